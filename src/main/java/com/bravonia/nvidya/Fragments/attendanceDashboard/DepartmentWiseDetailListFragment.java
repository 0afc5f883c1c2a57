/*
 * Shows a list of staff rows for one attendance category, scope and date picked on the attendance
 * dashboard. onCreateView reads the selection back and maps the category and scope to a numeric
 * type code plus group, organisation and department ids. It sets the matching heading and starts
 * one asynchronous request through getTotalStudentList. The callback either fills the RecyclerView
 * with a new adapter or hides the list container and shows the no-data text. The nested adapter
 * and its ViewHolder copy four text fields of each returned record into a row.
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
import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists staff for one attendance category of the dashboard, fetched from the server when the view
 * is created. setArgument must be called before the view is created: it keeps the selection in the
 * fragment's arguments, which onCreateView reads back, so it survives the system recreating it.
 */
public class DepartmentWiseDetailListFragment extends BaseFragment {

    /**
     * Vertical, non-reversed layout manager, created again on each onCreateView.
     */
    private RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    /**
     * Stays null until a successful non-empty response arrives, then a new adapter replaces it for
     * each such response.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    /**
     * The record chosen on the dashboard. Its OrgGroupId, OrgId and DepartmentId become the ids
     * sent with the request.
     */
    StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut;
    /** Set by setArgument, then read back from the arguments it writes when the view is created. */
    String studentType = "";
    /**
     * Only "fromGroup", compared case-insensitively, selects the group branch in onCreateView. Any
     * other value takes the organisation branch.
     */
    String fromWhere = "";
    String fromDate = "";
    /**
     * Kept as text: only a case-insensitive "true" selects the branch that sends departmentId "1".
     * Every other value uses the record's DepartmentId.
     */
    String isAll = "false";
    /**
     * Sent as the first argument of every dashboard request.
     */
    String selectedId = "";

    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String fromWhere, String studentType, String fromDate, String isAll) {
        this.takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOut;
        this.fromWhere = fromWhere;
        this.studentType = studentType;
        this.fromDate = fromDate;
        this.isAll = isAll;
        this.selectedId = selectedId;
        // Each call builds a new Bundle that replaces any earlier arguments, so all six keys are
        // written again every time.
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("takeStaffAttendaceDashboardDetailsOut", takeStaffAttendaceDashboardDetailsOut);
        arguments.putString("fromWhere", fromWhere);
        arguments.putString("studentType", studentType);
        arguments.putString("fromDate", fromDate);
        arguments.putString("isAll", isAll);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_department_details, container, false);
        ButterKnife.bind(this, view);
        // getArguments returns null if setArgument never ran, and the reads below would then fail.
        // setArgument is therefore a hard precondition.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        takeStaffAttendaceDashboardDetailsOut = (StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut) arguments.getSerializable("takeStaffAttendaceDashboardDetailsOut");
        fromWhere = arguments.getString("fromWhere");
        studentType = arguments.getString("studentType");
        fromDate = arguments.getString("fromDate");
        isAll = arguments.getString("isAll");
        // Sets the title with the value 2, shows the title bar and disables the drawer.
        // onHiddenChanged repeats these three calls.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        // When offline, no request is made: a snackbar appears, and the list and no-data views
        // keep the visibility the layout gives them.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // There are three scopes. The group scope sends OrgGroupId, orgId "0" and the record's
            // DepartmentId. The organisation scope with isAll true sends orgGroupId "0", OrgId and
            // departmentId "1". Otherwise it sends "0", OrgId and DepartmentId. The categories map
            // to codes 31 to 38 for group and 41 to 48 for organisation, in the order total,
            // present, absent, leave, abgratten, abthreedays, leavethreedays, other.
            if (fromWhere.equalsIgnoreCase("fromGroup")) {
                // Categories compare case-insensitively, so "Present" and "present" match alike.
                if (studentType.equalsIgnoreCase("total")) {
                    getTotalStudentList("31", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("Total");
                } else if (studentType.equalsIgnoreCase("present")) {
                    getTotalStudentList("32", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("Present");
                } else if (studentType.equalsIgnoreCase("absent")) {
                    getTotalStudentList("33", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("Absent");
                } else if (studentType.equalsIgnoreCase("leave")) {
                    getTotalStudentList("34", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("Leave");
                } else if (studentType.equalsIgnoreCase("abgratten")) {
                    getTotalStudentList("35", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("AB > 10");
                } else if (studentType.equalsIgnoreCase("abthreedays")) {
                    getTotalStudentList("36", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("Absent 3 Days");
                } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                    getTotalStudentList("37", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("Leave 3 Days");
                } else {
                    getTotalStudentList("38", takeStaffAttendaceDashboardDetailsOut.OrgGroupId, "0", fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                    txtTitle.setText("100% Attendance");
                }
            } else {
                // For example, fromWhere "dept", isAll "TRUE" and studentType "absent" call
                // getTotalStudentList("43", "0", OrgId, fromDate, "1") and set the heading
                // "Absent".
                if (isAll.equalsIgnoreCase("true")) {
                    if (studentType.equalsIgnoreCase("total")) {
                        getTotalStudentList("41", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("Total");
                    } else if (studentType.equalsIgnoreCase("present")) {
                        getTotalStudentList("42", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("Present");
                    } else if (studentType.equalsIgnoreCase("absent")) {
                        getTotalStudentList("43", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("Absent");
                    } else if (studentType.equalsIgnoreCase("leave")) {
                        getTotalStudentList("44", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("Leave");
                    } else if (studentType.equalsIgnoreCase("abgratten")) {
                        getTotalStudentList("45", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("AB > 10");
                    } else if (studentType.equalsIgnoreCase("abthreedays")) {
                        getTotalStudentList("46", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("Absent 3 Days");
                    } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                        getTotalStudentList("47", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("Leave 3 Days");
                    } else {
                        getTotalStudentList("48", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, "1");
                        txtTitle.setText("100% Attendance");
                    }
                } else {
                    // Uses the same codes and headings as the branch above. Only departmentId
                    // differs: it comes from the record instead of the fixed "1".
                    if (studentType.equalsIgnoreCase("total")) {
                        getTotalStudentList("41", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("Total");
                    } else if (studentType.equalsIgnoreCase("present")) {
                        getTotalStudentList("42", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("Present");
                    } else if (studentType.equalsIgnoreCase("absent")) {
                        getTotalStudentList("43", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("Absent");
                    } else if (studentType.equalsIgnoreCase("leave")) {
                        getTotalStudentList("44", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("Leave");
                    } else if (studentType.equalsIgnoreCase("abgratten")) {
                        getTotalStudentList("45", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("AB > 10");
                    } else if (studentType.equalsIgnoreCase("abthreedays")) {
                        getTotalStudentList("46", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("Absent 3 Days");
                    } else if (studentType.equalsIgnoreCase("leavethreedays")) {
                        getTotalStudentList("47", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("Leave 3 Days");
                    } else {
                        getTotalStudentList("48", "0", takeStaffAttendaceDashboardDetailsOut.OrgId, fromDate, takeStaffAttendaceDashboardDetailsOut.DepartmentId);
                        txtTitle.setText("100% Attendance");
                    }
                }
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        // The view is returned before the response arrives, and the callback fills the list later.
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * The parameter order differs from the API call below. That call passes selectedId,
     * departmentId, orgGroupId, orgId, a password, type, the login user's id and fromDate.
     * Connectivity is checked again here, with the same snackbar when offline.
     */
    void getTotalStudentList(String type, String orgGroupId, String orgId, String fromDate, String departmentId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Every exit after this point hides the progress indicator again: success, failure
                // and the catch block.
                methods.isProgressShow(mActivity);
                // If getLoginUser throws, or returns null so that getUserId fails, the catch block
                // below handles it before any request starts.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, departmentId, orgGroupId, orgId, "YOUR_API_PASSWORD", type, loginUser.getUserId(), fromDate,
                        new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendaceDashboardResponse, Response response) {
                                methods.isProgressHide();
                                // The list appears only for statusCode 1 with at least one record.
                                // Status 1 with an empty list and every other status both end in
                                // the no-data view.
                                if (staffAttendaceDashboardResponse.statusCode == 1) {
                                    if (staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDepartmentDetailsOuts.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(staffAttendaceDashboardResponse.takeStaffAttendaceDashboardDepartmentDetailsOuts);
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
                                // On failure, any earlier adapter stays attached but is hidden
                                // along with its container.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class, so it uses the enclosing fragment's mActivity to inflate rows. It keeps the
     * list it is given and reads it directly in getItemCount and onBindViewHolder.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {

        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStaffAttendaceDashboardDepartmentDetailsOuts;

        public StudentAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStaffAttendaceDashboardDepartmentDetailsOuts) {
            this.takeStaffAttendaceDashboardDepartmentDetailsOuts = takeStaffAttendaceDashboardDepartmentDetailsOuts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row to parent itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_department_details,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // All four texts are set on every bind, so a recycled row never keeps values from the
            // record it showed before.
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDepartmentDetailsOut takeStaffAttendaceDashboardDepartmentDetailsOut = takeStaffAttendaceDashboardDepartmentDetailsOuts.get(position);
            holder.txtDepartment.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.DepartmentCode);
            holder.txtEmployeeId.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.EmployeeID);
            holder.txtEmployeeName.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.EmployeeName);
            holder.txtContact.setText(takeStaffAttendaceDashboardDepartmentDetailsOut.ContactNo);
        }

        @Override
        public int getItemCount() {
            // The success callback builds an adapter only for a non-empty list, so this count is
            // at least one there.
            return takeStaffAttendaceDashboardDepartmentDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;
            @BindView(R.id.txtEmployeeId)
            AppCompatTextView txtEmployeeId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;

            /**
             * ButterKnife.bind finds this holder's _ViewBinding class, which fills the four fields
             * from itemView. The returned unbinder is not kept.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
