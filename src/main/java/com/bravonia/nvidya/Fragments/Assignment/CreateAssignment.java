/*
 * Creates a new assignment or shows an existing one. An empty or absent id in the arguments gives
 * a blank form; an id found in the DBFlow cache for the signed-in user fills the form and swaps
 * send for delete. Subject and scope each come from a server list picked in a dialog, the two
 * dates from date pickers, and the attachment from the system file chooser, copied into the cache
 * first; all of it waits in fields until send. Sending and deleting share one callback that, on
 * success, pops this screen and reloads the assignment list.
 */
package com.bravonia.nvidya.Fragments.Assignment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApi;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.AssignmentOption;
import com.bravonia.nvidya.response.EmployeeAssignmentList;
import com.bravonia.nvidya.response.EmployeeAssignmentList_Table;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.StatusResponse;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * A new assignment (param1 empty): subject and scope from the server, start and end dates, title,
 * remark and an attachment, sent together. An existing one (param1 its AssignmentId, read from
 * the cached list) is shown with delete instead of send.
 */
public class CreateAssignment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code matched in onActivityResult, so only answers to this screen's file chooser are
     * taken.
     */
    private static final int PICK_FILE = 1;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.etAsgTitle)
    EditText etAsgTitle;
    @BindView(R.id.etAsgRemark)
    EditText etAsgRemark;
    @BindView(R.id.llEndDate)
    LinearLayout llEndDate;
    @BindView(R.id.llStartDate)
    LinearLayout llStartDate;
    @BindView(R.id.llAttachment)
    LinearLayout llAttachment;
    @BindView(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btnSubject)
    Button btnSubject;
    @BindView(R.id.btnScope)
    Button btnScope;
    /**
     * Set in onCreate from the arguments; null or empty means a new assignment.
     */
    private String mParam1;
    /**
     * The cached assignment on show; stays null for a new one. deleteClassWork relies on it, and
     * it is set whenever the delete button is visible.
     */
    EmployeeAssignmentList assignment;
    /**
     * Both stay null until picked from the dialogs, and createHomeWork refuses to send while
     * either is null. When an existing assignment is shown they stay null, since only the button
     * texts are filled.
     */
    AssignmentOption subject, scope;
    /**
     * Both start at the moment the fragment is made, so an untouched form sends today as start and
     * end.
     */
    Date startDate = new Date(), endDate = new Date();
    /**
     * The cached copy of the picked file, null until one is chosen; sent with the assignment only
     * when set.
     */
    File attachment;

    /**
     * Arguments go into the Bundle so they survive the fragment being recreated; onCreate reads
     * param1 back.
     */
    public static CreateAssignment newInstance(String param1, String param2) {
        CreateAssignment fragment = new CreateAssignment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null and the form opens blank.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before any of them is touched below.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);
        if (mParam1 != null && !mParam1.isEmpty()) {
            // The lookup matches both the signed-in user and the id. querySingle gives null when
            // nothing matches, and the screen then falls back to the blank form.
            assignment = new Select().from(EmployeeAssignmentList.class)
                    .where(EmployeeAssignmentList_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(EmployeeAssignmentList_Table.AssignmentId.eq(mParam1)).querySingle();
        }
        if (assignment != null) {
            btnSubject.setText(assignment.getSubjectName());
            btnScope.setText(assignment.getScopeName());
            etAsgTitle.setText(assignment.getTitle());
            etAsgRemark.setText(assignment.getRemark());
            // Cached dates are in yyyy-MM-dd, e.g. "2024-03-05". A parse failure stops at that
            // date, leaving it, and the end date if the start failed, at today.
            try {
                startDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(assignment.getStartDate());
                endDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.parse(assignment.getEndDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the stored attachment name is listed; nothing is fetched.
            if (assignment.getAttachment() != null && !assignment.getAttachment().isEmpty()) {
                listFile(assignment.getAttachment());
            }
            btn_submit.setVisibility(View.GONE);
            btn_delete.setVisibility(View.VISIBLE);
        }
        // Runs in both modes, so the date fields always show startDate and endDate in dd/MM/yyyy.
        showDates();
    }

    @OnClick(R.id.btnSubject)
    void selectSubject() {
        pickOption(true);
    }

    @OnClick(R.id.btnScope)
    void selectScope() {
        pickOption(false);
    }

    /** Fetches the subjects (or the scopes) the teacher may assign to and lets one be picked. */
    private void pickOption(final boolean isSubject) {
        // Checked before the progress dialog is shown, so a failed check leaves nothing to hide.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        Callback<List<AssignmentOption>> callback = new Callback<List<AssignmentOption>>() {
            @Override
            public void success(final List<AssignmentOption> options, Response response) {
                methods.isProgressHide();
                // An empty answer ends with a message and no dialog, leaving any earlier choice in
                // place.
                if (options.isEmpty()) {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.no_data_found));
                    return;
                }
                // names[i] matches options.get(i), so the index the dialog reports picks the same
                // option.
                String[] names = new String[options.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = options.get(i).getName();
                }
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setTitle(isSubject ? R.string.select_subject : R.string.select_scope)
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AssignmentOption option = options.get(which);
                                if (isSubject) {
                                    subject = option;
                                } else {
                                    scope = option;
                                }
                                (isSubject ? btnSubject : btnScope).setText(option.getName());
                            }
                        }).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        };
        // The same org, batch and user ids go to both lists; only the endpoint depends on
        // isSubject.
        Login_Response_Table login = common_methods.getLoginUser(mActivity);
        WebApi api = WebApiClient.getInstance(mActivity).getWebApi_gson();
        if (isSubject) {
            api.assignmentSubjectList(login.getOrgId(), login.getBatchId(), login.getUserId(), callback);
        } else {
            api.assignmentScopeList(login.getOrgId(), login.getBatchId(), login.getUserId(), callback);
        }
    }

    @OnClick(R.id.llStartDate)
    void startDateDialog() {
        pickDate(true);
    }

    @OnClick(R.id.llEndDate)
    void DateDialog() {
        pickDate(false);
    }

    private void pickDate(final boolean isStart) {
        // Seeds the picker with the date already chosen, so it opens there.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(isStart ? startDate : endDate);
        new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months run from 0, like Calendar's, so they pass straight through; 5
                // March 2024 arrives as (2024, 2, 5). The time of day stays at the moment of
                // picking.
                picked.set(year, month, day);
                if (isStart) {
                    startDate = picked.getTime();
                } else {
                    endDate = picked.getTime();
                }
                // Both fields are redrawn, though only one date changed.
                showDates();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }

    private void showDates() {
        tvStartDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(startDate));
        tvEndDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(endDate));
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        // Accepts any MIME type from any openable source; the answer comes back in
        // onActivityResult under PICK_FILE.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_FILE);
    }

    /** Copies the picked file into the cache, where it waits to be sent, and lists it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, another request or a missing URI leaves the current attachment as
        // it is.
        if (requestCode != PICK_FILE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File file = Common_Methods.copyToCache(mActivity, data.getData());
            attachment = file;
            // Clears the earlier name, including a cached one shown for an existing assignment, so
            // the list shows just the one file held in attachment.
            llAttFiles.removeAllViews();
            listFile(file.getName());
        } catch (IOException e) {
            // On a read failure the attachment and its list keep their previous state, since both
            // change only after the copy succeeds.
            methods.showSnackbar(mActivity.rl_main, "Unable to read the file");
        }
    }


    private void listFile(String name) {
        TextView file = new TextView(mActivity);
        file.setText(name);
        file.setTextColor(getResources().getColor(R.color.black));
        llAttFiles.addView(file);
    }

    /** Sends the new assignment; a missing title, subject or scope is refused with a message. */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        // Checks run in the order title, subject, scope, connection, and only the first one that
        // fails is reported.
        String title = etAsgTitle.getText().toString().trim();
        if (title.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, "Please enter the title");
        } else if (subject == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select the subject");
        } else if (scope == null) {
            methods.showSnackbar(mActivity.rl_main, "Please select the scope");
        } else if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            methods.isProgressShow(mActivity);
            Login_Response_Table login = common_methods.getLoginUser(mActivity);
            // The start date goes out twice, as yyyy-MM-dd and as dd/MM/yyyy, e.g. "2024-03-05"
            // and "05/03/2024"; the end date only in the first form. Without a picked file the
            // file argument is null.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createAssignment(login.getOrgId(), login.getBatchId(),
                    login.getUserId(), subject.getId(), subject.getName(), scope.getId(), scope.getName(), title,
                    etAsgRemark.getText().toString().trim(), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(startDate),
                    SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(endDate), SDF_DD_SLASH_MM_SLASH_YYYY.format(startDate),
                    attachment == null ? null : new TypedFile("application/octet-stream", attachment), backToList);
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // assignment is set here, since the delete button is visible only once a cached assignment
        // was found.
        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAssignment(assignment.getAssignmentId(), backToList);
    }

    /** Done: back to the list, reloaded to show the change. Refused: the server's message. */
    private final Callback<StatusResponse> backToList = new Callback<StatusResponse>() {
        @Override
        public void success(StatusResponse answer, Response response) {
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, answer.getMessage());
            // 1 is the success code. Any other code only shows the server's message and keeps the
            // form open for another try.
            if (answer.getStatusCode() == 1) {
                // popBackStack only queues the pop, so the loop below still walks the fragments
                // present before it; each EmpAssignmentFragment found is asked to reload its
                // assignments.
                mActivity.getSupportFragmentManager().popBackStack();
                for (Fragment fragment : mActivity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof EmpAssignmentFragment) {
                        ((EmpAssignmentFragment) fragment).loadAssignments();
                    }
                }
            }
        }

        @Override
        public void failure(RetrofitError error) {
            methods.isProgressHide();
            mActivity.errorType(error);
        }
    };
}
