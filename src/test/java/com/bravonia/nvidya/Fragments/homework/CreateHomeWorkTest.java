/*
 * Tests the homework entry screen opened from a row of the employee homework list as user 101.
 * openRow steps the list by a day offset with its next or previous button, waits until that day's
 * data is loaded, and taps the subject's row. It also sets the list field that later waits compare
 * against. The tests submit homework with an end date and an attachment, mark and delete entries,
 * read classwork back on the classwork list, and check the three refusal messages. Saves are
 * confirmed both on screen and through the DBFlow rows that cached reads.
 */
package com.bravonia.nvidya.Fragments.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.EmpClassworkList_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Each test works on its own row of the stand-in's list, which keeps its changes for the class. */
public class CreateHomeWorkTest extends AppTestCase {
    /**
     * Same yyyy-MM-dd form as the cached WorkStartDate values, so day() output can be compared
     * with them and used in queries.
     */
    private final SimpleDateFormat stored = new SimpleDateFormat("yyyy-MM-dd");
    private EmpHomeworkFragment list;

    /**
     * Today moved by offset days, in the stored form; Calendar.add carries over month and year
     * ends, so -1 gives yesterday.
     */
    private String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return stored.format(c.getTime());
    }

    /** The row of a list showing this subject, or null. */
    private static View row(RecyclerView rows, String subject) {
        // Laying the list out into a 1000 by 2000 area creates its child views, only rows that fit
        // there are searched, and the first match is returned.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (subject.equals(((TextView) row.findViewById(R.id.tvSubject)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    private static String work(View row) {
        return ((TextView) row.findViewById(R.id.tvWork)).getText().toString();
    }

    /** Opens Homework, moves to the day and taps the subject's row, as the user does. */
    private CreateHomeWork openRow(int offset, final String subject) throws Exception {
        start("101");
        list = openFromDrawer("Homework", EmpHomeworkFragment.class);
        waitFor(() -> list.rvHomeWork.getAdapter().getItemCount() > 0);
        // One click per day toward the offset: signum makes i count down for a negative offset, so
        // -1 clicks previous once and 0 clicks nothing.
        for (int i = 0; i != offset; i += Integer.signum(offset)) {
            (offset > 0 ? list.ibNext : list.ibPrevious).performClick();
            idle();
        }
        // Matching the first row's date to the target day keeps a row left over from the previous
        // day from being tapped.
        waitFor(() -> !list.hwDataTable.isEmpty() && day(offset).equals(list.hwDataTable.get(0).getWorkStartDate())
                && row(list.rvHomeWork, subject) != null);
        row(list.rvHomeWork, subject).performClick();
        idle();
        return (CreateHomeWork) visibleFragment();
    }

    private void click(View view) throws Exception {
        view.performClick();
        idle();
    }


    /**
     * Returns the first cached row for that day with the subject, or null, without filtering by
     * user.
     */
    private EmpClassworkList cached(int offset, String subject) {
        for (EmpClassworkList row : new Select().from(EmpClassworkList.class).where(EmpClassworkList_Table.WorkStartDate.eq(day(offset))).queryList()) {
            if (row.getSubjectName().equals(subject)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void createFromARowWithEndDateAndAttachmentIsListed() throws Exception {
        CreateHomeWork screen = openRow(0, "Science");
        assertEquals("Std 6 - B", screen.tvClass.getText().toString());
        assertFalse(shown(screen.cvCheck) || shown(screen.cvDelete));

        click(screen.llEndDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month here is zero-based, so 0 is January, which the label shows as Jan.
        picker.updateDate(2030, 0, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15 Jan, 2030", screen.tvEndDate.getText().toString());

        click(screen.llAttachment);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The attachment button must start a GET_CONTENT picker, and its result is answered with a
        // file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = new File(activity.getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("page 12".getBytes());
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // Each child of the attachment list is itself the TextView holding the file name, so it is
        // cast directly.
        screen.rvAttachment.measure(0, 0);
        screen.rvAttachment.layout(0, 0, 1000, 500);
        assertEquals("notes.txt", ((TextView) screen.rvAttachment.getChildAt(0)).getText().toString());

        screen.chkHomework.setChecked(true);
        screen.etHomeWork.setText("Draw a plant cell");
        click(screen.btn_submit);
        waitFor(() -> visibleFragment() == list && row(list.rvHomeWork, "Science") != null
                && work(row(list.rvHomeWork, "Science")).equals("Homework: Draw a plant cell"));
        // The cache check proves the saved homework was stored, not just shown.
        assertEquals("Draw a plant cell", cached(0, "Science").getHomeWork());
    }

    @Test
    public void checkMarksTheEntryChecked() throws Exception {
        CreateHomeWork screen = openRow(-1, "Mathematics");
        assertTrue(shown(screen.cvCheck) && shown(screen.cvDelete));
        click(screen.btn_Check);
        // The cached IsChecked value becomes the string 1 once the entry is checked, and reopening
        // the row then finds the check button disabled.
        waitFor(() -> visibleFragment() == list && "1".equals(cached(-1, "Mathematics").getIsChecked()));

        row(list.rvHomeWork, "Mathematics").performClick();
        idle();
        assertFalse(((CreateHomeWork) visibleFragment()).btn_Check.isEnabled());
    }

    @Test
    public void deleteRemovesTheEntry() throws Exception {
        CreateHomeWork screen = openRow(1, "English");
        click(screen.btn_delete);
        // The no-data view showing means English was that day's only row, and the cache must no
        // longer hold it.
        waitFor(() -> visibleFragment() == list && shown(list.tvNoData));
        assertEquals(null, cached(1, "English"));
    }

    @Test
    public void classworkListShowsTheClassworkGivenForTheDate() throws Exception {
        CreateHomeWork screen = openRow(0, "Mathematics");
        screen.etClassWork.setText("Fractions: subtraction");
        click(screen.btn_submit);
        waitFor(() -> visibleFragment() == list);

        final ClassworkListFragment classwork = openFromDrawer("Classwork", ClassworkListFragment.class);
        waitFor(() -> classwork.rvHomeWork.getAdapter().getItemCount() == 1);
        View row = row(classwork.rvHomeWork, "Mathematics");
        assertNotNull(row);
        assertEquals("Fractions: subtraction", work(row));

        // The HomeWorkClassWork broadcast with a date extra makes the classwork list load that
        // date, and the test expects no classwork for tomorrow.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("HomeWorkClassWork").putExtra("date", day(1)));
        waitFor(() -> classwork.rvHomeWork.getAdapter().getItemCount() == 0);
    }

    @Test
    public void sendingWithNothingCheckedOrNoTextIsRefused() throws Exception {
        openRow(0, "Science");
        // Recreated by the system (a rotation, a process restore), the screen keeps its class.
        recreate();
        CreateHomeWork screen = (CreateHomeWork) visibleFragment();
        assertEquals("Science", screen.tvSubject.getText().toString());
        screen.chkHomework.setChecked(false);
        screen.chkClassWork.setChecked(false);
        click(screen.btn_submit);
        // This first refusal is read straight after the click, while the next two are waited for.
        assertEquals("Please select homework or classwork", snackbar());

        waitForSnackbarToLeave();
        screen.chkHomework.setChecked(true);
        // A lone space counts as no homework text.
        screen.etHomeWork.setText(" ");
        click(screen.btn_submit);
        waitFor(() -> snackbar().equals("Please enter the homework"));

        waitForSnackbarToLeave();
        screen.etHomeWork.setText("Read page 4");
        screen.chkClassWork.setChecked(true);
        screen.etClassWork.setText("");
        click(screen.btn_submit);
        waitFor(() -> snackbar().equals("Please enter the classwork"));
        // After all three refusals the entry screen is still the visible one, so nothing was
        // submitted.
        assertTrue(visibleFragment() == screen);
    }
}
