/*
 * Reads the teacher's employee id from the local database through the logged-in user's id. It then
 * loads that teacher's divisions and attendance groups, and a radio group decides which of the two
 * pickers is shown. Each change of radio button, spinner or date calls loadSubjects. loadSubjects
 * builds a key from the date and the two ids, skips a key already asked for, and drops answers
 * that arrive after the key has changed. showSubjects puts the answer into the subject and period
 * spinners and the fields Next reads. Next passes the selected rows and the date, in both its sent
 * and shown forms, to the second step.
 */
package com.bravonia.nvidya.Fragments.takeAttendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.Login_Response_Table;
import com.bravonia.nvidya.response.SubjectWiseAttendanceResponse;
import com.bravonia.nvidya.response.TeacherProfile;
import com.bravonia.nvidya.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Take attendance, first step: the date, a division or an attendance group, then the subject and
 * period the server gives for that choice. Next opens the students of the choice.
 */
public class SubjectWiseAttendanceFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    @BindView(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @BindView(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @BindView(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @BindView(R.id.cvNext)
    CardView cvNext;
    @BindView(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    @BindView(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @BindView(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @BindView(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @BindView(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @BindView(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @BindView(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @BindView(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @BindView(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @BindView(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @BindView(R.id.attNote)
    AppCompatTextView attNote;
    /**
     * Empty until the division load succeeds; then replaced by the server's lists.
     */
    List<SubjectWiseAttendanceResponse.Division> divisions = new ArrayList<>();
    List<SubjectWiseAttendanceResponse.AttendanceGroup> attendanceGroups = new ArrayList<>();
    List<SubjectWiseAttendanceResponse.Subject> subjects = new ArrayList<>();
    List<SubjectWiseAttendanceResponse.Period> periods = new ArrayList<>();
    /**
     * Stays empty when the user has no teacher profile row; it is sent with every request.
     */
    String employeeId = "";
    /**
     * The key of the last subjects request: the date, then the division id, then the group id,
     * joined with slashes. Empty means nothing has been asked yet, so the first call always goes
     * through.
     */
    String loadedChoice = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.take_attendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // date() parses this text as day/month/year, so any other form makes loadSubjects stop in
        // its catch.
        acetAttendanceDate.setText(getCurrentDateForDashboardDisplay());
        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Redraw the pickers for the new kind first. Then reload, since the ids change
                // with the kind.
                showChoice();
                loadSubjects();
            }
        });
        // Both spinners share this fragment's onItemSelected, which reloads. Repeated selection
        // events for the same choice are skipped by the loadedChoice check.
        acsClass.setOnItemSelectedListener(this);
        acsAttendanceGroup.setOnItemSelectedListener(this);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // The profile is looked up in the local database by the logged-in user's id.
        TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
        employeeId = profile == null ? "" : profile.getEmployeeId();
        // Called after employeeId is set, because the request sends it.
        loadDivisions(login);
        return view;
    }

    boolean byDivision() {
        return rbDivision.isChecked();
    }

    /** Shows the division picker or the attendance group picker, with its no-data text when empty. */
    void showChoice() {
        boolean division = byDivision();
        actvClassLabel.setVisibility(division ? View.VISIBLE : View.GONE);
        // The spinner shows only when its list has rows; otherwise the no-data text takes its
        // place.
        acsClass.setVisibility(division && !divisions.isEmpty() ? View.VISIBLE : View.GONE);
        actvNoClassFound.setVisibility(division && divisions.isEmpty() ? View.VISIBLE : View.GONE);
        actvAttDiv.setVisibility(division ? View.GONE : View.VISIBLE);
        acsAttendanceGroup.setVisibility(!division && !attendanceGroups.isEmpty() ? View.VISIBLE : View.GONE);
        actvNoAttDivFound.setVisibility(!division && attendanceGroups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    String divisionId() {
        // "0" means none. For example, with division mode and a selected division id of 12, this
        // gives "12" while attendanceGroupId gives "0". The spinner position indexes the same list
        // its adapter was built from.
        return byDivision() && !divisions.isEmpty() ? divisions.get(acsClass.getSelectedItemPosition()).DivisionId : "0";
    }

    String attendanceGroupId() {
        return !byDivision() && !attendanceGroups.isEmpty() ? attendanceGroups.get(acsAttendanceGroup.getSelectedItemPosition()).AttendanceGroupId : "0";
    }

    String date() throws Exception {
        // Turns the shown day/month/year text into year-month-day for the server. It throws on
        // text it cannot parse, and both callers catch that.
        return SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetAttendanceDate.getText().toString()));
    }

    void loadDivisions(Login_Response_Table login) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectWiseAttendanceDivisions(employeeId, login.getOrgId(), login.getBatchId(), new Callback<SubjectWiseAttendanceResponse>() {
            @Override
            public void success(SubjectWiseAttendanceResponse answer, Response response) {
                methods.isProgressHide();
                // With another status code the lists stay as they were. Adapters are still set, so
                // the no-data texts can show.
                if (answer.statusCode == 1) {
                    divisions = answer.Divisions;
                    attendanceGroups = answer.AttendanceGroups;
                }
                // Each spinner shows its rows' toString values.
                acsClass.setAdapter(names(divisions));
                acsAttendanceGroup.setAdapter(names(attendanceGroups));
                showChoice();
                // Called only after the lists are in place, so the ids are taken from real rows.
                loadSubjects();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * The subjects and periods of the chosen division or group and date, if the user may take it.
     * The radio button, either spinner and the date all call this; a choice already asked for is
     * not asked for again.
     */
    void loadSubjects() {
        try {
            final String choice = date() + "/" + divisionId() + "/" + attendanceGroupId();
            if (choice.equals(loadedChoice)) {
                return;
            }
            // Set before the request, so a later, different choice changes it and this request's
            // answer is then dropped.
            loadedChoice = choice;
            // Clears both spinners at once while the new answer is awaited. Next stays guarded by
            // the empty lists.
            showSubjects(true, new ArrayList<SubjectWiseAttendanceResponse.Subject>(), new ArrayList<SubjectWiseAttendanceResponse.Period>());
            // One id is always "0" by construction, so equality means the current kind has no rows
            // and there is nothing to ask.
            if (divisionId().equals(attendanceGroupId())) {
                return;
            }
            if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                // Reset so the same choice is asked again once the user retries.
                loadedChoice = "";
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectWiseAttendanceSubjects(date(), employeeId, divisionId(), attendanceGroupId(), new Callback<SubjectWiseAttendanceResponse>() {
                @Override
                public void success(SubjectWiseAttendanceResponse answer, Response response) {
                    methods.isProgressHide();
                    // An answer for an earlier choice that comes in late is dropped.
                    if (choice.equals(loadedChoice) && answer.statusCode == 1) {
                        // Authorized only if the first Authorize row says so; an empty Authorize
                        // list counts as not authorized.
                        showSubjects(!answer.Authorize.isEmpty() && answer.Authorize.get(0).IsAuthorize, answer.Subjects, answer.Periods);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            // Mostly reached when date() cannot parse the date text.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void showSubjects(boolean authorized, List<SubjectWiseAttendanceResponse.Subject> subjects, List<SubjectWiseAttendanceResponse.Period> periods) {
        // Replaced together with the adapters, so Next indexes the same lists the spinners show.
        this.subjects = subjects;
        this.periods = periods;
        acsSubject.setAdapter(names(subjects));
        acsPeriodNo.setAdapter(names(periods));
        // When not authorized, the note shows and the titles, spinners and Next are all hidden.
        actvNoAuthorize.setVisibility(authorized ? View.GONE : View.VISIBLE);
        int shown = authorized ? View.VISIBLE : View.GONE;
        actvSubjectTitle.setVisibility(shown);
        actvPeriodNumberTitle.setVisibility(shown);
        cvNext.setVisibility(shown);
        acsSubject.setVisibility(authorized && !subjects.isEmpty() ? View.VISIBLE : View.GONE);
        actvNoSubjectFound.setVisibility(authorized && subjects.isEmpty() ? View.VISIBLE : View.GONE);
        acsPeriodNo.setVisibility(authorized && !periods.isEmpty() ? View.VISIBLE : View.GONE);
        actvNoPeriodNumberFound.setVisibility(authorized && periods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    ArrayAdapter<Object> names(List<?> rows) {
        // The rows are copied into a new list for the adapter.
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(mActivity, android.R.layout.simple_spinner_item, new ArrayList<Object>(rows));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loadSubjects();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** A past or present day only; a choice reloads what the server gives for that day. */
    @OnClick(R.id.acetAttendanceDate)
    public void onAttendanceDateClicked(View view) {
        try {
            Calendar cal = Calendar.getInstance();
            // The dialog opens on the date now shown; if that text does not parse, no dialog
            // opens.
            cal.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetAttendanceDate.getText().toString()));
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                    Calendar chosen = Calendar.getInstance();
                    // The picker's month is zero-based, the same as Calendar's.
                    chosen.set(year, month, dayOfMonth);
                    acetAttendanceDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(chosen.getTime()));
                    loadSubjects();
                }
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
            // Capped at now, so no future day can be chosen.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(View view) {
        // Guards against empty spinners, such as while a reload is waiting or when the server sent
        // no subjects or periods.
        if (subjects.isEmpty() || periods.isEmpty()) {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.choose_subject_and_period));
            return;
        }
        try {
            // The name comes from the selected row of whichever kind is chosen.
            String className = byDivision() ? divisions.get(acsClass.getSelectedItemPosition()).DivisionName
                    : attendanceGroups.get(acsAttendanceGroup.getSelectedItemPosition()).AttendanceGroupName;
            SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
            // The attendance type passed on is the checked radio button's label.
            fragment.setArgument(date(), acetAttendanceDate.getText().toString(), byDivision() ? rbDivision.getText().toString() : rbAttendanceGroup.getText().toString(),
                    divisionId(), attendanceGroupId(), className, employeeId,
                    subjects.get(acsSubject.getSelectedItemPosition()), periods.get(acsPeriodNo.getSelectedItemPosition()));
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
