/*
 * Lists the classes of one organization group whose attendance has not been taken for a given
 * date, with each class's teacher and contact number. setArgument stores a selected id, the group
 * row, a mode string and the date in the arguments Bundle, and onCreateView reads them back.
 * onCreateView then sets the activity title and drawer, prepares the list and calls
 * getAttendanceNotTakenList. That method's web callback either fills a
 * StudentAttendanceGroupWiseAdapter1 with the returned class rows or shows the no-data text. Rows
 * have no click action.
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
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttenNotTakenClassListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    /**
     * Replaced on each successful non-empty load.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The group row whose OrgGroupId and OrgId scope the request.
     */
    StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise;
    String fromWhere = "";
    String fromDate = "";
    String selectedId = "";

    /**
     * Must run before the fragment is shown, because onCreateView reads all four values from the
     * Bundle written here and would fail on a null Bundle. Storing them as arguments lets the
     * framework return them when it recreates the fragment. The group row goes in through
     * putSerializable.
     */
    public void setArgument(String selectedId, StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise, String fromWhere, String fromDate) {
        this.takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWise;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("takeStudentAttendaceDashboardOrgGroupWise", takeStudentAttendaceDashboardOrgGroupWise);
        arguments.putString("fromWhere", fromWhere);
        arguments.putString("fromDate", fromDate);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendance_dashboard_not_taken_class, container, false);
        ButterKnife.bind(this, view);
        // Reloading from the Bundle gives a recreated instance the same values as the one that was
        // set up with setArgument.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStudentAttendaceDashboardOrgGroupWise = (StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise) arguments.getSerializable("takeStudentAttendaceDashboardOrgGroupWise");
        fromWhere = arguments.getString("fromWhere");
        fromDate = arguments.getString("fromDate");
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // Without a connection no request is sent, and the list and no-data views keep their
        // layout defaults.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The mode picks the class type sent to the server. "fromGroup", in any letter case,
            // sends "18"; every other value sends "28". The date goes through unchanged.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                getAttendanceNotTakenList("18", fromDate);
            } else {
                getAttendanceNotTakenList("28", fromDate);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Runs whether the fragment is being hidden or shown, since hidden is not checked. It restores
     * the same title, title bar and drawer settings as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * classType and startDate are forwarded into the request as given. Connectivity is checked
     * again so the method also works when called directly. The try covers only building and
     * starting the request, for example a null group row or login user. The callbacks run later
     * and are outside it.
     */
    void getAttendanceNotTakenList(String classType, String startDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each later path hides this indicator again: success, failure and the catch
                // block.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The request carries the selected id, the group's OrgGroupId and OrgId, the class
                // type, the start date and the logged-in user's id, with "0" in two other
                // positions.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0",
                        takeStudentAttendaceDashboardOrgGroupWise.OrgGroupId, takeStudentAttendaceDashboardOrgGroupWise.OrgId, "API_PASSWORD_PLACEHOLDER", classType, startDate, loginUser.getUserId(),
                        "0", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // The list shows only for statusCode 1 with a non-empty not-taken
                                // list. Any other status, or zero rows, shows the no-data text.
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // The adapter keeps the response list directly, so rows
                                        // appear in the order the server returned them.
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                    } else {
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The error is passed to errorType before the progress is hidden
                                // and the no-data text is shown.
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
     * Binds each not-taken class row to a row view. The item count is the list size, so an empty
     * list shows no rows.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts) {
            this.takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts = takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts;
        }

        @Override
        public StudentAttendanceGroupWiseAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StudentAttendanceGroupWiseAdapter1.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_not_taken_class, parent, false));
        }

        @Override
        public void onBindViewHolder(final StudentAttendanceGroupWiseAdapter1.ViewHolder holder, int position) {
            // Each row fills three texts: DivisionCode as the class, ClassTeacher and ContactNo.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut = takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.get(position);
            holder.txtClass.setText(takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut.DivisionCode);
            holder.txtClassTeacher.setText(takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut.ClassTeacher);
            holder.txtContact.setText(takeStudentAttendaceDashboardNestedAttndNotTakenDtlOut.ContactNo);
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts.size();
        }

        /**
         * ButterKnife.bind fills the three text fields from the row layout through the matching
         * view binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtClassTeacher)
            AppCompatTextView txtClassTeacher;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
