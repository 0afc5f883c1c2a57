/*
 * Tests the subject-wise take-attendance screen and the student screen behind its Next button.
 * openTakeAttendance waits for the class and subject spinners to be filled, and openStudents taps
 * Next and waits for the three students of the chosen division. The tests cover subjects and
 * periods for a division or an attendance group, and marking absent students, with the stored
 * attendance read back from the test server. They also cover choices with no subjects or students,
 * and a teacher the server refuses.
 */
package com.bravonia.nvidya.Fragments.takeAttendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Scanner;

public class SubjectWiseAttendanceFragmentTest extends AppTestCase {

    /** Butter Knife drops a click until the last one's handler has run on the main looper. */
    private void click(View view) {
        view.performClick();
        // Only the main looper is run here, and callers that also need idle() call it afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SubjectWiseAttendanceFragment openTakeAttendance(String userId) throws Exception {
        start(userId);
        final SubjectWiseAttendanceFragment fragment = openFromDrawer("Take Attendance", SubjectWiseAttendanceFragment.class);
        // A subject count above zero means the first class's subjects have arrived, so later
        // selections start from a filled screen.
        waitFor(() -> fragment.acsClass.getAdapter() != null && fragment.acsSubject.getAdapter().getCount() > 0);
        return fragment;
    }

    private SubWiseAttenScndryFragment openStudents(SubjectWiseAttendanceFragment fragment) throws Exception {
        click(fragment.cvNext);
        idle();
        final SubWiseAttenScndryFragment students = (SubWiseAttenScndryFragment) visibleFragment();
        // Three is the student count of the default division, and choices with other counts are
        // opened without this helper.
        waitFor(() -> students.rvStudentList.getAdapter().getItemCount() == 3);
        return students;
    }

    @Test
    public void choosingADivisionListsItsSubjectsAndPeriodsAndNextOpensItsStudents() throws Exception {
        SubjectWiseAttendanceFragment fragment = openTakeAttendance("101");
        // Three classes and two periods are expected, with Mathematics preselected.
        assertEquals(3, fragment.acsClass.getAdapter().getCount());
        assertEquals("Mathematics", fragment.acsSubject.getSelectedItem().toString());
        assertEquals(2, fragment.acsPeriodNo.getAdapter().getCount());
        assertFalse(shown(fragment.actvNoAuthorize));

        SubWiseAttenScndryFragment students = openStudents(fragment);
        assertEquals("Std 5 - A", students.actvClass.getText().toString());
        assertEquals("Mathematics", students.actvSubject.getText().toString());
        assertEquals("Period 1", students.actvPeriodNumber.getText().toString());
        // The attendance date chosen on the first screen is carried over unchanged.
        assertEquals(fragment.acetAttendanceDate.getText().toString(), students.actvDate.getText().toString());

        // Recreated by the system (a rotation, a process restore), the students of that choice load again.
        recreate();
        final SubWiseAttenScndryFragment again = (SubWiseAttenScndryFragment) visibleFragment();
        // The student list is waited for again because the recreated fragment loads it anew.
        waitFor(() -> again.rvStudentList.getAdapter().getItemCount() == 3);
        assertEquals("Mathematics", again.actvSubject.getText().toString());
    }

