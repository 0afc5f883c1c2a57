/*
 * Holds the second step's choice in fields and in the arguments bundle, and rebuilds those fields
 * from the bundle when the view is made. The view shows an empty list at once and then replaces it
 * with the server's students. One set of marked ids is shared by the row boxes, the two header
 * boxes and the count. Every change to that set calls showStudents, which redraws all of them.
 * Create splits the students into unmarked (present) and marked (absent) and sends both lists as
 * comma-joined id strings.
 */
package com.bravonia.nvidya.Fragments.takeAttendance;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.nvidya.Fragments.BaseFragment;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.ConnectionUtil;
import com.bravonia.nvidya.api.WebApiClient;
import com.bravonia.nvidya.response.StatusResponse;
import com.bravonia.nvidya.response.SubjectWiseAttendanceResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Take attendance, second step: the students of the chosen division or group. The teacher marks
 * the absent ones (none are marked at first, so all are present); Create sends the present and
 * the absent students' ids.
 */
public class SubWiseAttenScndryFragment extends BaseFragment {
    @BindView(R.id.llStudentList)
    LinearLayout llStudentList;
    @BindView(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @BindView(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @BindView(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @BindView(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @BindView(R.id.cvCreate)
    CardView cvCreate;
    @BindView(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @BindView(R.id.actvClass)
    AppCompatTextView actvClass;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @BindView(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @BindView(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @BindView(R.id.actvCount)
    AppCompatTextView actvCount;
    /**
     * Filled twice: by setArgument on the caller's side, and again from the arguments bundle in
     * onCreateView.
     */
    String date, dateShown, attType, divisionId, attendanceGroupId, className, employeeId;
    SubjectWiseAttendanceResponse.Subject subject;
    SubjectWiseAttendanceResponse.Period period;
    /**
     * Starts empty, so the first showStudents shows the no-student text. A successful load
     * replaces the whole list.
     */
    List<SubjectWiseAttendanceResponse.Student> students = new ArrayList<>();
    /** The marked, that is absent, students' ids. */
    Set<String> marked = new HashSet<>();
    /**
     * One adapter for the fragment's life. It reads students and marked each time a row is bound.
     */
    StudentAdapter studentAdapter = new StudentAdapter();

    /** The choice of the first step; date is the sent form, dateShown the shown one. */
    public void setArgument(String date, String dateShown, String attType, String divisionId, String attendanceGroupId, String className,
                            String employeeId, SubjectWiseAttendanceResponse.Subject subject, SubjectWiseAttendanceResponse.Period period) {
        this.date = date;
        this.dateShown = dateShown;
        this.attType = attType;
        this.divisionId = divisionId;
        this.attendanceGroupId = attendanceGroupId;
        this.className = className;
        this.employeeId = employeeId;
        this.subject = subject;
        this.period = period;
        // The same values go into the bundle because onCreateView reads only the bundle.
        // setArgument must therefore run before the fragment is shown.
        Bundle arguments = new Bundle();
        arguments.putString("date", date);
        arguments.putString("dateShown", dateShown);
        arguments.putString("attType", attType);
        arguments.putString("divisionId", divisionId);
        arguments.putString("attendanceGroupId", attendanceGroupId);
        arguments.putString("className", className);
        arguments.putString("employeeId", employeeId);
        arguments.putSerializable("subject", subject);
        arguments.putSerializable("period", period);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);
        // Needs setArgument to have run first; with no arguments bundle this lookup cannot
        // succeed.
        Bundle arguments = getArguments();
        date = arguments.getString("date");
        dateShown = arguments.getString("dateShown");
        attType = arguments.getString("attType");
        divisionId = arguments.getString("divisionId");
        attendanceGroupId = arguments.getString("attendanceGroupId");
        className = arguments.getString("className");
        employeeId = arguments.getString("employeeId");
        subject = (SubjectWiseAttendanceResponse.Subject) arguments.getSerializable("subject");
        period = (SubjectWiseAttendanceResponse.Period) arguments.getSerializable("period");
        mActivity.setTitle(getString(R.string.take_attendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        actvAttType.setText(attType);
        actvClass.setText(className);
        actvDate.setText(dateShown);
        actvSubject.setText(subject.SubjectName);
        // The period_number string is formatted with the period's number.
        actvPeriodNumber.setText(getString(R.string.period_number, period.PeriodNo));
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvStudentList.setAdapter(studentAdapter);
        // Drawn before the request so the screen reflects the current list while loading runs.
        showStudents();
        loadStudents();
        return view;
    }

    void loadStudents() {
        // Offline, nothing is requested and the list stays as it was.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSubjectWiseAttendanceStudents(date, divisionId, attendanceGroupId, subject.SubjectId, new Callback<SubjectWiseAttendanceResponse>() {
            @Override
            public void success(SubjectWiseAttendanceResponse answer, Response response) {
                methods.isProgressHide();
                // Any other status code leaves the list unchanged and shows no message.
                if (answer.statusCode == 1) {
                    students = answer.Students;
                    showStudents();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /** The list, or the no-student text; the header boxes and the count follow the marks. */
    void showStudents() {
        // An empty list hides both the list and Create, and shows the no-student text instead.
        llStudentList.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
        cvCreate.setVisibility(students.isEmpty() ? View.GONE : View.VISIBLE);
        actvNoStudentFound.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
        // Checked when the mark count equals the student count. For example, 3 students with 3
        // marks gives checked. The empty check keeps it cleared when there are no students, where
        // 0 would equal 0.
        accbSelectAll.setChecked(!students.isEmpty() && marked.size() == students.size());
        // Checked exactly when nothing is marked, so it clears itself as soon as any row is
        // marked.
        accbPresentAll.setChecked(marked.isEmpty());
        // The absent_count string gets the marked count and the total, for example 2 and 30.
        actvCount.setText(getString(R.string.absent_count, marked.size(), students.size()));
        // Rebinds every row, so each box again follows the marked set.
        studentAdapter.notifyDataSetChanged();
    }

    /** Marks every student absent, or clears the marks when the box is cleared. */
    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View view) {
        // Cleared first so that checking the box leaves exactly the current students marked.
        marked.clear();
        // A check box has already toggled when its click handler runs, so this reads the new
        // state.
        if (accbSelectAll.isChecked()) {
            for (SubjectWiseAttendanceResponse.Student student : students) {
                marked.add(student.StudentId);
            }
        }
        showStudents();
    }

    /** Clears every mark, so all are present; clearing the box alone changes nothing. */
    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View view) {
        if (accbPresentAll.isChecked()) {
            marked.clear();
        }
        // showStudents sets this box back to marked.isEmpty(). Clearing it while nothing is marked
        // therefore checks it again.
        showStudents();
    }

    /** The box's label does what the box does. */
    @OnClick(R.id.actvPresent)
    public void onPresentAllTextViewClicked(View view) {
        // Checked first so the shared handler sees a checked box and clears the marks.
        accbPresentAll.setChecked(true);
        onPresentAllCheckboxClicked(view);
    }

    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View view) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Present means every listed student whose id is not marked, kept in list order.
        List<String> present = new ArrayList<>();
        for (SubjectWiseAttendanceResponse.Student student : students) {
            if (!marked.contains(student.StudentId)) {
                present.add(student.StudentId);
            }
        }
        methods.isProgressShow(mActivity);
        // For example, ids A, B and C with B marked send "A,C" as present and "B" as absent. The
        // absent string follows the set's iteration order, not the list order.
        WebApiClient.getInstance(mActivity).getWebApi_gson().addSubjectWiseAttendance(date, employeeId, divisionId, attendanceGroupId, subject.SubjectId,
                period.PeriodNo, TextUtils.join(",", present), TextUtils.join(",", marked), new Callback<StatusResponse>() {
                    @Override
                    public void success(StatusResponse answer, Response response) {
                        methods.isProgressHide();
                        // The server's message is shown whatever the status.
                        methods.showSnackbar(mActivity.rl_main, answer.getMessage());
                        if (answer.getStatusCode() == 1) {
                            // Only status 1 leaves the screen, going back to the first step.
                            mActivity.onBackPressed();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** One row a student: roll number and name on a box that marks the student absent. */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_sub_wise_student, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position indexes students, so the list must not change between getItemCount and
            // binding.
            final SubjectWiseAttendanceResponse.Student student = students.get(position);
            // Two spaces separate the roll number from the name.
            holder.accbStudent.setText(student.RollNo + "  " + student.StudentName);
            // Set before the listener is attached, and the listener is a click listener, so this
            // call never changes marked. A recycled holder takes its state from marked, not from
            // the student it showed before.
            holder.accbStudent.setChecked(marked.contains(student.StudentId));
            // A new listener each bind replaces the old one, so a recycled row marks only the
            // student it now shows.
            holder.accbStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((AppCompatCheckBox) view).isChecked()) {
                        marked.add(student.StudentId);
                    } else {
                        marked.remove(student.StudentId);
                    }
                    // Redraws every row together with the header boxes and the count.
                    showStudents();
                }
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.accbStudent)
            AppCompatCheckBox accbStudent;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills accbStudent through its generated ViewBinding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
