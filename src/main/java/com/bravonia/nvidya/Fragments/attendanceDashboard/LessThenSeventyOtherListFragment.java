/*
 * Lists the students behind one attendance figure, fetched from the server by a two-digit type
 * code built from where the screen was opened and which figure was chosen. setArgument stores the
 * selection in the arguments bundle. onCreateView reads it back, sets the activity chrome and the
 * list's layout manager, then picks the code and title and calls getStudentList. Its callback
 * shows a StudentAdapter over the returned rows, or the no-data text when the server answers with
 * another status, returns no rows or fails. onHiddenChanged reapplies the title, bar and drawer
 * state.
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
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The students behind one figure of a group's or an organisation's attendance: below 70%, 100%,
 * on leave request or absent.
 */
public class LessThenSeventyOtherListFragment extends BaseFragment {
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * The group row chosen on the previous screen; only its OrgGroupId and OrgId go into the
     * request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    String selectedId = "", fromWhere = "", studentType = "", fromDate = "";

    /** fromDate is in the server's form, yyyy-MM-dd. */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String studentType, String fromDate) {
        // The fields set here are replaced from the bundle in onCreateView, so the bundle is what
        // the screen works from; call this before the fragment is shown.
        this.selectedId = selectedId;
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("takeStudentAttendaceDashboardOrgGroupWise", takeStudentAttendaceDashboardOrgGroupWise);
        arguments.putString("fromWhere", fromWhere);
        arguments.putString("studentType", studentType);
        arguments.putString("fromDate", fromDate);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_list, container, false);
        ButterKnife.bind(this, view);
        // Null if setArgument was never called, and every read below would then throw.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStudentAttendaceDashboardOrgGroupWise = (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise) arguments.getSerializable("takeStudentAttendaceDashboardOrgGroupWise");
        fromWhere = arguments.getString("fromWhere");
        studentType = arguments.getString("studentType");
        fromDate = arguments.getString("fromDate");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvScrollable.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Type code: first digit 1 = by group, 2 = by organisation; second digit 4 = below 70%,
        // 5 = 100%, 6 = leave request, 7 = absent count
        String group = fromWhere.equalsIgnoreCase("fromGroup") ? "1" : "2";
        // fromWhere and studentType must not be null, since equalsIgnoreCase is called on them.
        // For example, fromWhere "fromGroup" with studentType "hundredper" gives "1" + "5" = "15",
        // while any other fromWhere with "leavereq" gives "2" + "6" = "26".
        if (studentType.equalsIgnoreCase("lessthenseventy")) {
            getStudentList(group + "4");
            // The request is asynchronous, so the title is set before any result arrives even
            // though the call comes first.
            txtTitle.setText("Attendance Below 70%");
        } else if (studentType.equalsIgnoreCase("hundredper")) {
            getStudentList(group + "5");
            txtTitle.setText("100% Attendance");
        } else if (studentType.equalsIgnoreCase("leavereq")) {
            getStudentList(group + "6");
            txtTitle.setText("Leave Requests");
        } else {
            // Any studentType not matched above, whatever its spelling, is treated as the absent
            // list.
            getStudentList(group + "7");
            txtTitle.setText("Absent Students");
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    void getStudentList(String attendanceType) {
        try {
            // Offline, no request goes out and the list keeps its inflated state; only a snackbar
            // is shown.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // attendanceType and fromDate carry the choice; the two "0" literals are sent
                // unchanged on every call from this screen.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId,
                        "API_PASSWORD_PLACEHOLDER", attendanceType, fromDate, Common_Methods.getLoginUser(mActivity).getUserId(), "0",
                        new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // A status other than 1, or an empty list, falls through to the
                                // no-data text.
                                if (studentAttendaceDashboardResponse.statusCode == 1 && studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts.size() > 0) {
                                    llAttendancboard.setVisibility(View.VISIBLE);
                                    no_data_found.setVisibility(View.GONE);
                                    rvScrollable.setAdapter(new StudentAdapter(studentAttendaceDashboardResponse.takeDivisionWiseStudentDtlOuts));
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity reports the error first; the board is then hidden
                                // whatever the error was.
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
     * Holds the returned list as given and reads it on every bind, so the list must not be changed
     * without notifying the adapter.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> students;

        StudentAdapter(List<StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut> students) {
            this.students = students;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent supplies layout params; attachToRoot is false because the RecyclerView
            // adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_division_wise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            StudentAttendaceDashboardResponse.TakeDivisionWiseStudentDtlOut student = students.get(position);
            holder.txtStudentId.setText(student.StudentId);
            holder.txtStudentName.setText(student.StudentName);
            holder.txtContact.setText(student.ContactNo);
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtStudentId)
            AppCompatTextView txtStudentId;
            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            /**
             * Binds the row's three text views once; onBindViewHolder then only sets their text on
             * reuse.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