    @Test
    public void markedStudentsAreSentAbsentTheRestPresent() throws Exception {
        final SubjectWiseAttendanceFragment fragment = openTakeAttendance("101");
        click(fragment.acetAttendanceDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // DatePicker takes the same zero-based month as Calendar.MONTH, so the values copy across
        // directly.
        picker.getDatePicker().updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        // loadedChoice starting with the new date shows the screen has reloaded for yesterday
        // before Next is tapped.
        waitFor(() -> fragment.loadedChoice.startsWith(date) && fragment.acsSubject.getAdapter().getCount() > 0);
        SubWiseAttenScndryFragment students = openStudents(fragment);
        assertTrue(students.accbPresentAll.isChecked());
        // Select all marks all three absent, and the present button then clears those marks and
        // unchecks select all.
        click(students.accbSelectAll);
        assertEquals("Absent: 3 of 3", students.actvCount.getText().toString());
        click(students.getView().findViewById(R.id.actvPresent));
        assertEquals("Absent: 0 of 3", students.actvCount.getText().toString());
        assertFalse(students.accbSelectAll.isChecked());

        students.rvStudentList.measure(0, 0);
        students.rvStudentList.layout(0, 0, 1000, 2000);
        // Tapping the second row marks one student absent, which also clears the present-all box.
        click(students.rvStudentList.getChildAt(1));
        assertEquals("Absent: 1 of 3", students.actvCount.getText().toString());
        assertFalse(students.accbPresentAll.isChecked());
        click(students.cvCreate);
        waitFor(() -> visibleFragment() instanceof SubjectWiseAttendanceFragment);

        // The attendance saved for yesterday and division 71 is read back from the test server,
        // and the Scanner's \A delimiter returns the whole body as one token.
        try (InputStream in = new URL(server.url() + "/api/SubjectWiseAttendance/AttendanceList?Date=" + date + "&DivisionId=71").openStream()) {
            String stored = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // Only the student in the second row, 1002, is absent and the others present, and the
            // group ID is 0 because a division, not a group, was chosen.
            assertTrue(stored, stored.contains("\"Date\":\"" + date + "\",\"EmployeeId\":\"501\",\"DivisionId\":\"71\",\"AttendanceGroupId\":\"0\",\"SubjectId\":\"81\",\"PeriodNo\":\"1\",\"PresentStudentIds\":\"1001,1003\",\"AbsentStudentIds\":\"1002\""));
        }
    }

    @Test
    public void aChoiceWithoutSubjectsOrStudentsShowsNoData() throws Exception {
        final SubjectWiseAttendanceFragment fragment = openTakeAttendance("101");
        // Class entry 2 has no subjects or periods, so Next must leave the screen in place.
        fragment.acsClass.setSelection(2);
        // The lists empty themselves while the choice's answer is awaited: wait for that answer.
        waitFor(() -> shown(fragment.actvNoSubjectFound) && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(fragment.actvNoPeriodNumberFound));
        click(fragment.cvNext);
        idle();
        assertTrue(visibleFragment() instanceof SubjectWiseAttendanceFragment);

        // Entry 1 has subjects but no students, so Next opens a student screen showing no data.
        fragment.acsClass.setSelection(1);
        waitFor(() -> shown(fragment.acsSubject));
        click(fragment.cvNext);
        idle();
        SubWiseAttenScndryFragment students = (SubWiseAttenScndryFragment) visibleFragment();
        assertTrue(shown(students.actvNoStudentFound));
        assertFalse(shown(students.llStudentList));
    }

    @Test
    public void theAttendanceGroupChoiceListsTheGroupsSubjects() throws Exception {
        final SubjectWiseAttendanceFragment fragment = openTakeAttendance("101");
        // Switching to attendance groups hides the class spinner, and the group offers one period,
        // 5, with Science preselected.
        fragment.rbAttendanceGroup.performClick();
        waitFor(() -> fragment.acsPeriodNo.getAdapter().getCount() == 1 && "5".equals(fragment.acsPeriodNo.getSelectedItem().toString()));
        assertTrue(shown(fragment.acsAttendanceGroup));
        assertFalse(shown(fragment.acsClass));
        assertEquals("Science", fragment.acsSubject.getSelectedItem().toString());
    }

    @Test
    public void aTeacherTheServerRefusesSeesNotAuthorised() throws Exception {
        // User 102 is refused, so the not-authorised message shows and Next and the subject list
        // stay hidden.
        start("102");
        final SubjectWiseAttendanceFragment fragment = openFromDrawer("Take Attendance", SubjectWiseAttendanceFragment.class);
        waitFor(() -> shown(fragment.actvNoAuthorize));
        assertFalse(shown(fragment.cvNext));
        assertFalse(shown(fragment.acsSubject));
    }
}
