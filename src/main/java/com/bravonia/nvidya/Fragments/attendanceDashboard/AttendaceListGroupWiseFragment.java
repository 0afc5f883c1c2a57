/*
 * Builds a dashboard for one organisation group picked in a spinner, with sections for student and
 * staff attendance, tasks, fee status, receipts, admissions, admission inquiries and exam results,
 * each loaded by its own asynchronous Retrofit call. onCreateView binds the views, reads the
 * user's permission rows from the local DBFlow table, sets every date label to today and wires the
 * date pickers. getCommonOrgGroupList then fills the group spinner, and its selection decides
 * which sections load. The chosen group id lives in selectedId, which every loader and drill-down
 * click reads when it runs.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.MainActivity;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.AdmissionInquiryResponse;
import com.bravonia.nvidya.response.DashboardTaskResponse;
import com.bravonia.nvidya.response.ExamTypeResponse;
import com.bravonia.nvidya.response.FeesResponse;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.OrgGroupBatchListResponse;
import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;
import com.bravonia.nvidya.response.StudentResultResponse;
import com.bravonia.nvidya.response.appPermission.AppPermission_Table;
import com.bravonia.nvidya.response.appPermission.AppPermission_Table_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods, the SDF_* formatters, getCurrentDateForDashboard,
 * getCurrentDateForDashboardDisplay and numDifferentiation are used here but not declared here, so
 * they come from BaseFragment. Everything below therefore assumes the fragment is attached to its
 * host activity when a handler or callback runs.
 */
