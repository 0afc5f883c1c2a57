/*
 * Drives the assignment screens against the local ErpServer. It covers opening the list from the
 * drawer, caching today's assignments, adding one with subject, scope, end date and file, opening
 * and deleting one, and the refusals for a missing right or a missing title. The tests expect user
 * 101 to start with two assignments today and full rights, and user 102 to have one assignment and
 * no create right. The helpers read both the RecyclerView and the cache, so each check matches
 * what the user sees and what is stored.
 */
package com.bravonia.nvidya.Fragments.Assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.EmployeeAssignmentList;
import com.bravonia.nvidya.response.EmployeeAssignmentList_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class EmpAssignmentFragmentTest extends AppTestCase {
    /**
     * Reads the rows cached for the user under today's date, formatted dd/MM/yyyy to match
     * AssignedDate exactly. A run that crosses midnight would look under the next day.
     */
    private List<EmployeeAssignmentList> cachedToday(String userId) {
        return new Select().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(userId))
                .and(EmployeeAssignmentList_Table.AssignedDate.eq(new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()))).queryList();
    }

    /**
     * Nothing draws the list under Robolectric, so it is measured and laid out by hand; without
     * this, getChildAt returns null. The 2000-pixel height leaves room for the third row that the
     * add test reads.
     */
    private TextView row(EmpAssignmentFragment list, int position) {
        list.rvHomeWork.measure(0, 0);
        list.rvHomeWork.layout(0, 0, 1000, 2000);
        return list.rvHomeWork.getChildAt(position).findViewById(R.id.tvTitle);
    }


    /**
     * Opens a picker button's choice dialog, waits until it is showing, then picks the first
     * option. The final idle lets the choice reach the form before the next step.
     */
    private void pickFirst(Button button) throws Exception {
        button.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
    }

    @Test
    public void listsTodaysAssignmentsFetchedAndCached() throws Exception {
        // User 102 is expected to have exactly one assignment given today.
        start("102");
        final EmpAssignmentFragment list = openFromDrawer("Assignment", EmpAssignmentFragment.class);
        waitFor(() -> list.rvHomeWork.getAdapter().getItemCount() == 1);
        // The fetched list must also be written to the cache, not only shown.
        assertEquals(1, cachedToday("102").size());
        assertEquals("Timeline of chapter 3", row(list, 0).getText().toString());
    }

    @Test
    public void addsAnAssignmentWithItsAttachmentAndListsIt() throws Exception {
        start("101");
        final EmpAssignmentFragment list = openFromDrawer("Assignment", EmpAssignmentFragment.class);
        waitFor(() -> list.rvHomeWork.getAdapter().getItemCount() == 2);
        list.fb_add.performClick();
        idle();
        CreateAssignment create = (CreateAssignment) visibleFragment();
        // Picks the first subject and the first scope. The first subject is expected to be
        // Mathematics, which is checked on the cached row below.
        pickFirst(create.btnSubject);
        pickFirst(create.btnScope);
        create.etAsgTitle.setText("Map of India");
        create.llEndDate.performClick();
        // Clicking the end-date row opens a DatePickerDialog. Calendar.MONTH and updateDate are
        // both zero-based, so the month passes straight through unchanged.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 3);
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // An empty file is enough, because only its name is checked.
        File file = new File(activity.getFilesDir(), "notes.txt");
        new FileOutputStream(file).close();
        create.llAttachment.performClick();
        // The attachment row must start an ACTION_GET_CONTENT picker. Its result is then handed
        // back with the file's Uri, as if the user had chosen it.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        assertEquals("notes.txt", ((TextView) create.llAttFiles.getChildAt(0)).getText().toString());

        create.btn_submit.performClick();
        // Sending closes the form, and the list reloads with the new assignment appended as the
        // third row.
        waitFor(() -> list.isVisible() && list.rvHomeWork.getAdapter().getItemCount() == 3);
        assertEquals("Map of India", row(list, 2).getText().toString());
        EmployeeAssignmentList added = cachedToday("101").get(2);
        assertEquals("Mathematics", added.getSubjectName());
        assertEquals("notes.txt", added.getAttachment());
        // The picked end date is stored in yyyy-MM-dd form, while the cache key AssignedDate stays
        // dd/MM/yyyy.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()), added.getEndDate());
    }

    @Test
    public void opensAnAssignmentAndDeletesIt() throws Exception {
        start("101");
        final EmpAssignmentFragment list = openFromDrawer("Assignment", EmpAssignmentFragment.class);
        waitFor(() -> list.rvHomeWork.getAdapter().getItemCount() > 0);
        // After ibNext, the list is expected to reload with one assignment, which the next steps
        // open.
        list.ibNext.performClick();
        waitFor(() -> list.rvHomeWork.getAdapter().getItemCount() == 1);
        ((android.view.View) row(list, 0).getParent()).performClick();
        idle();
        CreateAssignment open = (CreateAssignment) visibleFragment();
        assertEquals("Essay: My school", open.etAsgTitle.getText().toString());
        assertEquals("English", open.btnSubject.getText().toString());
        // A saved assignment opens read-only in CreateAssignment: delete is shown and submit is
        // hidden.
        assertTrue(shown(open.btn_delete));
        assertFalse(shown(open.btn_submit));

        open.btn_delete.performClick();
        // Deleting returns to the list, which then shows its empty view, and reports "Deleted".
        waitFor(() -> list.isVisible() && shown(list.tvNoData));
        assertEquals("Deleted", snackbar());
    }

    @Test
    public void addWithoutCreatePermissionShowsThePermissionDialog() throws Exception {
        start("102");
        EmpAssignmentFragment list = openFromDrawer("Assignment", EmpAssignmentFragment.class);
        // User 102 lacks the create right, so the add button shows an alert and the list stays on
        // top instead of the form opening.
        list.fb_add.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleFragment() instanceof EmpAssignmentFragment);
    }

    @Test
    public void sendingWithoutATitleIsRefused() throws Exception {
        start("101");
        openFromDrawer("Assignment", EmpAssignmentFragment.class).fb_add.performClick();
        idle();
        CreateAssignment create = (CreateAssignment) visibleFragment();
        // A new assignment offers no delete button.
        assertFalse(shown(create.btn_delete));
        pickFirst(create.btnSubject);
        pickFirst(create.btnScope);
        // Subject and scope are picked so that the missing title is the only fault the form can
        // report.
        create.btn_submit.performClick();
        idle();
        assertEquals("Please enter the title", snackbar());
        assertTrue(visibleFragment() instanceof CreateAssignment);
    }
}
