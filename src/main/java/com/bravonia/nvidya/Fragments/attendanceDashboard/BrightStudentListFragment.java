/*
 * Shows, for one org group, the students and percentages the server returns for the chosen exam
 * type, or a no-data text when there are none. setArgument packs the selection into the arguments
 * bundle. onCreateView unpacks it, sets the activity's title bar, fixes the list's layout manager
 * and starts getBrightStudentList. That request's callback either installs a StudentAdapter over
 * the returned rows or hides the board, and it hides the progress indicator on every path that
 * showed it. onHiddenChanged reapplies the activity's title and drawer state.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.StudentResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** One org group's students with their results for the exam term chosen on the dashboard. */
public class BrightStudentListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * The group row picked on the dashboard; only its OrgGroupName, for the title, and its
     * OrgGroupId, for the request, are read.
     */
    StudentResultResponse.StudentResultList studentResultList;
    String selectedId = "", examTypeId = "";

    /**
     * Must be called before the fragment is shown. The fields it sets are overwritten from the
     * bundle in onCreateView, so the bundle is the copy the screen actually uses.
     */
    public void setArgument(String selectedId, StudentResultResponse.StudentResultList studentResultList, String examTypeId) {
        this.selectedId = selectedId;
        this.studentResultList = studentResultList;
        this.examTypeId = examTypeId;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("studentResultList", studentResultList);
        arguments.putString("examTypeId", examTypeId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_list, container, false);
        ButterKnife.bind(this, view);
        // getArguments returns null when setArgument was never called, and the reads below would
        // then throw.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        studentResultList = (StudentResultResponse.StudentResultList) arguments.getSerializable("studentResultList");
        examTypeId = arguments.getString("examTypeId");
        // These are the same three activity calls as in onHiddenChanged, so the bar and drawer
        // look the same whether the view is new or shown again.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        txtTitle.setText(studentResultList.OrgGroupName);
        // Runs after the layout manager is set, so the adapter installed by the callback can lay
        // out at once.
        getBrightStudentList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    void getBrightStudentList() {
        try {
            // Offline, no request is made: the progress indicator is never shown and the views
            // keep their inflated visibility.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeId,
                        studentResultList.OrgGroupId, "API_PASSWORD_PLACEHOLDER", Common_Methods.getLoginUser(mActivity).getUserId(),
                        new Callback<StudentResultResponse>() {
                            @Override
                            public void success(StudentResultResponse studentResultResponse, Response response) {
                                methods.isProgressHide();
                                // The list is shown only for statusCode 1 with at least one row;
                                // any other status, or zero rows, shows the no-data text.
                                if (studentResultResponse.statusCode == 1 && studentResultResponse.studentResultLists.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    // Each successful load replaces the adapter rather than
                                    // updating the old one.
                                    rvScrollable.setAdapter(new StudentAdapter(studentResultResponse.studentResultLists));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the list it is given directly in getItemCount and onBindViewHolder, so that list must
     * not change behind it.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        List<StudentResultResponse.StudentResultList> students;

        StudentAdapter(List<StudentResultResponse.StudentResultList> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, since the
            // RecyclerView attaches rows itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_bright_student, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentResultResponse.StudentResultList student = students.get(position);
            holder.txtStudentName.setText(student.StudentName);
            holder.txtClass.setText(student.DivisionCode);
            holder.txtPercentage.setText(student.Percentage);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtPercentage)
            AppCompatTextView txtPercentage;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the three text views once per holder; onBindViewHolder only changes their
                // text when the holder is reused.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
