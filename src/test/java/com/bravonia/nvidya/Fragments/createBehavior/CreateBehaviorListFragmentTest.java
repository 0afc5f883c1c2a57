/*
 * Drives the behaviour list screen as user 101. An empty-ID search fills it with two records and
 * caches them in DBFlow under that user, and a row opens a detail that survives recreation. A
 * search that finds no records swaps the list for the no-data view. The search helper performs the
 * menu, menu item and dialog steps both tests share.
 */
package com.bravonia.nvidya.Fragments.createBehavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.response.BehaviourSearchList_Table;
import com.bravonia.nvidya.response.BehaviourSearchList_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CreateBehaviorListFragmentTest extends AppTestCase {
    /** Opens the menu, then search, and searches for the ID number ("" for all). */
    void search(CreateBehaviorListFragment list, String idNo) throws Exception {
        // Butter Knife drops a click that comes before the last one's listener is re-enabled.
        list.fabMenu.performClick();
        idle();
        assertTrue(shown(list.llBlure));
        list.llSearch.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The ID number field is taken as the first child of the dialog's appcompat custom frame,
        // so the dialog's custom view must keep that EditText first.
        ViewGroup custom = (ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(idNo);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void searchListsAndCachesTheRecordsAndOneOpensItsDetail() throws Exception {
        start("101");
        final CreateBehaviorListFragment list = openFromDrawer("Behaviour", CreateBehaviorListFragment.class);
        assertTrue(shown(list.llNoDataFound));

        search(list, "");
        // The count is waited for rather than read after one idle, because the list fills some
        // time after the positive button is clicked.
        waitFor(() -> list.rvBehaviourList.getAdapter().getItemCount() == 2);
        assertFalse(shown(list.llBlure));
        assertFalse(shown(list.llNoDataFound));
        // Filtering on UserId counts only rows stored for user 101, so rows kept for other users
        // cannot make the count pass.
        assertEquals(2, new Select().from(BehaviourSearchList_Table.class)
                .where(BehaviourSearchList_Table_Table.UserId.eq("101")).queryList().size());

        // Without a measure and layout pass the RecyclerView has no child views under Robolectric,
        // and getChildAt(0) would return null.
        list.rvBehaviourList.measure(0, 0);
        list.rvBehaviourList.layout(0, 0, 1000, 2000);
        list.rvBehaviourList.getChildAt(0).performClick();
        idle();
        CreateBehaviourDetailFragment detail = (CreateBehaviourDetailFragment) visibleFragment();
        assertEquals("Aarav Shah", detail.actvStudentName.getText().toString());
        assertEquals("Helped a classmate", detail.actvTitle.getText().toString());

        // Recreated by the system (a rotation, a process restore), the detail still shows its record.
        recreate();
        // The fragment is looked up again because recreation builds a new instance, and the old
        // reference would point at discarded views.
        detail = (CreateBehaviourDetailFragment) visibleFragment();
        assertEquals("Aarav Shah", detail.actvStudentName.getText().toString());
    }

    @Test
    public void anIdNumberWithNoRecordsShowsNoData() throws Exception {
        start("101");
        final CreateBehaviorListFragment list = openFromDrawer("Behaviour", CreateBehaviorListFragment.class);
        // Searching 1003 first and waiting for its one row proves the list had content, so the
        // no-data view awaited after 1002 cannot be the screen's starting state.
        search(list, "1003");
        waitFor(() -> list.rvBehaviourList.getAdapter().getItemCount() == 1);
        search(list, "1002");
        waitFor(() -> shown(list.llNoDataFound));
        assertFalse(shown(list.rvBehaviourList));
    }
}
