package com.bravonia.nvidya.Fragments.attendanceDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;

import org.junit.Test;

public class AttendaceListGroupWiseFragmentTest extends AppTestCase {

    /** The text of a view in the first row of a list, laid out as it shows. */
    static String firstRow(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    AttendaceListGroupWiseFragment dashboard() {
        return (AttendaceListGroupWiseFragment) visibleFragment();
    }

    @Test
    public void startsOnTheDashboardWithEverySectionOfTheFirstBatch() throws Exception {
        start("101");
        final AttendaceListGroupWiseFragment d = dashboard();
        waitFor(() -> d.rvScrollable.getAdapter() != null && d.rvScrollableStaff.getAdapter() != null && d.rvFeesList.getAdapter() != null
                && d.rvReceiptList.getAdapter() != null && d.rvTaskList.getAdapter() != null && d.rvOverallResultSummary.getAdapter() != null
                && d.rvAdmissionCount.getAdapter() != null && d.rvAdmissionInqCount.getAdapter() != null);
        assertEquals("Attendance Dashboard", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Batch 2024-25", d.spnnr.getSelectedItem());
        assertEquals("Sunrise Group", firstRow(d.rvNonScrollable, R.id.actvSchoolName));
        assertEquals("396", firstRow(d.rvScrollable, R.id.txtPresentStudent));
        assertEquals("58", firstRow(d.rvScrollableStaff, R.id.txtPresentStudent));
        assertEquals("24.50 L", firstRow(d.rvFeesList, R.id.txtPaidAmount));
        assertEquals("46", firstRow(d.rvReceiptList, R.id.txtReceiptCount));
        assertEquals("5", firstRow(d.rvTaskList, R.id.txtHomework));
        assertEquals("90.5", firstRow(d.rvOverallResultSummary, R.id.txtPassCountPer));
        assertEquals("35", d.txtTotalAdmissionCount.getText().toString());
        assertEquals("58", d.txtTotalAdmissionInqCount.getText().toString());
        for (int section : new int[]{R.id.llMainAttendance, R.id.llMainStaffAttendance, R.id.llOverallResult, R.id.llAdmitionCountSummary,
                R.id.llAdmitionInqCountSummary, R.id.llFeeStatus, R.id.llReceiptdetails, R.id.llTaskdetails}) {
            assertTrue(shown(d.getView().findViewById(section)));
        }
    }
}
