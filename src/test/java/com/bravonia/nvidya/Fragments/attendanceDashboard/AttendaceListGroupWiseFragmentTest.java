/*
 * Robolectric tests of the group-wise attendance dashboard. Each test starts the app as a user id
 * and waits until the section lists have adapters. It then checks texts read from laid-out rows,
 * checks which sections show, and checks how the batch spinner and the date pickers reload them.
 * The helpers lay out a RecyclerView before reading a row and drive a DatePickerDialog. They can
 * also point the app's host preference at a second ErpServer built over a temporary data file, so
 * that later requests get other answers. The other field holds that second server so the @After
 * hook can stop it.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;
import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.stubs.ErpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;

public class AttendaceListGroupWiseFragmentTest extends AppTestCase {
    /**
     * The eight section containers that the first test expects to be visible for user 101.
     */
    static final int[] SECTIONS = {R.id.llMainAttendance, R.id.llMainStaffAttendance, R.id.llOverallResult, R.id.llAdmitionCountSummary,
            R.id.llAdmitionInqCountSummary, R.id.llFeeStatus, R.id.llReceiptdetails, R.id.llTaskdetails};
    /**
     * The eight empty-text views. allEmpty skips the result one, so an empty or failed answer is
     * checked against the other seven.
     */
    static final int[] NO_DATA = {R.id.no_data_found, R.id.no_data_found_staff, R.id.no_data_found_result, R.id.no_data_found_admission,
            R.id.no_data_found_admission_inq, R.id.no_data_found_fees, R.id.no_data_found_receipt, R.id.no_data_found_task};
    /**
     * Null until a test calls serve. It is stopped in stopOther so that it does not outlive the
     * test.
     */
    ErpServer other;

    @After
    public void stopOther() {
        // The null check is needed because only the tests that call serve ever set this field.
        if (other != null) other.stop();
    }

    /** A view of a row of a list, laid out as it shows. */
    static View cell(RecyclerView list, int row, int id) {
        // The RecyclerView creates child views only after measure and layout. Without this,
        // getChildAt returns null. measure(0, 0) passes an unspecified spec, and layout then gives
        // the list a 2000 by 2000 box, so only rows that fit in that box can be read.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 2000);
        // The row index is a child index, which matches the adapter position only while the list
        // is not scrolled.
        return list.getChildAt(row).findViewById(id);
    }

    static String text(RecyclerView list, int row, int id) {
        // The cast assumes that the id names a TextView in that row.
        return ((TextView) cell(list, row, id)).getText().toString();
    }

    /** Starts the app as the user and waits for the dashboard's sections that user may see. */
    AttendaceListGroupWiseFragment dashboard(String user) throws Exception {
        start(user);
        final AttendaceListGroupWiseFragment d = (AttendaceListGroupWiseFragment) visibleFragment();
        // User 102 has no fee or task sections, so those two adapters stay null. The condition
        // lets them pass for that user, because waiting on them would never succeed.
        waitFor(() -> d.rvScrollable.getAdapter() != null && d.rvScrollableStaff.getAdapter() != null
                && d.rvReceiptList.getAdapter() != null && d.rvOverallResultSummary.getAdapter() != null
                && d.rvAdmissionCount.getAdapter() != null && d.rvAdmissionInqCount.getAdapter() != null
                && (d.rvFeesList.getAdapter() != null || user.equals("102")) && (d.rvTaskList.getAdapter() != null || user.equals("102")));
        return d;
    }

    /** Points the app at a second stand-in serving the given data; the next requests go there. */
    void serve(String json) throws Exception {
        // The data file is written as UTF-8 into a fresh temporary directory for each call.
        File dir = Files.createTempDirectory("erp").toFile();
        Files.write(new File(dir, "data.json").toPath(), json.getBytes("UTF-8"));
        // The property is set only while the server is constructed and is cleared before start.
        // Later servers in the same run therefore do not see it.
        System.setProperty("erp.data", dir.getPath());
        other = new ErpServer(0);
        System.clearProperty("erp.data");
        other.start();
        // commit writes the host preference synchronously, so the next request the dashboard makes
        // uses the new server's url.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(Common_Methods.PREF_HOST_URL, other.url()).commit();
    }

    @Test
    public void startsOnTheDashboardWithEverySectionOfTheFirstBatch() throws Exception {
        AttendaceListGroupWiseFragment d = dashboard("101");
        assertEquals("Attendance Dashboard", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // No selection is made, so this is the spinner's first item.
        assertEquals("Batch 2024-25", d.spnnr.getSelectedItem());
        assertEquals("Sunrise Group", text(d.rvNonScrollable, 0, R.id.actvSchoolName));
        assertEquals("5", text(d.rvScrollable, 0, R.id.txtPresentStudent));
        assertEquals("3", text(d.rvScrollableStaff, 0, R.id.txtPresentStudent));
        assertEquals("24.50 L", text(d.rvFeesList, 0, R.id.txtPaidAmount));
        assertEquals("46", text(d.rvReceiptList, 0, R.id.txtReceiptCount));
        assertEquals("2", text(d.rvTaskList, 0, R.id.txtHomework));
        assertEquals("90.5", text(d.rvOverallResultSummary, 0, R.id.txtPassCountPer));
        assertEquals("35", d.txtTotalAdmissionCount.getText().toString());
        assertEquals("58", d.txtTotalAdmissionInqCount.getText().toString());
        for (int section : SECTIONS) {
            assertTrue(shown(d.getView().findViewById(section)));
        }
    }

    @Test
    public void aUserWithoutTheFeePermissionOrWithReadZeroDoesNotGetThoseSections() throws Exception {
        AttendaceListGroupWiseFragment d = dashboard("102");
        assertFalse(shown(d.llFeeStatus));
        assertFalse(shown(d.llTaskdetails));
        // Null adapters show that these sections never loaded, not just that their containers are
        // hidden.
        assertEquals(null, d.rvFeesList.getAdapter());
        assertEquals(null, d.rvTaskList.getAdapter());
        assertTrue(shown(d.llMainAttendance));
        assertTrue(shown(d.llReceiptdetails));
    }

    @Test
    public void changingTheBatchOrTheDateReloadsTheSections() throws Exception {
        final AttendaceListGroupWiseFragment d = dashboard("101");
        // Position 1 is the second batch. The wait covers several sections at once because each
        // section fills in on its own.
        d.spnnr.setSelection(1);
        waitFor(() -> text(d.rvNonScrollable, 0, R.id.actvSchoolName).equals("Lakeview Group")
                && text(d.rvFeesList, 0, R.id.txtOrgName).equals("Lakeview Group")
                && text(d.rvTaskList, 0, R.id.txtOrgName).equals("Lakeview Group")
                && d.txtTotalAdmissionCount.getText().toString().equals("12")
                && text(d.rvScrollableStaff, 0, R.id.txtPresentStudent).equals("1"));

        d.spnnr.setSelection(0);
        waitFor(() -> text(d.rvNonScrollable, 0, R.id.actvSchoolName).equals("Sunrise Group"));
        // Minus one day is yesterday. Each of the three date layouts is checked by the count in
        // the section it belongs to (6 students, 5 staff, 1 homework).
        pickDate(d.taskStudentDateLayout, -1);
        waitFor(() -> text(d.rvScrollable, 0, R.id.txtPresentStudent).equals("6"));
        pickDate(d.staffDateLayout, -1);
        waitFor(() -> text(d.rvScrollableStaff, 0, R.id.txtPresentStudent).equals("5"));
        pickDate(d.taskDateLayout, -1);
        waitFor(() -> text(d.rvTaskList, 0, R.id.txtHomework).equals("1"));

        // A day without rows shows the section's empty text.
        pickDate(d.taskStudentDateLayout, 1);
        // Plus one day is tomorrow, for which the data has no student rows.
        waitFor(() -> shown(d.no_data_found));
        assertFalse(shown(d.llAttendancboard));
    }

    static void pickDate(View dateLayout, int days) throws Exception {
        // The click opens the picker. getLatestDialog returns the dialog shown most recently,
        // which is that picker.
        dateLayout.performClick();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so no conversion is needed.
        dialog.getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anAnswerWithAnotherStatusCodeOrAFailedRequestShowsEachSectionsEmptyText() throws Exception {
        final AttendaceListGroupWiseFragment d = dashboard("101");
        // The fixture is read from a path relative to the working directory. String.replace
        // changes every "statusCode": 1 to 0, but only when the spacing is exactly that. Every
        // section then answers with status 0, and each should show its empty text.
        serve(new String(Files.readAllBytes(Paths.get("stubs/data/dashboard.json")), "UTF-8").replace("\"statusCode\": 1", "\"statusCode\": 0"));
        d.spnnr.setSelection(1);
        waitFor(() -> allEmpty(d));
        assertFalse(shown(d.llMainFees));

        // The first replacement server is stopped here because serve overwrites the other field,
        // and @After stops only the last server.
        other.stop();
        // The data has an empty paths map. The test expects the app to report this as a 404
        // through the snackbar.
        serve("{\"paths\": {}}");
        d.spnnr.setSelection(0);
        // The wait also requires every progress bar to be hidden, so the failure path must clear
        // the loading state as well.
        waitFor(() -> snackbar().equals("Server error (404)") && allEmpty(d) && !loading(d));
        assertFalse(shown(d.llAttendancboard));
    }

    /**
     * True while any of the seven section progress bars shows. The result section has none in this
     * list.
     */
    static boolean loading(AttendaceListGroupWiseFragment d) {
        return shown(d.pdStudentAtten) || shown(d.pdStaffAtten) || shown(d.pdAdmissionCount) || shown(d.pdAdmissionInqCount)
                || shown(d.pdFees) || shown(d.pdReceipt) || shown(d.pdTask);
    }

    static boolean allEmpty(AttendaceListGroupWiseFragment d) {
        for (int id : NO_DATA) {
            // The result summary's empty text is excluded, so the answer depends on the other
            // seven.
            if (id != R.id.no_data_found_result && !shown(d.getView().findViewById(id))) return false;
        }
        return true;
    }
}
