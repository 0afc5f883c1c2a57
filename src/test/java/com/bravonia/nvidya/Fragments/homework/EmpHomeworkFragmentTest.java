/*
 * Tests the employee homework list fragment. Opened for user 101, it shows today's date in dd MMM,
 * yyyy form and two classes, which are also stored in EmpClassworkList. Next and previous move one
 * day and cache that day too. Offline, a day never loaded shows no data, while today comes back
 * from the cache with a connectivity snackbar. Without a teacher profile the progress dialog still
 * closes on an empty list, and user 102 has a day with no classes.
 */
package com.bravonia.nvidya.Fragments.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.EmpClassworkList_Table;
import com.bravonia.nvidya.response.TeacherProfile;
import com.bravonia.nvidya.response.TeacherProfile_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class EmpHomeworkFragmentTest extends AppTestCase {
    /**
     * This field shares the name of the shown(...) check, but Java keeps fields and methods apart,
     * so shown(view) calls still reach the method.
     */
    private final SimpleDateFormat shown = new SimpleDateFormat("dd MMM, yyyy");
    private final SimpleDateFormat stored = new SimpleDateFormat("yyyy-MM-dd");

    private String day(int offset, SimpleDateFormat format) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return format.format(c.getTime());
    }

    /**
     * Cached rows for user 101 on the day offset days from today, matched on the stored date form.
     */
    private List<EmpClassworkList> cached(int offset) {
        return new Select().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq("101"))
                .and(EmpClassworkList_Table.WorkStartDate.eq(day(offset, stored))).queryList();
    }

    @Test
    public void showsTodaysClassesFetchedAndCached() throws Exception {
        start("101");
        final EmpHomeworkFragment fragment = openFromDrawer("Homework", EmpHomeworkFragment.class);
        waitFor(() -> fragment.rvHomeWork.getAdapter().getItemCount() == 2);

        assertEquals(day(0, shown), fragment.tvDate.getText().toString());
        assertTrue(shown(fragment.rvHomeWork));
        assertFalse(shown(fragment.tvNoData));
        assertEquals(2, cached(0).size());
        // A measure and layout pass is needed before the first row's view exists.
        fragment.rvHomeWork.measure(0, 0);
        fragment.rvHomeWork.layout(0, 0, 1000, 2000);
        TextView firstClass = fragment.rvHomeWork.getChildAt(0).findViewById(R.id.tvClass);
        assertEquals("Std 5 - A", firstClass.getText().toString());
    }

    @Test
    public void nextAndPreviousDayLoadThatDay() throws Exception {
        start("101");
        final EmpHomeworkFragment fragment = openFromDrawer("Homework", EmpHomeworkFragment.class);
        waitFor(() -> fragment.rvHomeWork.getAdapter().getItemCount() == 2);

        fragment.ibNext.performClick();
        waitFor(() -> fragment.rvHomeWork.getAdapter().getItemCount() == 1);
        assertEquals(day(1, shown), fragment.tvDate.getText().toString());
        assertEquals(1, cached(1).size());

        // Two previous clicks from tomorrow land on yesterday, and the wait is on the cache so
        // that day's data has been saved before the date label is checked.
        fragment.ibPrevious.performClick();
        fragment.ibPrevious.performClick();
        waitFor(() -> cached(-1).size() == 1);
        assertEquals(day(-1, shown), fragment.tvDate.getText().toString());
    }

    @Test
    public void offlineShowsTheCacheAndWarns() throws Exception {
        start("101");
        final EmpHomeworkFragment fragment = openFromDrawer("Homework", EmpHomeworkFragment.class);
        waitFor(() -> fragment.rvHomeWork.getAdapter().getItemCount() == 2);

        goOffline();
        // Tomorrow was never loaded in this test, so offline it has nothing cached to show.
        fragment.ibNext.performClick();
        idle();
        assertTrue(shown(fragment.tvNoData));
        assertFalse(shown(fragment.rvHomeWork));

        // Waiting out the snackbar from the first offline click makes the final check see the one
        // shown after going back to today.
        waitForSnackbarToLeave();
        fragment.ibPrevious.performClick();
        idle();
        assertTrue(shown(fragment.rvHomeWork));
        assertEquals(2, fragment.rvHomeWork.getAdapter().getItemCount());
        waitFor(() -> snackbar().equals("Please check your internet connection"));
    }

    @Test
    public void withoutATeacherProfileTheProgressEndsOnTheCachedDay() throws Exception {
        start("101");
        // The profile is removed before the screen opens, so its first load already runs without
        // one.
        new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq("101")).query();
        EmpHomeworkFragment fragment = openFromDrawer("Homework", EmpHomeworkFragment.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(fragment.tvNoData));
    }

    @Test
    public void aDayWithNoClassesShowsNoData() throws Exception {
        start("102");
        final EmpHomeworkFragment fragment = openFromDrawer("Homework", EmpHomeworkFragment.class);
        waitFor(() -> fragment.rvHomeWork.getAdapter().getItemCount() == 1);
        fragment.ibNext.performClick();
        waitFor(() -> shown(fragment.tvNoData));
        assertFalse(shown(fragment.rvHomeWork));
    }
}
