/*
 * Shows, for one date, the rows returned for unassigned attendance, homework or classwork, and
 * lets the user pick another date to reload the list. setArgument stores the selected id, a task
 * list item, the source screen and a start date in both fields and the arguments bundle, and
 * onCreateView reads them back from the bundle. That method parses the date, then calls
 * getHomeClassWorkDetails with a task type chosen from fromWhere; the date picker repeats the same
 * choice for the picked date. getHomeClassWorkDetails fetches rows through the web API client and
 * either installs a new TaskDashboardAdapter or hides the table and shows the no-data text. The
 * adapter reads fromWhere from the enclosing fragment to decide whether the subject column is
 * shown.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.DashboardTaskResponse;
import com.bravonia.nvidya.response.Login_Response_Table;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkClassWorkAssignedNotAssingedListFragment extends BaseFragment {

    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.mainhsv)
    HorizontalScrollView mainhsv;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    private RecyclerView.LayoutManager layoutManager;
    private TaskDashboardAdapter taskDashboardAdapter;
    /**
     * Item passed in by the caller; only its orgGroupId is read, as a request parameter.
     */
    DashboardTaskResponse.StudentTaskList studentTaskList;
    /**
     * fromWhere is compared ignoring case with fromhomework and fromclasswork, and any other value
     * is handled as attendance; fromDate is text in the SDF_DD_SLASH_MM_SLASH_YYYY format.
     */
    String fromWhere = "", fromDate = "", selectedId = "";
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;

    /**
     * fromDate parsed once in onCreateView, used only to format the date of the first request.
     */
    private Date parsesend;

    public HomeworkClassWorkAssignedNotAssingedListFragment() {

    }

    /**
     * Must be called before the view is created, since onCreateView takes every value from the
     * arguments bundle and overwrites these fields; the bundle, unlike the fields, is kept by the
     * framework when the fragment is recreated.
     */
    public void setArgument(String selectedId, DashboardTaskResponse.StudentTaskList data, String fromWhere, String fromDate) {
        this.studentTaskList = data;
        this.fromWhere = fromWhere;
        this.fromDate = fromDate;
        this.selectedId = selectedId;
        Bundle arguments = new Bundle();
        arguments.putString("selectedId", selectedId);
        arguments.putSerializable("studentTaskList", studentTaskList);
        arguments.putString("fromWhere", fromWhere);
        arguments.putString("fromDate", fromDate);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.fragment_homeclasswork_assigned_notassigned, container, false);

        // Binding has to happen before any view field below is touched.
        ButterKnife.bind(this, mview);
        // Values come from the bundle written by setArgument, replacing whatever the fields held.
        Bundle arguments = getArguments();
        selectedId = arguments.getString("selectedId");
        studentTaskList = (DashboardTaskResponse.StudentTaskList) arguments.getSerializable("studentTaskList");
        fromWhere = arguments.getString("fromWhere");
        fromDate = arguments.getString("fromDate");

        // The same title, title bar and drawer settings are applied again in onHiddenChanged.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);

        // A successful parse both fills the date label and sets parsesend; on a ParseException the
        // label stays empty and parsesend keeps its earlier value.
        try {
            parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
            txtTaskDate.setText(fromDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cal = Calendar.getInstance();
                // The picker opens at the date currently in the label, so after a pick the next
                // click starts from that pick; an empty label falls back to the current time.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        // If this parse fails, cal stays at the current time that
                        // Calendar.getInstance gave it.
                        cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    cal.setTime(new Date(System.currentTimeMillis()));
                }

                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar myCalendar = Calendar.getInstance();
                        // DatePicker months are zero-based like Calendar, so monthOfYear passes
                        // straight through; for example 2 means March.
                        myCalendar.set(year, monthOfYear, dayOfMonth);
                        if (fromWhere.equalsIgnoreCase("fromhomework")) {
                            // The request gets the date in the SDF_YYYY_HYPHEN_MM_HYPHEN_DD format
                            // while the label shows the slash format, which is the one the click
                            // handler parses back.
                            getHomeClassWorkDetails("8", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()));
                            txtTitle.setText("Home Work Not Assigned");
                        } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                            getHomeClassWorkDetails("9", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()));
                            txtTitle.setText("Class Work Not Assigned");
                        } else {
                            getHomeClassWorkDetails("7", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(myCalendar.getTime()));
                            txtTitle.setText("Attendance Not Assigned");
                        }
                        // The label changes as soon as the request starts, not when it returns, so
                        // it shows the chosen date even if the request fails.
                        txtTaskDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(myCalendar.getTime()));
                    }
                };
                new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal
                        .get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // First load for the date passed in, using the same fromWhere to task type mapping as the
        // date picker.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                getHomeClassWorkDetails("8", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Home Work Not Assigned");
            } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                getHomeClassWorkDetails("9", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Class Work Not Assigned");
            } else {
                getHomeClassWorkDetails("7", SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                txtTitle.setText("Attendance Not Assigned");
            }
        } else {
            // Offline, no request is made and the table and no-data views keep their layout
            // defaults.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

        return mview;
    }

    /**
     * When the fragment is shown again after being hidden, the title, title bar and drawer state
     * are reapplied; a hidden change does nothing more.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    // taskType: "7" attendance, "8" homework, "9" classwork
    void getHomeClassWorkDetails(String taskType, String selectedDate) {
        // Any exception while building or starting the request hides the progress indicator and
        // shows the no-data text, the same end state as a failed response.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown here and hidden in the success callback, the failure callback and the
                // catch block, so each path clears it.
                methods.isProgressShow(mActivity);

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // Sends the selected id, the formatted date, the item's orgGroupId, two fixed
                // strings, the task type and the logged-in user's id; the result arrives in the
                // callback below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId,
                        selectedDate, studentTaskList.orgGroupId, "YOUR_API_PASSWORD", "Organization", taskType,
                        loginUser.getUserId(), new Callback<DashboardTaskResponse>() {

                            @Override
                            public void success(DashboardTaskResponse userdetails, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 with at least one row fills the table; each
                                // such response gets a fresh adapter that replaces the previous
                                // one, and every other outcome shows the no-data text.
                                if (userdetails.statusCode == 1) {
                                    if (userdetails.studentTaskLists.size() > 0) {
                                        mainhsv.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        taskDashboardAdapter = new TaskDashboardAdapter(userdetails.studentTaskLists);
                                        rvScrollable.setAdapter(taskDashboardAdapter);
                                    } else {
                                        mainhsv.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mainhsv.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Error reporting is handed to the activity before the views
                                // switch to the no-data state.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                mainhsv.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            mainhsv.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Renders the rows of one response by position, one holder per visible row.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {

        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentLists) {
            this.studentLists = studentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_not_assigned_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // This local shadows the fragment's studentTaskList field; only the row item is read
            // here.
            DashboardTaskResponse.StudentTaskList studentTaskList = studentLists.get(position);

            // Only the first row shows the column header; the GONE branch matters because a
            // recycled holder may have been bound at position 0 before.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }

            // The homework and classwork branches set the same six texts; only the last branch
            // differs, by hiding the subject column and its two separators.
            if (fromWhere.equalsIgnoreCase("fromhomework")) {
                holder.txtOrgId.setText(studentTaskList.orgId);
                // String.valueOf turns each value into text; for a null object value it produces
                // the text null rather than throwing.
                holder.txtClass.setText(String.valueOf(studentTaskList.classDivision));
                holder.txtSubject.setText(String.valueOf(studentTaskList.subjectName));
                holder.txtId.setText(String.valueOf(studentTaskList.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(studentTaskList.employeeName));
                holder.txtContact.setText(String.valueOf(studentTaskList.employeeContact));
            } else if (fromWhere.equalsIgnoreCase("fromclasswork")) {
                holder.txtOrgId.setText(studentTaskList.orgId);
                holder.txtClass.setText(String.valueOf(studentTaskList.classDivision));
                holder.txtSubject.setText(String.valueOf(studentTaskList.subjectName));
                holder.txtId.setText(String.valueOf(studentTaskList.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(studentTaskList.employeeName));
                holder.txtContact.setText(String.valueOf(studentTaskList.employeeContact));
            } else {
                // Subject text is still set below but stays invisible, so attendance rows show
                // five columns.
                holder.txtSubject.setVisibility(View.GONE);
                holder.txtviewSubject.setVisibility(View.GONE);
                holder.viewSubject.setVisibility(View.GONE);
                holder.viewvaluesubject.setVisibility(View.GONE);

                holder.txtOrgId.setText(studentTaskList.orgId);
                holder.txtClass.setText(String.valueOf(studentTaskList.classDivision));
                holder.txtSubject.setText(String.valueOf(studentTaskList.subjectName));
                holder.txtId.setText(String.valueOf(studentTaskList.employeeCode));
                holder.txtEmployeeName.setText(String.valueOf(studentTaskList.employeeName));
                holder.txtContact.setText(String.valueOf(studentTaskList.employeeContact));
            }
        }

        @Override
        public int getItemCount() {
            // The adapter is only built for a non-empty list, so this is at least 1 whenever it is
            // attached.
            return studentLists.size();
        }

        /**
         * Fields are filled by ButterKnife.bind in the constructor, so every id below must exist
         * in row_assigned_not_assigned_list.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgId)
            AppCompatTextView txtOrgId;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtId)
            AppCompatTextView txtId;
            @BindView(R.id.txtEmployeeName)
            AppCompatTextView txtEmployeeName;
            @BindView(R.id.txtContact)
            AppCompatTextView txtContact;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtviewSubject)
            AppCompatTextView txtviewSubject;
            @BindView(R.id.viewSubject)
            View viewSubject;
             @BindView(R.id.viewvaluesubject)
            View viewvaluesubject;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
