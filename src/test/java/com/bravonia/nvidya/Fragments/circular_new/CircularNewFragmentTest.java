/*
 * Robolectric tests of the circular screens: the month list opened from the drawer, the day view,
 * the detail view, the create dialog and the review screen that sends. rows reads the text list
 * kept by CircularNewFragment.TextAdapter, so list contents can be compared as strings without
 * layout. tap lays the list out and clicks the first row that starts with a given text. Expected
 * dates come from the current Calendar, such as day 5 of this month and 28 days back, so the
 * checks are relative to the day of the run. Several tests recreate the activity to check that the
 * visible screen keeps what it showed.
 */
package com.bravonia.nvidya.Fragments.circular_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.TeacherProfile;
import com.bravonia.nvidya.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CircularNewFragmentTest extends AppTestCase {
    private static List<String> rows(RecyclerView list) {
        // The cast fails if the list uses any other adapter class.
        return ((CircularNewFragment.TextAdapter) list.getAdapter()).texts;
    }

    /** Taps the first row that starts with the text, as the user does. */
    private void tap(RecyclerView list, String start) throws Exception {
        // Rows get view holders only after layout. findViewHolderForAdapterPosition returns null
        // for a row outside the 1000 by 5000 area, so only rows inside it can be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < rows(list).size(); i++) {
            if (rows(list).get(i).startsWith(start)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        // The message includes the whole row list, to show what was listed instead.
        throw new AssertionError(start + " not listed in " + rows(list));
    }

    /** A click the way Butter Knife's listeners take it: the next one counts once this is handled. */
    private void click(android.view.View view) throws Exception {
        view.performClick();
        idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private CircularNewFragment openMonth(String user) throws Exception {
        start(user);
        final CircularNewFragment fragment = openFromDrawer("Circular", CircularNewFragment.class);
        // The wait needs at least one row, so a month with no circulars would time out here.
        waitFor(() -> fragment.rvCircular.getAdapter() != null && rows(fragment.rvCircular).size() > 0);
        return fragment;
    }

    @Test
    public void listsAMonthAndADayWithPreviousAndNext() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        Calendar today = Calendar.getInstance();
        // The spinner position equals Calendar.MONTH, which is zero-based, so position 0 is
        // January.
        assertEquals(today.get(Calendar.MONTH), fragment.acsMonth.getSelectedItemPosition());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), fragment.actvYear.getText().toString());
        // Rows are joined with a bar so one contains check covers all of them. Each row holds the
        // title, a line break and text beginning with 12 and a space.
        assertTrue(String.join("|", rows(fragment.rvCircular)).contains("Unit test timetable\n12 "));
        // The quoted '05' is literal text in the pattern. The weekday is formatted for day 5 of
        // this month in the default locale.
        assertTrue(rows(fragment.rvDate).contains(new SimpleDateFormat("'05'\nEEE").format(dayOfThisMonth(5))));
        assertFalse(shown(fragment.llNoDataFound));

        // Tapping the date row that starts with 05 opens the day view for that date.
        tap(fragment.rvDate, "05");
        final CircularDesignNewFragment day = (CircularDesignNewFragment) visibleFragment();
        waitFor(() -> day.rvCircular.getAdapter() != null && rows(day.rvCircular).size() == 2);
        assertEquals(new SimpleDateFormat("dd MMM, yyyy").format(dayOfThisMonth(5)), day.tvDate.getText().toString());
        assertTrue(rows(day.rvCircular).get(1).startsWith("Staff meeting"));

        // The next day has no circulars, so the empty view shows. Going back a day restores the
        // two rows.
        day.ibNext.performClick();
        waitFor(() -> rows(day.rvCircular).isEmpty());
        assertTrue(shown(day.llNoDataFound));
        day.ibPrevious.performClick();
        waitFor(() -> rows(day.rvCircular).size() == 2);

        // Back on the month list, once it is fetched again, the month of four weeks ago lists its circulars.
        RecyclerView.Adapter<?> before = fragment.rvCircular.getAdapter();
        activity.onBackPressed();
        waitFor(() -> fragment.rvCircular.getAdapter() != before);
        Calendar earlier = Calendar.getInstance();
        // 28 days back can fall in the previous year. In that case the year is changed first,
        // through the second item of the year dialog.
        earlier.add(Calendar.DATE, -28);
        if (earlier.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            fragment.actvYear.performClick();
            dialog().getListView().performItemClick(null, 1, 1);
        }
        fragment.acsMonth.setSelection(earlier.get(Calendar.MONTH));
        waitFor(() -> String.join("|", rows(fragment.rvCircular)).contains("Holiday notice"));
        // The check only applies when the month changed. For example, on day 30 of a 31-day month,
        // 28 days back is day 2 of that same month, and both circulars share the list.
        if (earlier.get(Calendar.MONTH) != today.get(Calendar.MONTH)) {
            assertFalse(String.join("|", rows(fragment.rvCircular)).contains("Fee payment schedule"));
        }
    }

    private static Date dayOfThisMonth(int day) {
        Calendar c = Calendar.getInstance();
        // Calendar.set changes only the day. The time stays the current one, which the date-only
        // formats ignore.
        c.set(Calendar.DATE, day);
        return c.getTime();
    }

    @Test
    public void opensACircularWithItsScopeAndAttachmentsOrWithout() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        tap(fragment.rvCircular, "Unit test timetable");
        CircularDetail_New_Fragment detail = (CircularDetail_New_Fragment) visibleFragment();
        assertEquals("Unit test timetable", detail.actvTitle.getText().toString());
        assertEquals("Type: Exam", detail.actvCircularType.getText().toString());
        assertEquals("To: Students", detail.actvAssignee.getText().toString());
        assertEquals("Unit tests start next week.", detail.actvRemarks.getText().toString());
        // This circular has a scope card listing its one class and two attachment names.
        assertTrue(shown(detail.cvScope));
        assertEquals("[Std 7 - A]", rows(detail.rvSelectedList).toString());
        assertEquals("[timetable.pdf, syllabus.pdf]", rows(detail.rvAttachment).toString());
        assertFalse(shown(detail.actvNoCircularAdded));

        RecyclerView.Adapter<?> before = fragment.rvCircular.getAdapter();
        activity.onBackPressed();
        // isVisible is also awaited so the tap acts on the month list only after the detail has
        // been popped.
        waitFor(() -> fragment.isVisible() && fragment.rvCircular.getAdapter() != before);
        tap(fragment.rvCircular, "Staff meeting");
        detail = (CircularDetail_New_Fragment) visibleFragment();
        // The second circular has no scope, so the card hides and actvNoCircularAdded shows.
        assertFalse(shown(detail.cvScope));
        assertTrue(shown(detail.actvNoCircularAdded));

        // Recreated by the system (a rotation, a process restore), the circular shown stays.
        recreate();
        detail = (CircularDetail_New_Fragment) visibleFragment();
        assertTrue(detail.actvTitle.getText().toString().startsWith("Staff meeting"));
    }

    @Test
    public void aDayAndAReviewStayWhenTheSystemRecreatesThem() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        tap(fragment.rvDate, "05");
        // click idles, so the move to the next day is handled before the recreation. The restored
        // day view therefore shows day 6.
        click(((CircularDesignNewFragment) visibleFragment()).ibNext);
        recreate();
        CircularDesignNewFragment day = (CircularDesignNewFragment) visibleFragment();
        assertEquals(new SimpleDateFormat("dd MMM, yyyy").format(dayOfThisMonth(6)), day.tvDate.getText().toString());

        // Only the title is entered before confirming. The review screen must keep it across
        // recreation.
        click(day.llCreateCircular);
        ((EditText) dialog().findViewById(R.id.etTitle)).setText("Sports day");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        recreate();
        AddCircularTertiaryFragment review = (AddCircularTertiaryFragment) visibleFragment();
        assertEquals("Sports day", review.actvTitle.getText().toString());
    }

    @Test
    public void sendsACircularWithAnAttachmentAndListsIt() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        click(fragment.fabMenu);
        // The menu button shows both the menu and the blur overlay, and choosing create closes the
        // menu.
        assertTrue(shown(fragment.llMenuMain) && shown(fragment.llBlure));
        click(fragment.llCreateCircular);
        assertFalse(shown(fragment.llMenuMain));
        AlertDialog form = dialog();
        ((EditText) form.findViewById(R.id.etTitle)).setText("Picnic");
        ((EditText) form.findViewById(R.id.etRemarks)).setText("Bring lunch.");
        ((EditText) form.findViewById(R.id.etScope)).setText("Std 5 - A, Std 6 - B");
        Uri uri = Uri.parse("content://docs/picnic.pdf");
        // The content is registered under the uri so that the app can read it through the
        // ContentResolver once the picker returns it.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("plan".getBytes()));
        form.findViewById(R.id.btnAttach).performClick();
        // Attach starts an ACTION_GET_CONTENT request for a result. receiveResult hands the uri
        // back as if a file had been picked.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("picnic.pdf", ((TextView) form.findViewById(R.id.btnAttach)).getText().toString());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        AddCircularTertiaryFragment review = (AddCircularTertiaryFragment) visibleFragment();
        assertEquals("Picnic", review.actvTitle.getText().toString());
        // No type was chosen, so the review shows General, with today's date.
        assertEquals("Type: General", review.actvCircularType.getText().toString());
        assertEquals(new SimpleDateFormat("dd MMM, yyyy").format(new Date()), review.actvDate.getText().toString());
        // The comma-separated scope text becomes one row per class.
        assertEquals("[Std 5 - A, Std 6 - B]", rows(review.rvSelectedList).toString());
        assertEquals("[picnic.pdf]", rows(review.rvAttachment).toString());

        // The send button is looked up on the activity rather than the fragment. The wait ends
        // when the month list is back and lists the new title.
        click(activity.findViewById(R.id.acbAddCircular));
        waitFor(() -> fragment.isVisible() && String.join("|", rows(fragment.rvCircular)).contains("Picnic"));
        tap(fragment.rvCircular, "Picnic");
        CircularDetail_New_Fragment sent = (CircularDetail_New_Fragment) visibleFragment();
        assertEquals("[picnic.pdf]", rows(sent.rvAttachment).toString());
        assertEquals("Bring lunch.", sent.actvRemarks.getText().toString());
    }

    @Test
    public void withoutATeacherProfileACircularIsStillSent() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        // The DBFlow delete removes user 101's teacher profile row before the circular is created.
        new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq("101")).query();
        click(fragment.llCreateCircular);
        ((EditText) dialog().findViewById(R.id.etTitle)).setText("Sports day");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(activity.findViewById(R.id.acbAddCircular));
        waitFor(() -> fragment.isVisible() && String.join("|", rows(fragment.rvCircular)).contains("Sports day"));
    }

    @Test
    public void aCircularWithNoTitleIsNotReviewed() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        click(fragment.llCreateCircular);
        // Confirming with no title keeps the month list on top and shows the snackbar text checked
        // below.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(visibleFragment() == fragment);
        assertEquals("Please enter the title", snackbar());
    }

    @Test
    public void theFilterListsOneTypeAndTheBlurClosesTheMenu() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        click(fragment.fabMenu);
        // Tapping the blur closes the menu and hides the overlay itself.
        click(fragment.llBlure);
        assertFalse(shown(fragment.llMenuMain) || shown(fragment.llBlure));

        click(fragment.llFilterCircular);
        // Picking position 3 in the filter dialog leaves one circular in the month list.
        dialog().getListView().performItemClick(null, 3, 3);
        idle();
        assertEquals(1, rows(fragment.rvCircular).size());
        assertTrue(rows(fragment.rvCircular).get(0).startsWith("Unit test timetable"));
        // The date strip is filtered too, leaving one day.
        assertEquals(1, rows(fragment.rvDate).size());
    }

    @Test
    public void offlineShowsNone() throws Exception {
        final CircularNewFragment fragment = openMonth("101");
        goOffline();
        // Going offline and then moving to the next month triggers a fetch that cannot succeed.
        // The modulo wraps position 11 to 0, and the year stays the same.
        fragment.acsMonth.setSelection((fragment.acsMonth.getSelectedItemPosition() + 1) % 12);
        waitFor(() -> shown(fragment.llNoDataFound));
        // The rows from the previous month are cleared, not left on screen.
        assertTrue(rows(fragment.rvCircular).isEmpty());
    }
}