public class AttendaceListGroupWiseFragment extends BaseFragment {
    /**
     * Running sum of the AdmissionCount strings in the latest successful admission-count response,
     * reset to zero before each sum. For example, rows "12", "5" and "0" give 17, which is written
     * to txtTotalAdmissionCount.
     */
    public int totalAdmissionCount = 0;
    /**
     * Same running sum as totalAdmissionCount, but taken from the inquiry-type response (type "2")
     * and shown in txtTotalAdmissionInqCount.
     */
    public int totalAdmissionInqCount = 0;
    @BindView(R.id.spnnr_attndnce_list_grp)
    Spinner spnnr;
    @BindView(R.id.llAttendancboard)
    LinearLayout llAttendancboard;
    /**
     * Built once the group list arrives, over spnnerList, so spinner position k shows spnnerList
     * entry k.
     */
    ArrayAdapter<String> spnnerAdptr;
    @BindView(R.id.txtStudentAttDate)
    AppCompatTextView txtStudentAttDate;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    @BindView(R.id.no_data_found_staff)
    AppCompatTextView no_data_found_staff;
    /**
     * Id of the selected organisation group. It is "0" until the group spinner reports a
     * selection, then it is set from idList at the selected position. Loaders and click listeners
     * read the field at the moment they run, so a drill-down opened after a group change gets the
     * new id.
     */
    String selectedId = "0";
    /**
     * Adapter for the count columns of the student attendance table. It shares its row list with
     * studentAttendanceGroupWiseAdapter, so row k in both RecyclerViews describes the same group.
     */
    private StudentAttendanceGroupWiseAdapter1 studentAttendanceGroupWiseAdapter1;
    @BindView(R.id.pdStudentAtten)
    ProgressBar pdStudentAtten;
    @BindView(R.id.staffDateLayout)
    LinearLayout staffDateLayout;
    @BindView(R.id.pdStaffAtten)
    ProgressBar pdStaffAtten;
    @BindView(R.id.rvNonScrollable)
    RecyclerView rvNonScrollable;
    @BindView(R.id.llStaffAttendancboard)
    LinearLayout llStaffAttendancboard;
    /**
     * Adapter for the group-name column of the student attendance table. Its rows line up by
     * position with studentAttendanceGroupWiseAdapter1.
     */
    private StudentAttendanceGroupWiseAdapter studentAttendanceGroupWiseAdapter;
    /**
     * Each RecyclerView gets its own LayoutManager, because RecyclerView refuses a LayoutManager
     * that is already attached to another RecyclerView. That is why there is one field per list.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.LayoutManager layoutManager1;
    @BindView(R.id.rvScrollable)
    RecyclerView rvScrollable;
    @BindView(R.id.rvNonScrollableStaff)
    RecyclerView rvNonScrollableStaff;
    @BindView(R.id.rvScrollableStaff)
    RecyclerView rvScrollableStaff;
    @BindView(R.id.taskStudentDateLayout)
    LinearLayout taskStudentDateLayout;
    @BindView(R.id.llMainAdmitionCount)
    LinearLayout llMainAdmitionCount;
    @BindView(R.id.txtTotalAdmissionCount)
    AppCompatTextView txtTotalAdmissionCount;
    @BindView(R.id.rvAdmissionCount)
    RecyclerView rvAdmissionCount;
    @BindView(R.id.no_data_found_admission)
    AppCompatTextView no_data_found_admission;
    @BindView(R.id.pdAdmissionCount)
    ProgressBar pdAdmissionCount;
    @BindView(R.id.no_data_found_admission_inq)
    AppCompatTextView no_data_found_admission_inq;
    @BindView(R.id.llMainAdmitionInqCount)
    LinearLayout llMainAdmitionInqCount;
    @BindView(R.id.pdAdmissionInqCount)
    ProgressBar pdAdmissionInqCount;
    @BindView(R.id.rvAdmissionInqCount)
    RecyclerView rvAdmissionInqCount;
    @BindView(R.id.txtTotalAdmissionInqCount)
    AppCompatTextView txtTotalAdmissionInqCount;
    @BindView(R.id.no_data_found_fees)
    AppCompatTextView no_data_found_fees;
    @BindView(R.id.llMainFees)
    LinearLayout llMainFees;
    @BindView(R.id.rvFeesList)
    RecyclerView rvFeesList;
    @BindView(R.id.pdFees)
    ProgressBar pdFees;
    @BindView(R.id.llReceiptdetails)
    LinearLayout llReceiptdetails;
    @BindView(R.id.llMainReceiptdetails)
    LinearLayout llMainReceiptdetails;
    @BindView(R.id.rvReceiptList)
    RecyclerView rvReceiptList;
    @BindView(R.id.no_data_found_receipt)
    AppCompatTextView no_data_found_receipt;
    @BindView(R.id.pdReceipt)
    ProgressBar pdReceipt;
    @BindView(R.id.llOverallResult)
    LinearLayout llOverallResult;
    @BindView(R.id.spnResultTerms)
    Spinner spnResultTerms;
    @BindView(R.id.rvOverallResultSummary)
    RecyclerView rvOverallResultSummary;
    @BindView(R.id.no_data_found_result)
    AppCompatTextView no_data_found_result;
    @BindView(R.id.pdResult)
    ProgressBar pdResult;
    @BindView(R.id.llMainResultLayout)
    LinearLayout llMainResultLayout;
    @BindView(R.id.llTaskdetails)
    LinearLayout llTaskdetails;
    @BindView(R.id.pdTask)
    ProgressBar pdTask;
    @BindView(R.id.rvTaskList)
    RecyclerView rvTaskList;
    @BindView(R.id.no_data_found_task)
    AppCompatTextView no_data_found_task;
    @BindView(R.id.llMainTaskdetails)
    LinearLayout llMainTaskdetails;
    @BindView(R.id.llMainAttendance)
    LinearLayout llMainAttendance;
    @BindView(R.id.llMainStaffAttendance)
    LinearLayout llMainStaffAttendance;
    @BindView(R.id.taskDateLayout)
    LinearLayout taskDateLayout;
    @BindView(R.id.txtTaskDate)
    AppCompatTextView txtTaskDate;
    @BindView(R.id.txtHomeWork)
    AppCompatTextView txtHomeWork;
    @BindView(R.id.txtClassWork)
    AppCompatTextView txtClassWork;
    @BindView(R.id.nestedsvStaffAttendance)
    NestedScrollView nestedsvStaffAttendance;
    @BindView(R.id.nestedsvAttendance)
    NestedScrollView nestedsvAttendance;
    @BindView(R.id.llAdmitionCountSummary)
    LinearLayout llAdmitionCountSummary;
    @BindView(R.id.llAdmitionInqCountSummary)
    LinearLayout llAdmitionInqCountSummary;
    @BindView(R.id.txtAttendance)
    AppCompatTextView txtAttendance;
    /**
     * Group titles shown by the group spinner. It runs parallel to idList: the same index in both
     * lists describes the same group.
     */
    ArrayList<String> spnnerList = new ArrayList<>();
    /**
     * Group ids in the same order as spnnerList. The spinner position is used directly as an index
     * into this list. Both lists are only appended to, in getCommonOrgGroupList.
     */
    ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.txtstaffDate)
    AppCompatTextView txtstaffDate;
    private TaskDashboardAdapter taskDashboardAdapter;
    @BindView(R.id.txtfeesFromDateReceipt)
    AppCompatTextView txtfeesFromDateReceipt;
    @BindView(R.id.txtfeesToDateReceipt)
    AppCompatTextView txtfeesToDateReceipt;
    @BindView(R.id.receiptFromLayout)
    LinearLayout receiptFromLayout;
    @BindView(R.id.receiptToLayout)
    LinearLayout receiptToLayout;
    private FeesAdapter feesAdapter;
    private ReceiptAdapter receiptAdapter;
    private ExamTypeAdapter examTypeAdapter;
    private StudentResultAdapter studentResultAdapter;
    @BindView(R.id.llFeeStatus)
    LinearLayout llFeeStatus;
    private AdmissionInqAdapter admissionInqAdapter;
    private AdmissionAdapter admissionAdapter;
    private boolean isFromSpinner = false;
    /**
     * Staff counterpart of the student adapters: this adapter fills the name column, and
     * staffAttendanceGroupWiseAdapter1 fills the matching count columns from the same list.
     */
    private StaffAttendanceGroupWiseAdapter staffAttendanceGroupWiseAdapter;
    private StaffAttendanceGroupWiseAdapter1 staffAttendanceGroupWiseAdapter1;
    private RecyclerView.LayoutManager layoutManagerforStaff;
    private RecyclerView.LayoutManager layoutManagerforStaff1;
    /**
     * Receipt range exactly as shown in the two receipt labels, copied at the start of each
     * getReceiptList call.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * The receipt range converted to SDF_YYYY_HYPHEN_MM_HYPHEN_DD for the request. ReceiptAdapter
     * click handlers read these two fields when tapped, so they hold the range of the most recent
     * receipt request.
     */
    private String serverDate = "";
    private String serverToDate = "";
    private RecyclerView.LayoutManager layoutManagerForReceipt;
    /**
     * Logged-in user record, loaded once in onCreateView. Its OrgGroupId and UserId are passed to
     * most requests, and its source fields go into the fee web-view URL.
     */
    private Login_Response_Table userBean;
    private RecyclerView.LayoutManager layoutManagerForFees;
    private RecyclerView.LayoutManager layoutManagerForTask;
    private RecyclerView.LayoutManager layoutManagerForResult;
    private RecyclerView.LayoutManager layoutManagerForAdmission;
    private RecyclerView.LayoutManager layoutManagerForAdmissionInquiry;
    /**
     * One permission row per dashboard section for the current user, or null when no row exists. A
     * section is loaded and shown only when its row is non-null and getRead() returns 1.
     */
    AppPermission_Table permissionBeanForAdmission;
    AppPermission_Table permissionBeanForResult;
    AppPermission_Table permissionBeanForAttendance;
    AppPermission_Table permissionBeanForTask;
    AppPermission_Table permissionBeanForFee;
    AppPermission_Table permissionBeanForReciept;
    AppPermission_Table permissionBeanForStaff;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any @BindView field is used, and the next lines already
        // write to bound labels.
        View rootView = inflater.inflate(R.layout.fragment_attendance_dashboard_grouwise, container, false);
        ButterKnife.bind(this, rootView);
        userBean = Common_Methods.getLoginUser(mActivity);
        // All five date labels start at today's date in display form. The pickers later parse
        // these labels to open on the shown date, and getReceiptList parses the receipt pair, so
        // the labels must stay in SDF_DD_SLASH_MM_SLASH_YYYY form.
        txtStudentAttDate.setText(getCurrentDateForDashboardDisplay());
        txtfeesFromDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtfeesToDateReceipt.setText(getCurrentDateForDashboardDisplay());
        txtstaffDate.setText(getCurrentDateForDashboardDisplay());
        txtTaskDate.setText(getCurrentDateForDashboardDisplay());
        // The user id arrives as a String and is parsed to a long because the permission table
        // compares UserId as a number. A non-numeric id throws here, before any view is wired.
        long userid = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());

        // Read permission of the user for each dashboard section, looked up by task id
        permissionBeanForReciept = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30502L))
                .querySingle();
        // querySingle yields null when no row matches the user and task id. The spinner listener
        // treats null exactly like a row whose read flag is not 1.
        permissionBeanForFee = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30501L))
                .querySingle();
        permissionBeanForAttendance = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30505L))
                .querySingle();
        permissionBeanForResult = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30504L))
                .querySingle();
        permissionBeanForTask = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30508L))
                .querySingle();
        permissionBeanForAdmission = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30507L))
                .querySingle();
        permissionBeanForStaff = new Select().from(AppPermission_Table.class)
                .where(AppPermission_Table_Table.UserId.eq(userid))
                .and(AppPermission_Table_Table.TaskId.eq(30506L))
                .querySingle();
        // The title, visible title bar and disabled drawer set here are set again in
        // onHiddenChanged each time the hidden state changes.
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Every list is a plain vertical LinearLayoutManager list. The ten managers below are
        // paired one-to-one with the ten RecyclerViews.
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManager1 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        layoutManagerForResult = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmission = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerForAdmissionInquiry = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerForFees = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerForReceipt = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerForTask = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        layoutManagerforStaff1 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvScrollable.setLayoutManager(layoutManager);
        rvNonScrollable.setLayoutManager(layoutManager1);
        rvScrollableStaff.setLayoutManager(layoutManagerforStaff);
        rvNonScrollableStaff.setLayoutManager(layoutManagerforStaff1);
        rvOverallResultSummary.setLayoutManager(layoutManagerForResult);
        rvAdmissionCount.setLayoutManager(layoutManagerForAdmission);
        rvAdmissionInqCount.setLayoutManager(layoutManagerForAdmissionInquiry);
        rvFeesList.setLayoutManager(layoutManagerForFees);
        rvReceiptList.setLayoutManager(layoutManagerForReceipt);
        rvTaskList.setLayoutManager(layoutManagerForTask);
        // The section loaders are not called directly from onCreateView. They all run from the
        // group spinner listener set up once this request succeeds, so offline or failing group
        // loads leave every section unloaded.
        getCommonOrgGroupList();
        // Each term choice hides the previous result block and refetches. getStudentResult reads
        // the term id from the spinner position rather than from the callback arguments. The first
        // event after getExamType installs its adapter adds to the call getExamType already makes.
        spnResultTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                llMainResultLayout.setVisibility(View.GONE);
                getStudentResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Homework and class work open the same list fragment and differ only in the mode string.
        // Both pass the selected group and the task date label in display form, not converted to
        // server form.
        txtHomeWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkClassWorkListFragment fragment = new HomeworkClassWorkListFragment();
                fragment.setArgument(selectedId, "fromhomework", txtTaskDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        txtClassWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeworkClassWorkListFragment fragment = new HomeworkClassWorkListFragment();
                fragment.setArgument(selectedId, "fromclasswork", txtTaskDate.getText().toString());
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
            }
        });
        // Opens a picker on the date in the task label. Calendar.getInstance starts at the current
        // time, so a label that fails to parse leaves the picker on today after the stack trace is
        // printed.
        taskDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // An empty label is not parsed; the picker opens on the current time instead.
                if (txtTaskDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtTaskDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                // monthOfYear is zero-based like Calendar.MONTH, so it goes straight into cal.set.
                // For example, index 0 is January and index 11 is December. cal keeps the current
                // time of day, which neither formatter seems to print.
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        // The old task block is hidden before the refetch, so rows from the
                        // previous date don't stay on screen while loading. The request gets the
                        // server-form date, while the label keeps display form for the homework
                        // and class-work clicks.
                        llMainTaskdetails.setVisibility(View.GONE);
                        getTaskList(BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()));
                        txtTaskDate.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }
                };
                // The dialog opens on the preset calendar fields, and Calendar.MONTH is already
                // zero-based as DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // Student attendance picker. The label it updates is also parsed by
        // StudentAttendanceGroupWiseAdapter1 on every bind and passed as text by the org-wise
        // drill-down.
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llAttendancboard.setVisibility(View.GONE);
                        // The response is delivered after this handler returns, so the label is
                        // set to the new date before the count rows bind and parse it. That is
                        // what keeps the drill-down dates in step with the fetched data.
                        getTakeStudentAttendaceDashboardOrgGroupWise(BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()));
                        txtStudentAttDate.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        taskStudentDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                if (txtStudentAttDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llAttendancboard.setVisibility(View.GONE);
                        getTakeStudentAttendaceDashboardOrgGroupWise(BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()));
                        txtStudentAttDate.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // Staff picker. Its label feeds both staff drill-downs as display-form text, and the fetch
        // gets the server-form date.
        staffDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                if (txtstaffDate.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtstaffDate.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        // The staff table is hidden until the new response decides between the
                        // table and the no-data label.
                        llStaffAttendancboard.setVisibility(View.GONE);
                        getTakeStaffAttendaceDashboardOrgGroupWise(BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()));
                        txtstaffDate.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // Unlike the other pickers, this one updates its label before fetching, because
        // getReceiptList takes no date parameter. It reads both receipt labels itself.
        receiptFromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                if (txtfeesFromDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesFromDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesFromDateReceipt.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        getReceiptList();
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        // To-date picker for receipts. It follows the same order as the from-date picker: update
        // the label, then refetch with whatever pair the two labels now hold.
        receiptToLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                if (txtfeesToDateReceipt.getText().toString().length() > 0) {
                    try {
                        c.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtfeesToDateReceipt.getText().toString()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    c.setTime(new Date(System.currentTimeMillis()));
                }
                DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar cal = Calendar.getInstance();
                        cal.set(year, monthOfYear, dayOfMonth);
                        llMainReceiptdetails.setVisibility(View.GONE);
                        txtfeesToDateReceipt.setText(BaseFragment.SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
                        getReceiptList();
                    }
                };
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                        c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            }
        });
        return rootView;
    }

    /**
     * Loads the organisation groups for the login user's OrgGroupId into the group spinner. It
     * then installs the selection listener that loads every permitted dashboard section for the
     * chosen group.
     */
    private void getCommonOrgGroupList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The global progress indicator shown here is hidden in both the success and the
            // failure callback.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getCommonOrgGroupBatchList(userBean.getOrgGroupId(),
                    "API_TOKEN_PLACEHOLDER", userBean.getUserId(), new Callback<OrgGroupBatchListResponse>() {
                        @Override
                        public void success(OrgGroupBatchListResponse commonOrgGroupResponse, Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 adds entries. On any other status the spinner
                            // still gets an adapter over the current lists, which are empty on the
                            // first load. An empty spinner reports no selection, so no section
                            // loads.
                            if (commonOrgGroupResponse.statusCode == 1) {
                                // Title and Id are appended in the same order, which keeps
                                // spnnerList and idList aligned by position.
                                for (int k = 0; k < commonOrgGroupResponse.commonOrgGroupBatchList.size(); k++) {
                                    spnnerList.add(commonOrgGroupResponse.commonOrgGroupBatchList.get(k).Title);
                                    idList.add(commonOrgGroupResponse.commonOrgGroupBatchList.get(k).Id);
                                }
                            }
                            spnnerAdptr = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, spnnerList);
                            spnnerAdptr.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
                            spnnr.setAdapter(spnnerAdptr);
                            // The listener is attached after setSelection(0), but the spinner
                            // still reports its initial selection once it lays out. That event
                            // loads the first group's sections without a user tap.
                            spnnr.setSelection(0);
                            spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Every section loader below reads this field, so it must be
                                    // assigned before any of them is called.
                                    selectedId = idList.get(position);
                                    // The other sections are checked only inside this branch. When
                                    // the admission permission row is null, only the two admission
                                    // summaries are hidden and the other sections are neither
                                    // loaded nor hidden.
                                    if (permissionBeanForAdmission != null) {
                                        if (permissionBeanForAttendance != null) {
                                            // getRead() must be exactly 1. Any other value hides
                                            // the section just as a missing row does.
                                            if (permissionBeanForAttendance.getRead() == 1) {
                                                llMainAttendance.setVisibility(View.VISIBLE);
                                                // The attendance fetch uses
                                                // getCurrentDateForDashboard, so a group change
                                                // loads today's figures whatever date the attendance
                                                // label shows.
                                                getTakeStudentAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard());
                                            } else {
                                                llMainAttendance.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llMainAttendance.setVisibility(View.GONE);
                                        }
                                        if (permissionBeanForResult != null) {
                                            if (permissionBeanForResult.getRead() == 1) {
                                                // The exam types load first, and the results follow
                                                // from inside getExamType once a term list exists.
                                                // Making the section visible right away shows its
                                                // layout before any result arrives.
                                                getExamType();
                                                llOverallResult.setVisibility(View.VISIBLE);
                                            } else {
                                                llOverallResult.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llOverallResult.setVisibility(View.GONE);
                                        }
                                        if (permissionBeanForAdmission != null) {
                                            if (permissionBeanForAdmission.getRead() == 1) {
                                                // Both admission loaders re-read selectedId from the
                                                // spinner position themselves, and each fills its
                                                // own summary block.
                                                getAdmissionCount();
                                                getAdmissionInquiryCount();
                                                llAdmitionCountSummary.setVisibility(View.VISIBLE);
                                                llAdmitionInqCountSummary.setVisibility(View.VISIBLE);
                                            } else {
                                                llAdmitionCountSummary.setVisibility(View.GONE);
                                                llAdmitionInqCountSummary.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llAdmitionCountSummary.setVisibility(View.GONE);
                                            llAdmitionInqCountSummary.setVisibility(View.GONE);
                                        }
                                        if (permissionBeanForFee != null) {
                                            if (permissionBeanForFee.getRead() == 1) {
                                                // The fee list uses selectedId as set just above and
                                                // takes no date, so it depends only on the chosen
                                                // group.
                                                getFeesList();
                                                llFeeStatus.setVisibility(View.VISIBLE);
                                            } else {
                                                llFeeStatus.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llFeeStatus.setVisibility(View.GONE);
                                        }
                                        if (permissionBeanForStaff != null) {
                                            if (permissionBeanForStaff.getRead() == 1) {
                                                // The staff fetch also starts at today's date from
                                                // getCurrentDateForDashboard, not at the date in
                                                // txtstaffDate.
                                                getTakeStaffAttendaceDashboardOrgGroupWise(getCurrentDateForDashboard());
                                                llMainStaffAttendance.setVisibility(View.VISIBLE);
                                            } else {
                                                llMainStaffAttendance.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llMainStaffAttendance.setVisibility(View.GONE);
                                        }
                                        if (permissionBeanForTask != null) {
                                            if (permissionBeanForTask.getRead() == 1) {
                                                // The task fetch uses today's date, while the
                                                // homework and class-work clicks later read whatever
                                                // txtTaskDate shows.
                                                getTaskList(getCurrentDateForDashboard());
                                                llTaskdetails.setVisibility(View.VISIBLE);
                                            } else {
                                                llTaskdetails.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llTaskdetails.setVisibility(View.GONE);
                                        }
                                        if (permissionBeanForReciept != null) {
                                            if (permissionBeanForReciept.getRead() == 1) {
                                                // Receipts use the range in the two receipt labels,
                                                // which still holds any range chosen earlier.
                                                getReceiptList();
                                                llReceiptdetails.setVisibility(View.VISIBLE);
                                            } else {
                                                llReceiptdetails.setVisibility(View.GONE);
                                            }
                                        } else {
                                            llReceiptdetails.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Without an admission permission row, only the admission
                                        // summaries are hidden here.
                                        llAdmitionCountSummary.setVisibility(View.GONE);
                                        llAdmitionInqCountSummary.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides the global progress and hands the Retrofit error to the
                            // activity's handler. The spinner stays empty, so no section loads.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline: only a snackbar is shown. Nothing here schedules a retry, so the spinner
            // stays empty.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }

    }

    /**
     * Fetches admission counts (type "1") per organisation under the selected group and sums them
     * into totalAdmissionCount. On an empty list, a non-1 status or a failure it shows
     * no_data_found_admission instead of the list.
     */
    private void getAdmissionCount() {
        try {
            // When nothing is selected, getSelectedItemPosition returns -1. idList.get then
            // throws, and the catch below shows the no-data view.
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionCount.setVisibility(View.VISIBLE);
                // The two admission loaders send the same arguments except for the type string:
                // "1" here and "2" in getAdmissionInquiryCount.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0"
                        , "0", "API_TOKEN_PLACEHOLDER", "1", userBean.getUserId(), new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse inqResponse, Response response) {
                                if (inqResponse.statusCode == 1) {
                                    if (inqResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission.setVisibility(View.GONE);
                                        // The total is reset before summing, so a new group's
                                        // counts are not added onto the previous group's total.
                                        totalAdmissionCount = 0;
                                        for (int k = 0; k < inqResponse.admissionCountInquiryLists.size(); k++) {
                                            // Each AdmissionCount is a decimal string. For
                                            // example, "12" then "5" gives totals 12 and then 17.
                                            int adCount = Integer.parseInt(inqResponse.admissionCountInquiryLists.get(k).AdmissionCount);
                                            totalAdmissionCount = totalAdmissionCount + adCount;
                                        }
                                        txtTotalAdmissionCount.setText(String.valueOf(totalAdmissionCount));
                                        // A new adapter is created for each response instead of
                                        // updating the old one, so the list always shows exactly
                                        // the latest rows.
                                        admissionAdapter = new AdmissionAdapter(inqResponse.admissionCountInquiryLists);
                                        rvAdmissionCount.setAdapter(admissionAdapter);
                                        pdAdmissionCount.setVisibility(View.GONE);
                                    } else {
                                        pdAdmissionCount.setVisibility(View.GONE);
                                        llMainAdmitionCount.setVisibility(View.GONE);
                                        no_data_found_admission.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdAdmissionCount.setVisibility(View.GONE);
                                    llMainAdmitionCount.setVisibility(View.GONE);
                                    no_data_found_admission.setVisibility(View.VISIBLE);
                                }
                            }

                            // Failure clears the progress bar and the list and shows the no-data
                            // label, so the section never stays in its loading state.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionCount.setVisibility(View.GONE);
                                llMainAdmitionCount.setVisibility(View.GONE);
                                no_data_found_admission.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionCount.setVisibility(View.GONE);
            llMainAdmitionCount.setVisibility(View.GONE);
            no_data_found_admission.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as getAdmissionCount, but for inquiry counts. It writes to the inquiry views and
     * to totalAdmissionInqCount.
     */
    private void getAdmissionInquiryCount() {
        try {
            selectedId = idList.get(spnnr.getSelectedItemPosition());
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdAdmissionInqCount.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getadmissioncountandinquiry(selectedId, "OrgGroup", "0"
                        , "0", "API_TOKEN_PLACEHOLDER", "2", userBean.getUserId(), new Callback<AdmissionInquiryResponse>() {
                            @Override
                            public void success(AdmissionInquiryResponse inqResponse, Response response) {
                                if (inqResponse.statusCode == 1) {
                                    if (inqResponse.admissionCountInquiryLists.size() > 0) {
                                        llMainAdmitionInqCount.setVisibility(View.VISIBLE);
                                        no_data_found_admission_inq.setVisibility(View.GONE);
                                        // Reset first so the inquiry total reflects only this
                                        // response. For example, rows "3" and "4" give 7.
                                        totalAdmissionInqCount = 0;
                                        for (int k = 0; k < inqResponse.admissionCountInquiryLists.size(); k++) {
                                            int adCount = Integer.parseInt(inqResponse.admissionCountInquiryLists.get(k).AdmissionCount);
                                            totalAdmissionInqCount = totalAdmissionInqCount + adCount;
                                        }
                                        txtTotalAdmissionInqCount.setText(String.valueOf(totalAdmissionInqCount));
                                        admissionInqAdapter = new AdmissionInqAdapter(inqResponse.admissionCountInquiryLists);
                                        rvAdmissionInqCount.setAdapter(admissionInqAdapter);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    } else {
                                        llMainAdmitionInqCount.setVisibility(View.GONE);
                                        no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                        pdAdmissionInqCount.setVisibility(View.GONE);
                                    }
                                } else {
                                    pdAdmissionInqCount.setVisibility(View.GONE);
                                    llMainAdmitionInqCount.setVisibility(View.GONE);
                                    no_data_found_admission_inq.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdAdmissionInqCount.setVisibility(View.GONE);
                                llMainAdmitionInqCount.setVisibility(View.GONE);
                                no_data_found_admission_inq.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdAdmissionInqCount.setVisibility(View.GONE);
            llMainAdmitionInqCount.setVisibility(View.GONE);
            no_data_found_admission_inq.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the fee status per organisation for selectedId with report name
     * "FeeStatusOrganization" and empty date bounds. Rows go to FeesAdapter, and the no-data label
     * covers empty, non-1 and failed results.
     */
    private void getFeesList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdFees.setVisibility(View.VISIBLE);
                // getReceiptList calls the same endpoint with the same fixed arguments. Only the
                // report name and the date range differ between the two calls.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180"
                        , "", "", "FeeStatusOrganization", "API_TOKEN_PLACEHOLDER", "0", "0", "0", "0", "0", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse feesResponse, Response response) {
                                if (feesResponse.statusCode == 1) {
                                    // A successful status with zero rows shows the no-data label,
                                    // just as a failed request does.
                                    if (feesResponse.feeConsolidateLists.size() > 0) {
                                        llMainFees.setVisibility(View.VISIBLE);
                                        no_data_found_fees.setVisibility(View.GONE);
                                        feesAdapter = new FeesAdapter(feesResponse.feeConsolidateLists);
                                        rvFeesList.setAdapter(feesAdapter);
                                        pdFees.setVisibility(View.GONE);
                                    } else {
                                        pdFees.setVisibility(View.GONE);
                                        llMainFees.setVisibility(View.GONE);
                                        no_data_found_fees.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdFees.setVisibility(View.GONE);
                                    llMainFees.setVisibility(View.GONE);
                                    no_data_found_fees.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                pdFees.setVisibility(View.GONE);
                                llMainFees.setVisibility(View.GONE);
                                no_data_found_fees.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            pdFees.setVisibility(View.GONE);
            llMainFees.setVisibility(View.GONE);
            no_data_found_fees.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches receipts for selectedId between the dates in the two receipt labels. It stores the
     * converted range in serverDate and serverToDate so that ReceiptAdapter drill-downs reuse the
     * same range.
     */
    private void getReceiptList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdReceipt.setVisibility(View.VISIBLE);
                // Both labels are read at call time, so either picker triggers a fetch over the
                // full current pair.
                fromDate = txtfeesFromDateReceipt.getText().toString();
                toDate = txtfeesToDateReceipt.getText().toString();
                // Converts each label from SDF_DD_SLASH_MM_SLASH_YYYY to
                // SDF_YYYY_HYPHEN_MM_HYPHEN_DD. A label that fails to parse throws ParseException
                // before any request, and the catch shows no_data_found_receipt.
                serverDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate));
                serverToDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate));
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getfeestatusorg(selectedId, "180"
                        , serverDate, serverToDate, "ReceiptOrganization", "API_TOKEN_PLACEHOLDER", "0", "0", "0", "0", "0", new Callback<FeesResponse>() {
                            @Override
                            public void success(FeesResponse receiptResponse, Response response) {
                                if (receiptResponse.statusCode == 1) {
                                    if (receiptResponse.feeConsolidateLists.size() > 0) {
                                        llMainReceiptdetails.setVisibility(View.VISIBLE);
                                        no_data_found_receipt.setVisibility(View.GONE);
                                        // ReceiptAdapter receives the list together with access to
                                        // this fragment's serverDate, serverToDate and selectedId,
                                        // which its clicks read later.
                                        receiptAdapter = new ReceiptAdapter(receiptResponse.feeConsolidateLists);
                                        rvReceiptList.setAdapter(receiptAdapter);
                                        pdReceipt.setVisibility(View.GONE);
                                    } else {
                                        pdReceipt.setVisibility(View.GONE);
                                        llMainReceiptdetails.setVisibility(View.GONE);
                                        no_data_found_receipt.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdReceipt.setVisibility(View.GONE);
                                    llMainReceiptdetails.setVisibility(View.GONE);
                                    no_data_found_receipt.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdReceipt.setVisibility(View.GONE);
                                llMainReceiptdetails.setVisibility(View.GONE);
                                no_data_found_receipt.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdReceipt.setVisibility(View.GONE);
            llMainReceiptdetails.setVisibility(View.GONE);
            no_data_found_receipt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches task totals per organisation for selectedId on the given server-form date. The
     * parameter name hides the receipt field serverDate inside this method, so task loads never
     * change the receipt range.
     */
    private void getTaskList(String serverDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdTask.setVisibility(View.VISIBLE);
                // The date is passed right after the group id here, while the user id comes last.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudenttasksummary(selectedId, serverDate
                        , "0", "API_TOKEN_PLACEHOLDER", "OrgGroup", "1", userBean.getUserId(), new Callback<DashboardTaskResponse>() {
                            @Override
                            public void success(DashboardTaskResponse dashboardTaskResponse, Response response) {
                                if (dashboardTaskResponse.statusCode == 1) {
                                    if (dashboardTaskResponse.studentTaskLists.size() > 0) {
                                        llMainTaskdetails.setVisibility(View.VISIBLE);
                                        no_data_found_task.setVisibility(View.GONE);
                                        // Rows go to TaskDashboardAdapter. Its clicks pass
                                        // txtTaskDate's display text, not the date used for this
                                        // request.
                                        taskDashboardAdapter = new TaskDashboardAdapter(dashboardTaskResponse.studentTaskLists);
                                        rvTaskList.setAdapter(taskDashboardAdapter);
                                        pdTask.setVisibility(View.GONE);
                                    } else {
                                        pdTask.setVisibility(View.GONE);
                                        llMainTaskdetails.setVisibility(View.GONE);
                                        no_data_found_task.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdTask.setVisibility(View.GONE);
                                    llMainTaskdetails.setVisibility(View.GONE);
                                    no_data_found_task.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdTask.setVisibility(View.GONE);
                                llMainTaskdetails.setVisibility(View.GONE);
                                no_data_found_task.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdTask.setVisibility(View.GONE);
            llMainTaskdetails.setVisibility(View.GONE);
            no_data_found_task.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the exam-type terms for the login user's OrgGroupId, not for the spinner's group. It
     * installs them in spnResultTerms and then loads results for the selected term.
     */
    private void getExamType() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getexamtype(userBean.getOrgGroupId()
                        , "API_TOKEN_PLACEHOLDER", userBean.getUserId(), new Callback<ExamTypeResponse>() {
                            @Override
                            public void success(ExamTypeResponse examTypeResponses, Response response) {
                                if (examTypeResponses.statusCode == 1) {
                                    // An empty term list leaves the previous adapter and result
                                    // block in place, and no result request is made.
                                    if (examTypeResponses.examTypeLists.size() > 0) {
                                        // examTypeAdapter keeps its own reference to the term
                                        // list, which getStudentResult and StudentResultAdapter
                                        // index by spinner position.
                                        examTypeAdapter = new ExamTypeAdapter(getActivity(), android.R.layout.simple_spinner_item, examTypeResponses.examTypeLists);
                                        spnResultTerms.setAdapter(examTypeAdapter);
                                        // The spinner listener may request results again once it
                                        // reports the new adapter's selection. Both responses
                                        // write to the same views, so the last one to arrive wins.
                                        getStudentResult();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Failure only reports the error. The result section keeps
                                // whatever it showed before.
                                mActivity.errorType(error);

                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches pass, fail and percentage figures per organisation for selectedId and the term at
     * the term spinner's position, then shows them or the no-data label.
     */
    private void getStudentResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdResult.setVisibility(View.VISIBLE);
                // If examTypeAdapter is still null, or no term is selected (position -1), this
                // lookup throws. The catch below then shows the result no-data label.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentresult(selectedId, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id
                        , "0", "API_TOKEN_PLACEHOLDER", userBean.getUserId(), new Callback<StudentResultResponse>() {
                            @Override
                            public void success(StudentResultResponse studentReslutResponse, Response response) {
                                if (studentReslutResponse.statusCode == 1) {
                                    if (studentReslutResponse.studentResultLists.size() > 0) {
                                        llMainResultLayout.setVisibility(View.VISIBLE);
                                        no_data_found_result.setVisibility(View.GONE);
                                        // Each response replaces the result adapter. Row clicks
                                        // read the selected term again when tapped.
                                        studentResultAdapter = new StudentResultAdapter(studentReslutResponse.studentResultLists);
                                        rvOverallResultSummary.setAdapter(studentResultAdapter);
                                        pdResult.setVisibility(View.GONE);
                                    } else {
                                        pdResult.setVisibility(View.GONE);
                                        llMainResultLayout.setVisibility(View.GONE);
                                        no_data_found_result.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdResult.setVisibility(View.GONE);
                                    llMainResultLayout.setVisibility(View.GONE);
                                    no_data_found_result.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdResult.setVisibility(View.GONE);
                                llMainResultLayout.setVisibility(View.GONE);
                                no_data_found_result.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdResult.setVisibility(View.GONE);
            llMainResultLayout.setVisibility(View.GONE);
            no_data_found_result.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs on every hidden-state change, hide and show alike, and sets the title, title bar and
     * drawer state again with the same calls as onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_attendancedashboard), 2);
    }

    /**
     * Loads the student attendance table for selectedId on the given server-form date. It fills
     * the name column and the count columns from one list, so rows stay aligned by position.
     */
    void getTakeStudentAttendaceDashboardOrgGroupWise(String serverdate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStudentAtten.setVisibility(View.VISIBLE);
                // The date goes after the "1" flag and before the user id. The staff call below
                // puts the user id before the date.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstudentattendacedashboard(selectedId, "0"
                        , "0", "0", "API_TOKEN_PLACEHOLDER", "1", serverdate
                        , userBean.getUserId(), "0", new Callback<StudentAttendaceDashboardResponse>() {
                            @Override
                            public void success(StudentAttendaceDashboardResponse studentAttendaceDashboardResponse, Response response) {
                                if (studentAttendaceDashboardResponse.statusCode == 1) {
                                    if (studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises.size() > 0) {
                                        llAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // Both adapters wrap the same response list. Row k of
                                        // rvNonScrollable and row k of rvScrollable describe the
                                        // same group.
                                        studentAttendanceGroupWiseAdapter = new StudentAttendanceGroupWiseAdapter(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        studentAttendanceGroupWiseAdapter1 = new StudentAttendanceGroupWiseAdapter1(studentAttendaceDashboardResponse.takeStudentAttendaceDashboardOrgGroupWises);
                                        rvNonScrollable.setAdapter(studentAttendanceGroupWiseAdapter);
                                        rvScrollable.setAdapter(studentAttendanceGroupWiseAdapter1);
                                        pdStudentAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStudentAtten.setVisibility(View.GONE);
                                        llAttendancboard.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdStudentAtten.setVisibility(View.GONE);
                                    llAttendancboard.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdStudentAtten.setVisibility(View.GONE);
                                llAttendancboard.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStudentAtten.setVisibility(View.GONE);
            llAttendancboard.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Staff version of the attendance loader: it fills rvNonScrollableStaff and rvScrollableStaff
     * from one response list, or shows no_data_found_staff.
     */
    void getTakeStaffAttendaceDashboardOrgGroupWise(String serverDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                pdStaffAtten.setVisibility(View.VISIBLE);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getstaffattendacedashboard(selectedId, "0"
                        , "0", "0", "API_TOKEN_PLACEHOLDER", "1", userBean.getUserId(), serverDate, new Callback<StaffAttendaceDashboardResponse>() {
                            @Override
                            public void success(StaffAttendaceDashboardResponse staffAttendanceDashboardResponse, Response response) {
                                if (staffAttendanceDashboardResponse.statusCode == 1) {
                                    if (staffAttendanceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts.size() > 0) {
                                        llStaffAttendancboard.setVisibility(View.VISIBLE);
                                        no_data_found_staff.setVisibility(View.GONE);
                                        // As with students, one list feeds both columns, so rows
                                        // line up across the two RecyclerViews.
                                        staffAttendanceGroupWiseAdapter = new StaffAttendanceGroupWiseAdapter(staffAttendanceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        staffAttendanceGroupWiseAdapter1 = new StaffAttendanceGroupWiseAdapter1(staffAttendanceDashboardResponse.takeStaffAttendaceDashboardDetailsOuts);
                                        rvNonScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter);
                                        rvScrollableStaff.setAdapter(staffAttendanceGroupWiseAdapter1);
                                        pdStaffAtten.setVisibility(View.GONE);
                                    } else {
                                        pdStaffAtten.setVisibility(View.GONE);
                                        llStaffAttendancboard.setVisibility(View.GONE);
                                        no_data_found_staff.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    pdStaffAtten.setVisibility(View.GONE);
                                    llStaffAttendancboard.setVisibility(View.GONE);
                                    no_data_found_staff.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                pdStaffAtten.setVisibility(View.GONE);
                                llStaffAttendancboard.setVisibility(View.GONE);
                                no_data_found_staff.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            pdStaffAtten.setVisibility(View.GONE);
            llStaffAttendancboard.setVisibility(View.GONE);
            no_data_found_staff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Name column of the student attendance table. Each row shows a group title and, when tapped,
     * opens the organisation-wise attendance list for that row.
     */
    class StudentAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter.ViewHolder> {
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Visibility is set in both branches because row views are recycled. A view that once
            // showed the header as row 0 must hide it when reused for a later row.
            if (position == 0) {
                holder.txtHeader.setVisibility(View.VISIBLE);
            } else {
                holder.txtHeader.setVisibility(View.GONE);
            }
            // final so the click listener created below can capture this row's data.
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.actvSchoolName.setText(takeStudentAttendaceDashboardOrgGroupWise.OrgGroupTitle);

            holder.actvSchoolName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttendaceListOrgWiseFragment fragment = new AttendaceListOrgWiseFragment();
                    // Passes the attendance label as display text. The count column instead
                    // converts the date to server form before opening its drill-downs.
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, txtStudentAttDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvSchoolName)
            AppCompatTextView actvSchoolName;
            @BindView(R.id.txtHeader)
            AppCompatTextView txtHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Count columns of the student attendance table. Each cell shows one figure and opens a
     * drill-down for that figure, the group row and the attendance date in server form.
     */
    class StudentAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StudentAttendanceGroupWiseAdapter1.ViewHolder> {
        /**
         * Shared by every row of this adapter and overwritten on each bind. Listeners read the
         * field when tapped, not the value at their own bind.
         */
        Date parsesend = null;
        List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;

        public StudentAttendanceGroupWiseAdapter1(List<StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises) {
            this.takeStudentAttendaceDashboardOrgGroupWises = takeStudentAttendaceDashboardOrgGroupWises;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header strip shows only above row 0, and it is reset for recycled views just as
            // in the name column.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StudentAttendaceDashboardResponse.TakeStudentAttendaceDashboardOrgGroupWise takeStudentAttendaceDashboardOrgGroupWise = takeStudentAttendaceDashboardOrgGroupWises.get(position);
            holder.txtTotalStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.Total);
            holder.txtPresentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.PresentStudent);
            holder.txtAbsentStudent.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentStudent);
            holder.txtLessThanSeventy.setText(takeStudentAttendaceDashboardOrgGroupWise.LessThen70);
            holder.txtHundAtten.setText(takeStudentAttendaceDashboardOrgGroupWise.HundredPer);
            holder.txtLeaveRequest.setText(takeStudentAttendaceDashboardOrgGroupWise.LeaveRequest);
            holder.txtAbsentCount.setText(takeStudentAttendaceDashboardOrgGroupWise.AbsentCount);
            holder.txtAttenNotTaken.setText(takeStudentAttendaceDashboardOrgGroupWise.AttnNotTakenClass);
            // Every bind parses the same attendance label, so the shared field tracks the label as
            // of the latest bind. A failed parse leaves the field at its previous value.
            try {
                parsesend = SDF_DD_SLASH_MM_SLASH_YYYY.parse(txtStudentAttDate.getText().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The not-taken cell opens its own list fragment. It passes "fromGroup" and the
            // attendance date converted to SDF_YYYY_HYPHEN_MM_HYPHEN_DD.
            holder.txtAttenNotTaken.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttenNotTakenClassListFragment fragment = new AttenNotTakenClassListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            // The less-than-seventy, hundred-percent, leave-request and absent-count cells all
            // open LessThenSeventyOtherListFragment. They differ only in the mode string passed
            // next to "fromGroup".
            holder.txtLessThanSeventy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "lessthenseventy", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtHundAtten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "hundredper", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtLeaveRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "leavereq", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtAbsentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LessThenSeventyOtherListFragment fragment = new LessThenSeventyOtherListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentCount", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            // The present, absent and total cells open TotalStudentListFragment with the mode
            // strings "presentStudent", "absentStudent" and "totalStudent".
            holder.txtPresentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "presentStudent", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtAbsentStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "absentStudent", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TotalStudentListFragment fragment = new TotalStudentListFragment();
                    fragment.setArgument(selectedId, takeStudentAttendaceDashboardOrgGroupWise, "fromGroup", "totalStudent", BaseFragment.SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsesend));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStudentAttendaceDashboardOrgGroupWises.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtLessThanSeventy)
            AppCompatTextView txtLessThanSeventy;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeaveRequest)
            AppCompatTextView txtLeaveRequest;
            @BindView(R.id.txtAbsentCount)
            AppCompatTextView txtAbsentCount;
            @BindView(R.id.txtAttenNotTaken)
            AppCompatTextView txtAttenNotTaken;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Name column of the staff attendance table. A tap on a group name opens the organisation-wise
     * staff attendance list with the staff date label's display text.
     */
    class StaffAttendanceGroupWiseAdapter extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

        public StaffAttendanceGroupWiseAdapter(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts) {
            this.takeStaffAttendaceDashboardDetailsOuts = takeStaffAttendaceDashboardDetailsOuts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Header shows only for row 0, and it is reset each bind for recycled views.
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(position);
            holder.txtOrgGroupName.setText(takeStaffAttendaceDashboardDetailsOut.OrgGroupTitle);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListOrgWiseFragment fragment = new StaffAttendaceListOrgWiseFragment();
                    fragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, txtstaffDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtDepartment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;
            @BindView(R.id.txtDepartment)
            AppCompatTextView txtDepartment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Count columns of the staff attendance table. It shows eight staff figures per group, and
     * only the total cell opens a drill-down.
     */
    class StaffAttendanceGroupWiseAdapter1 extends RecyclerView.Adapter<StaffAttendanceGroupWiseAdapter1.ViewHolder> {
        List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;

        public StaffAttendanceGroupWiseAdapter1(List<StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts) {
            this.takeStaffAttendaceDashboardDetailsOuts = takeStaffAttendaceDashboardDetailsOuts;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_staff_att_dash_grouwise_one, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position == 0) {
                holder.llHeader.setVisibility(View.VISIBLE);
            } else {
                holder.llHeader.setVisibility(View.GONE);
            }
            final StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut = takeStaffAttendaceDashboardDetailsOuts.get(position);
            // Fields are written in column order: total, present, absent, hundred-percent, AB10,
            // leave, AB3Days and Leave3Day, each into its own cell.
            holder.txtTotalStudent.setText(takeStaffAttendaceDashboardDetailsOut.Total);
            holder.txtPresentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Present);
            holder.txtAbsentStudent.setText(takeStaffAttendaceDashboardDetailsOut.Absent);
            holder.txtHundAtten.setText(takeStaffAttendaceDashboardDetailsOut.HundredPerAttn);
            holder.txtabgraterten.setText(takeStaffAttendaceDashboardDetailsOut.AB10);
            holder.txtLeave.setText(takeStaffAttendaceDashboardDetailsOut.Leave);
            holder.txtabthree.setText(takeStaffAttendaceDashboardDetailsOut.AB3Days);
            holder.txtleavethree.setText(takeStaffAttendaceDashboardDetailsOut.Leave3Day);
            // Each bind sets every figure except the total to black, so a recycled row shows black
            // whatever colour its view had before.
            holder.txtPresentStudent.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtAbsentStudent.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtHundAtten.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtabgraterten.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtLeave.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtabthree.setTextColor(getActivity().getResources().getColor(R.color.black));
            holder.txtleavethree.setTextColor(getActivity().getResources().getColor(R.color.black));
            // Only the total cell is clickable. It opens the department-wise staff list with
            // "fromGroup" and the staff date label in display form.
            holder.txtTotalStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StaffAttendaceListDepartmentWiseFragment fragment = new StaffAttendaceListDepartmentWiseFragment();
                    fragment.setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, "fromGroup", txtstaffDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return takeStaffAttendaceDashboardDetailsOuts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTotalStudent)
            AppCompatTextView txtTotalStudent;
            @BindView(R.id.txtPresentStudent)
            AppCompatTextView txtPresentStudent;
            @BindView(R.id.txtAbsentStudent)
            AppCompatTextView txtAbsentStudent;
            @BindView(R.id.txtHundAtten)
            AppCompatTextView txtHundAtten;
            @BindView(R.id.txtLeave)
            AppCompatTextView txtLeave;
            @BindView(R.id.txtabgraterten)
            AppCompatTextView txtabgraterten;
            @BindView(R.id.txtleavethree)
            AppCompatTextView txtleavethree;
            @BindView(R.id.txtabthree)
            AppCompatTextView txtabthree;
            @BindView(R.id.llHeader)
            LinearLayout llHeader;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per organisation with attendance, homework and class-work figures for the task date.
     * Each figure opens the assigned or not-assigned list for that row.
     */
    class TaskDashboardAdapter extends RecyclerView.Adapter<TaskDashboardAdapter.ViewHolder> {
        List<DashboardTaskResponse.StudentTaskList> studentLists;

        public TaskDashboardAdapter(List<DashboardTaskResponse.StudentTaskList> studentTaskLists) {
            this.studentLists = studentTaskLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_task_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // final so the three listeners share this row's data.
            final DashboardTaskResponse.StudentTaskList dashboardStudentData = studentLists.get(position);
            holder.txtOrgName.setText(dashboardStudentData.orgGroup);
            holder.txtAttendance.setText(dashboardStudentData.orgGroupAttendance);
            holder.txtHomework.setText(dashboardStudentData.orgGroupHomeWork);
            holder.txtClassWork.setText(dashboardStudentData.orgGroupClassWork);
            // All three cells open the same fragment and differ only in the mode string. Each
            // passes txtTaskDate's text as shown, so the date must stay in display form.
            holder.txtAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    fragment.setArgument(selectedId, dashboardStudentData, "fromattendance", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    fragment.setArgument(selectedId, dashboardStudentData, "fromhomework", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtClassWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeworkClassWorkAssignedNotAssingedListFragment fragment = new HomeworkClassWorkAssignedNotAssingedListFragment();
                    fragment.setArgument(selectedId, dashboardStudentData, "fromclasswork", txtTaskDate.getText().toString());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtAttendance)
            AppCompatTextView txtAttendance;
            @BindView(R.id.txtHomework)
            AppCompatTextView txtHomework;
            @BindView(R.id.txtClassWork)
            AppCompatTextView txtClassWork;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per organisation with receipt count, receipt amount and cancelled amount. Each cell
     * opens ReceiptBookFragment in its own mode.
     */
    class ReceiptAdapter extends RecyclerView.Adapter<ReceiptAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public ReceiptAdapter(List<FeesResponse.FeeConsolidateList> feeConsolidateLists) {
            this.studentLists = feeConsolidateLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_receipt_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList feeConsolidateList = studentLists.get(position);
            holder.txtOrgName.setText(feeConsolidateList.orgGroupName);
            holder.txtReceiptCount.setText(feeConsolidateList.receiptCount);
            // Amounts go through the inherited numDifferentiation, while the receipt count is
            // shown exactly as received.
            holder.txtReceiptAmount.setText(numDifferentiation(feeConsolidateList.receiptAmount));
            holder.txtCancelReceipt.setText(numDifferentiation(feeConsolidateList.cancelAmount));
            holder.txtReceiptCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment fragment = new ReceiptBookFragment();
                    // serverDate and serverToDate are read when tapped, so the drill-down uses the
                    // range of the most recent receipt request. That request sets both fields
                    // before it is sent.
                    fragment.setArgument(serverDate, serverToDate, selectedId, feeConsolidateList, "receiptCount");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtReceiptAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment fragment = new ReceiptBookFragment();
                    fragment.setArgument(serverDate, serverToDate, selectedId, feeConsolidateList, "receiptAmount");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtCancelReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReceiptBookFragment fragment = new ReceiptBookFragment();
                    fragment.setArgument(serverDate, serverToDate, selectedId, feeConsolidateList, "cancelreceipt");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtReceiptCount)
            AppCompatTextView txtReceiptCount;
            @BindView(R.id.txtReceiptAmount)
            AppCompatTextView txtReceiptAmount;
            @BindView(R.id.txtCancelReceipt)
            AppCompatTextView txtCancelReceipt;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per organisation with paid, pending and total fee amounts. Paid and pending open
     * PaidUnpaidListFragment, and total opens a web view.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<FeesResponse.FeeConsolidateList> studentLists;

        public FeesAdapter(List<FeesResponse.FeeConsolidateList> feeConsolidateLists) {
            this.studentLists = feeConsolidateLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fees_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeesResponse.FeeConsolidateList feeConsolidateList = studentLists.get(position);
            holder.txtOrgName.setText(feeConsolidateList.orgGroupName);
            // All three amounts go through numDifferentiation for display, and the click handlers
            // pass the raw row object on.
            holder.txtPaidAmount.setText(numDifferentiation(feeConsolidateList.paidAmount));
            holder.txtPendingAmount.setText(numDifferentiation(feeConsolidateList.pendingAmount));
            holder.txtTotalAmount.setText(numDifferentiation(feeConsolidateList.totalAmount));
            // Paid and pending share one fragment, told apart by "fromPaid" or "fromPending".
            holder.txtPaidAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidListFragment fragment = new PaidUnpaidListFragment();
                    fragment.setArgument(selectedId, feeConsolidateList, "fromPaid");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtPendingAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaidUnpaidListFragment fragment = new PaidUnpaidListFragment();
                    fragment.setArgument(selectedId, feeConsolidateList, "fromPending");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtTotalAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host URL comes from the current login organisation group id, not from
                    // selectedId or from the row.
                    String Url = Common_Methods.getHostUrl(getActivity(), Common_Methods.get_Current_LoginUser_orgGrpId(getActivity()));
                    WebViewTotalCountFragment fragment = new WebViewTotalCountFragment();
                    // Appends the fixed page path and query parameters to the host URL: the row's
                    // orgGroupId, a fixed Count value, and the user's source type id and source
                    // id. Values are concatenated without encoding.
                    fragment.setArgument(Url + "/Pages/MobileView/MobileConsolidateFeeStatusDashBoard.aspx?OrgId=" + feeConsolidateList.orgGroupId + "&Count=3&SourceTypeId=" + userBean.getUserSourceTypeId() + "&UserSourceId=" + userBean.getUserSourceId());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtOrgName)
            AppCompatTextView txtOrgName;
            @BindView(R.id.txtPaidAmount)
            AppCompatTextView txtPaidAmount;
            @BindView(R.id.txtPendingAmount)
            AppCompatTextView txtPendingAmount;
            @BindView(R.id.txtTotalAmount)
            AppCompatTextView txtTotalAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * One row per organisation with its admission inquiry count. The name opens the
     * organisation-wise admission list, and the count opens the group-wise count list, both marked
     * as inquiry.
     */
    class AdmissionInqAdapter extends RecyclerView.Adapter<AdmissionInqAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionInqAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.studentLists = admissionCountInquiryLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            // AdmissionCount is shown as the raw string. The same field is summed in
            // getAdmissionInquiryCount.
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment fragment = new AdmissionListOrgnationWiseFragment();
                    // "fromAdmissionInq" and "adminssionInqCount" are the only values that set
                    // this adapter apart from AdmissionAdapter.
                    fragment.setArgument(selectedId, admissionCountInquiryList, "fromAdmissionInq");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment fragment = new AdmissionCountOrgGroupWiseFragment();
                    fragment.setArgument(selectedId, admissionCountInquiryList, "adminssionInqCount");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Same row layout and drill-downs as AdmissionInqAdapter, but for admission counts. The mode
     * strings are "fromAdmission" and "adminssionCount".
     */
    class AdmissionAdapter extends RecyclerView.Adapter<AdmissionAdapter.ViewHolder> {
        List<AdmissionInquiryResponse.AdmissionCountInquiryList> studentLists;

        public AdmissionAdapter(List<AdmissionInquiryResponse.AdmissionCountInquiryList> admissionCountInquiryLists) {
            this.studentLists = admissionCountInquiryLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdmissionAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_admission_inquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(AdmissionAdapter.ViewHolder holder, int position) {
            final AdmissionInquiryResponse.AdmissionCountInquiryList admissionCountInquiryList = studentLists.get(position);
            holder.txtOrgGroupName.setText(admissionCountInquiryList.OrgGroup);
            holder.txtStudentCount.setText(admissionCountInquiryList.AdmissionCount);
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionListOrgnationWiseFragment fragment = new AdmissionListOrgnationWiseFragment();
                    fragment.setArgument(selectedId, admissionCountInquiryList, "fromAdmission");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
            holder.txtStudentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmissionCountOrgGroupWiseFragment fragment = new AdmissionCountOrgGroupWiseFragment();
                    fragment.setArgument(selectedId, admissionCountInquiryList, "adminssionCount");
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtStudentCount)
            AppCompatTextView txtStudentCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Spinner adapter for exam terms. It labels each row with the term's Title in black with
     * padding, for both the closed spinner and its dropdown.
     */
    public class ExamTypeAdapter extends ArrayAdapter<ExamTypeResponse.ExamTypeList> {
        /**
         * Same list handed to the ArrayAdapter constructor. getStudentResult and
         * StudentResultAdapter index it by spinner position to get the term Id.
         */
        private ArrayList<ExamTypeResponse.ExamTypeList> examTypeLists;
        private Context context;

        public ExamTypeAdapter(Context context, int textViewResourceId,
                               ArrayList<ExamTypeResponse.ExamTypeList> systems) {
            super(context, textViewResourceId, systems);
            this.context = context;
            this.examTypeLists = systems;
        }

        /**
         * Count and items come from the stored list, so they match what getView labels at each
         * position.
         */
        public int getCount() {
            return examTypeLists.size();
        }

        public ExamTypeResponse.ExamTypeList getItem(int i) {
            return examTypeLists.get(i);
        }

        /**
         * The id is just the position, so the spinner's id argument equals its position argument.
         */
        public long getItemId(int i) {
            return i;
        }

        /**
         * super.getView inflates the resource given to the constructor, here
         * android.R.layout.simple_spinner_item, whose root is a TextView, which is what makes the
         * cast work. The default toString text is then replaced with Title. setPadding takes
         * pixels, so 10 is not scaled by screen density.
         */
        public View getView(int position, View convertView,
                            ViewGroup parent) {
            TextView label = (TextView) super.getView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }

        /**
         * The dropdown row gets the same colour, padding and Title text as the closed spinner
         * view.
         */
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            TextView label = (TextView) super.getDropDownView(position, convertView, parent);
            label.setTextColor(Color.BLACK);
            label.setPadding(10, 10, 10, 10);
            label.setText(examTypeLists.get(position).Title);
            return label;
        }
    }

    /**
     * One row per organisation with pass count, pass percentage and fail count for the selected
     * term. Tapping the name opens the bright-student list.
     */
    class StudentResultAdapter extends RecyclerView.Adapter<StudentResultAdapter.ViewHolder> {
        List<StudentResultResponse.StudentResultList> studentLists;

        public StudentResultAdapter(List<StudentResultResponse.StudentResultList> studentResultLists) {
            this.studentLists = studentResultLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_student_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final StudentResultResponse.StudentResultList studentResultList = studentLists.get(position);
            holder.txtOrgGroupName.setText(studentResultList.OrgGroupName);
            // The two counts go through numDifferentiation, while the percentage is shown exactly
            // as received.
            holder.txtPassStuCount.setText(numDifferentiation(studentResultList.PassStudentCount));
            holder.txtPassCountPer.setText(studentResultList.PassStudentPercentage);
            holder.txtFailStuCount.setText(numDifferentiation(studentResultList.FailStudentCount));
            holder.txtOrgGroupName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BrightStudentListFragment fragment = new BrightStudentListFragment();
                    // The term id is read from the term spinner when tapped, so it matches the
                    // term of the rows on screen as long as the results were reloaded after the
                    // last term change.
                    fragment.setArgument(selectedId, studentResultList, examTypeAdapter.examTypeLists.get(spnResultTerms.getSelectedItemPosition()).Id);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return studentLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtOrgGroupName)
            AppCompatTextView txtOrgGroupName;
            @BindView(R.id.txtPassStuCount)
            AppCompatTextView txtPassStuCount;
            @BindView(R.id.txtPassCountPer)
            AppCompatTextView txtPassCountPer;
            @BindView(R.id.txtFailStuCount)
            AppCompatTextView txtFailStuCount;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
