/*
 * Checks the task screen against the local ErpServer. It has two lists, rvToMe for tasks given to
 * the user and rvByMe for tasks the user gave, both refilled per status tab. It also covers the
 * offline path and adding a task through a form dialog. When a list comes back empty it is hidden
 * and its no-record text is shown. The form checks title and due date before closing, and a new
 * task is appended to the by-me list.
 */
package com.bravonia.nvidya.Fragments.assignTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AssignedTaskListFragmentTest extends AppTestCase {

    /**
     * Lays the list out by hand so its row views exist under Robolectric. It then reads one
     * TextView, by id, from the row at that child index.
     */
    private static String row(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTasksToAndByTheUserPerStatus() throws Exception {
        start("101");
        final AssignedTaskListFragment fragment = openFromDrawer("Tasks", AssignedTaskListFragment.class);
        // Pending is the starting tab. User 101 is expected to have two tasks given to them and
        // one given by them.
        waitFor(() -> fragment.rvToMe.getAdapter().getItemCount() == 2 && fragment.rvByMe.getAdapter().getItemCount() == 1);
        assertTrue(fragment.llPending.isSelected());
        assertEquals("Check lab registers", row(fragment.rvByMe, 0, R.id.tvTaskTitle));
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DATE, 1);
        // The info line joins assignee and due date with three spaces. The due date, one day
        // ahead, is shown as dd/MM/yyyy.
        assertEquals("To: Ravi Kulkarni   Due: " + new SimpleDateFormat("dd/MM/yyyy").format(due.getTime()),
                row(fragment.rvByMe, 0, R.id.tvTaskInfo));

        // A tab click reloads both lists, so the wait checks both before reading any row.
        fragment.llCompleted.performClick();
        waitFor(() -> fragment.rvToMe.getAdapter().getItemCount() == 1
                && "Collect consent forms".equals(row(fragment.rvByMe, 0, R.id.tvTaskTitle)));
        assertEquals("Update timetable", row(fragment.rvToMe, 0, R.id.tvTaskTitle));

        fragment.llClosed.performClick();
        // In Closed nothing is given to the user, so that list is hidden and its no-record text is
        // shown. The by-me list still has one row.
        waitFor(() -> shown(fragment.actvNoRecordForToMe)
                && "Parent meeting minutes".equals(row(fragment.rvByMe, 0, R.id.tvTaskTitle)));
        assertFalse(shown(fragment.rvToMe));
        assertFalse(shown(fragment.actvNoRecordIAssigned));
        assertTrue(fragment.llClosed.isSelected() && !fragment.llPending.isSelected());

        // Going back to Pending must show the list again and hide the no-record text, not only
        // refill the adapter.
        fragment.llPending.performClick();
        waitFor(() -> shown(fragment.rvToMe) && fragment.rvToMe.getAdapter().getItemCount() == 2);
        assertFalse(shown(fragment.actvNoRecordForToMe));
    }

    @Test
    public void offlineKeepsTheListsAndWarns() throws Exception {
        start("101");
        final AssignedTaskListFragment fragment = openFromDrawer("Tasks", AssignedTaskListFragment.class);
        waitFor(() -> fragment.rvToMe.getAdapter().getItemCount() == 2);
        // With no active network the tab click does not reload: the old two rows stay and a
        // snackbar warns.
        goOffline();
        fragment.llClosed.performClick();
        idle();
        assertEquals(2, fragment.rvToMe.getAdapter().getItemCount());
        assertEquals("Please check your internet connection", snackbar());
    }

    @Test
    public void anAddedTaskShowsInTheListOfTasksAssignedByTheUser() throws Exception {
        start("102");
        final AssignedTaskListFragment fragment = openFromDrawer("Tasks", AssignedTaskListFragment.class);
        waitFor(() -> fragment.rvToMe.getAdapter().getItemCount() == 2 && fragment.rvByMe.getAdapter().getItemCount() == 1);

        // Butter Knife drops a click until the previous one's handling is idled out.
        fragment.fabCreateTask.performClick();
        // The first tap opens the overlay holding the add choice, and tapping the overlay closes
        // it again.
        assertTrue(shown(fragment.llBlure));
        idle();
        fragment.llBlure.performClick();
        assertFalse(shown(fragment.llBlure));
        idle();
        fragment.fabCreateTask.performClick();
        idle();
        // Choosing to add a task hides the overlay and opens the form as an AlertDialog.
        fragment.llAddTask.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(fragment.llBlure));
        final AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText title = (EditText) form.findViewById(R.id.etTaskTitle);
        TextView dueDate = (TextView) form.findViewById(R.id.tvTaskDueDate);

        // With an empty title, the positive button leaves the form open and sets an error on the
        // title field.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(form.isShowing());
        assertEquals("Please enter the title", title.getError().toString());
        title.setText("Sports day duties");
        ((EditText) form.findViewById(R.id.etTaskDescription)).setText("Track events");
        ((Spinner) form.findViewById(R.id.spTaskAssignee)).setSelection(2);
        // Title, description and the assignee at position 2 are now filled, so only the missing
        // due date is reported.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(form.isShowing());
        assertEquals("Please choose the due date", dueDate.getError().toString());

        dueDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the field reads 15/01/2030, and picking a date clears the field's
        // error.
        picker.getDatePicker().updateDate(2030, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("15/01/2030", dueDate.getText().toString());
        assertNull(dueDate.getError());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With every field valid, the form closes and the task is sent.
        assertFalse(form.isShowing());

        waitFor(() -> fragment.rvByMe.getAdapter().getItemCount() == 2);
        assertEquals("Sports day duties", row(fragment.rvByMe, 1, R.id.tvTaskTitle));
        // The assignee at spinner position 2 is expected to be Neha Joshi, and the new task is
        // appended as the second by-me row.
        assertEquals("To: Neha Joshi   Due: 15/01/2030", row(fragment.rvByMe, 1, R.id.tvTaskInfo));
    }
}
