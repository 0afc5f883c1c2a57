/*
 * Robolectric tests that start as user 101 on the loaded dashboard and tap figures and names in
 * its lists. They follow each drill-down fragment and check rows read from laid-out list cells.
 * Then they recreate the activity to check that the top screen loads its data again, and step back
 * to check that the screens beneath reload too. openDashboard runs before each test and stores the
 * dashboard in d. After a return to the dashboard, dashboardLoaded re-reads the visible fragment
 * and waits for its lists again. tap clicks, idles and casts the visible fragment, so a wrong
 * screen on top fails with a ClassCastException rather than a timeout.
 */
package com.bravonia.nvidya.Fragments.attendanceDashboard;

import static com.bravonia.nvidya.Fragments.attendanceDashboard.AttendaceListGroupWiseFragmentTest.cell;
import static com.bravonia.nvidya.Fragments.attendanceDashboard.AttendaceListGroupWiseFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.bravonia.nvidya.AppTestCase;
import com.bravonia.nvidya.R;

import org.junit.Before;
import org.junit.Test;

/** Each drill-down of the dashboard, reached by tapping the figure or name that opens it. */
public class DashboardDrillDownTest extends AppTestCase {
    /**
     * Set by dashboardLoaded. The tests read every dashboard list through this field.
     */
    AttendaceListGroupWiseFragment d;

    @Before
    public void openDashboard() throws Exception {
        // User 101 is the user for whom every dashboard section loads.
        start("101");
        dashboardLoaded();
    }

    /** The dashboard on top, once every section has loaded. */
    void dashboardLoaded() throws Exception {
        d = (AttendaceListGroupWiseFragment) visibleFragment();
        // Unlike the dashboard test's helper, this wait does not include the admission inquiry
        // list and has no exception for another user.
        waitFor(() -> d.rvScrollable.getAdapter() != null && d.rvScrollableStaff.getAdapter() != null && d.rvFeesList.getAdapter() != null
                && d.rvReceiptList.getAdapter() != null && d.rvTaskList.getAdapter() != null && d.rvOverallResultSummary.getAdapter() != null
                && d.rvAdmissionCount.getAdapter() != null);
    }

    <T extends Fragment> T tap(View view, Class<T> type) throws Exception {
        // idle lets the work queued by the click run before the top fragment is read.
        view.performClick();
        idle();
        // The cast only checks the screen's class. Callers still wait for its adapter, because the
        // data loads later.
        return type.cast(visibleFragment());
    }

    /** The system recreates the activity (a rotation, a process restore); the screen on top comes back. */
    <T extends Fragment> T recreated(Class<T> type) throws Exception {
        recreate();
        // The fragment returned belongs to the new activity. Its lists start empty, so callers
        // wait for an adapter before reading rows.
        return type.cast(visibleFragment());
    }

    void back(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            // Each press is followed by idle, so the next press acts on the screen that the
            // previous pop left on top.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void studentAttendanceFiguresOpenTheOrganisationsStudentsAndClasses() throws Exception {
        // Tapping the group name in row 0 opens the organisation-wise student list.
        final AttendaceListOrgWiseFragment orgs = tap(cell(d.rvNonScrollable, 0, R.id.actvSchoolName), AttendaceListOrgWiseFragment.class);
        waitFor(() -> orgs.rvScrollable.getAdapter() != null);
        assertEquals("Sunrise High", text(orgs.rvNonScrollable, 1, R.id.actvSchoolName));
        // The below-seventy figure of the first organisation leads to a list of exactly one
        // student.
        final LessThenSeventyOtherListFragment orgLow = tap(cell(orgs.rvScrollable, 0, R.id.txtLessThanSeventy), LessThenSeventyOtherListFragment.class);
        waitFor(() -> orgLow.rvScrollable.getAdapter() != null);
        assertEquals(1, orgLow.rvScrollable.getAdapter().getItemCount());
        assertEquals("Rohan Mehta", text(orgLow.rvScrollable, 0, R.id.txtStudentName));
        // Recreated by the system, each screen of the way loads its own figures again.
        final LessThenSeventyOtherListFragment orgLowAgain = recreated(LessThenSeventyOtherListFragment.class);
        waitFor(() -> orgLowAgain.rvScrollable.getAdapter() != null);
        assertEquals("Rohan Mehta", text(orgLowAgain.rvScrollable, 0, R.id.txtStudentName));
        // After the recreation, one back press shows the organisation list. It is a restored
        // instance, so the test waits for its adapter again.
        back(1);
        final AttendaceListOrgWiseFragment orgsAgain = (AttendaceListOrgWiseFragment) visibleFragment();
        waitFor(() -> orgsAgain.rvScrollable.getAdapter() != null);
        assertEquals("Sunrise High", text(orgsAgain.rvNonScrollable, 1, R.id.actvSchoolName));
        back(1);
        // Back on the dashboard, d is refreshed because the activity was recreated above.
        dashboardLoaded();

        final TotalStudentListFragment total = tap(cell(d.rvScrollable, 0, R.id.txtTotalStudent), TotalStudentListFragment.class);
        waitFor(() -> total.rvScrollable.getAdapter() != null);
        assertEquals("Total Students", total.txtTitle.getText().toString());
        assertEquals("6-B", text(total.rvScrollable, 1, R.id.txtClass));
        // The male count of the first class opens the division-wise list, which has three
        // students.
        final DivisionWiseStudentListFragment division = tap(cell(total.rvScrollable, 0, R.id.txtMale), DivisionWiseStudentListFragment.class);
        waitFor(() -> division.rvScrollable.getAdapter() != null);
        assertEquals(3, division.rvScrollable.getAdapter().getItemCount());
        assertEquals("Rohan Mehta", text(division.rvScrollable, 1, R.id.txtStudentName));
        final DivisionWiseStudentListFragment divisionAgain = recreated(DivisionWiseStudentListFragment.class);
        waitFor(() -> divisionAgain.rvScrollable.getAdapter() != null);
        assertEquals(3, divisionAgain.rvScrollable.getAdapter().getItemCount());
        back(1);
        final TotalStudentListFragment totalAgain = (TotalStudentListFragment) visibleFragment();
        waitFor(() -> totalAgain.rvScrollable.getAdapter() != null);
        assertEquals("6-B", text(totalAgain.rvScrollable, 1, R.id.txtClass));
        back(1);
        dashboardLoaded();

        // Here the below-seventy figure is tapped at group level instead of organisation level.
        final LessThenSeventyOtherListFragment low = tap(cell(d.rvScrollable, 0, R.id.txtLessThanSeventy), LessThenSeventyOtherListFragment.class);
        waitFor(() -> low.rvScrollable.getAdapter() != null);
        assertEquals("Rohan Mehta", text(low.rvScrollable, 0, R.id.txtStudentName));
        // No dashboardLoaded call follows. Nothing was recreated on this path, and the next tap
        // reads d's list directly.
        back(1);

        // The attendance-not-taken figure lists classes with their class teacher.
        final AttenNotTakenClassListFragment notTaken = tap(cell(d.rvScrollable, 0, R.id.txtAttenNotTaken), AttenNotTakenClassListFragment.class);
        waitFor(() -> notTaken.rvScrollable.getAdapter() != null);
        assertEquals("Nisha Verma", text(notTaken.rvScrollable, 0, R.id.txtClassTeacher));
        final AttenNotTakenClassListFragment notTakenAgain = recreated(AttenNotTakenClassListFragment.class);
        waitFor(() -> notTakenAgain.rvScrollable.getAdapter() != null);
        assertEquals("Nisha Verma", text(notTakenAgain.rvScrollable, 0, R.id.txtClassTeacher));
    }

    @Test
    public void staffAttendanceFiguresOpenOrganisationsDepartmentsAndStaff() throws Exception {
        // Tapping the staff group name opens the organisation-wise staff list.
        final StaffAttendaceListOrgWiseFragment orgs = tap(cell(d.rvNonScrollableStaff, 0, R.id.txtOrgGroupName), StaffAttendaceListOrgWiseFragment.class);
        waitFor(() -> orgs.rvScrollable.getAdapter() != null);
        assertEquals("Sunrise Primary", text(orgs.rvNonScrollable, 0, R.id.txtOrgGroupName));
        // The present figure of the first organisation opens the staff detail list.
        final DepartmentWiseDetailListFragment orgStaff = tap(cell(orgs.rvScrollable, 0, R.id.txtPresentStudent), DepartmentWiseDetailListFragment.class);
        waitFor(() -> orgStaff.rvScrollable.getAdapter() != null);
        assertEquals("Asha Mehta", text(orgStaff.rvScrollable, 0, R.id.txtEmployeeName));
        // Two presses return to the dashboard, and d is used without reloading, as no recreation
        // happened.
        back(2);

        // The total staff figure opens the department-wise list, whose second row is checked.
        final StaffAttendaceListDepartmentWiseFragment departments = tap(cell(d.rvScrollableStaff, 0, R.id.txtTotalStudent), StaffAttendaceListDepartmentWiseFragment.class);
        waitFor(() -> departments.rvScrollable.getAdapter() != null);
        assertEquals("Administration", text(departments.rvNonScrollable, 1, R.id.txtOrgGroupName));
        // Each figure lists its own staff: Teaching's present and absent are other people.
        final DepartmentWiseDetailListFragment present = tap(cell(departments.rvScrollable, 0, R.id.txtPresentStudent), DepartmentWiseDetailListFragment.class);
        waitFor(() -> present.rvScrollable.getAdapter() != null);
        assertEquals(2, present.rvScrollable.getAdapter().getItemCount());
        assertEquals("Asha Mehta", text(present.rvScrollable, 0, R.id.txtEmployeeName));
        assertEquals("Pooja Sinha", text(present.rvScrollable, 1, R.id.txtEmployeeName));
        back(1);
        // The absent figure opens the same fragment class, titled Absent, with two other people.
        final DepartmentWiseDetailListFragment absent = tap(cell(departments.rvScrollable, 0, R.id.txtAbsentStudent), DepartmentWiseDetailListFragment.class);
        waitFor(() -> absent.rvScrollable.getAdapter() != null);
        assertEquals("Absent", absent.txtTitle.getText().toString());
        assertEquals(2, absent.rvScrollable.getAdapter().getItemCount());
        assertEquals("Ravi Kulkarni", text(absent.rvScrollable, 0, R.id.txtEmployeeName));
        assertEquals("Kiran Das", text(absent.rvScrollable, 1, R.id.txtEmployeeName));

        // Recreated by the system (a rotation, a process restore), the staff list and the
        // departments under it load the same figures again.
        final DepartmentWiseDetailListFragment restored = recreated(DepartmentWiseDetailListFragment.class);
        waitFor(() -> restored.rvScrollable.getAdapter() != null);
        assertEquals("Absent", restored.txtTitle.getText().toString());
        assertEquals("Ravi Kulkarni", text(restored.rvScrollable, 0, R.id.txtEmployeeName));
        back(1);
        // The department list below was restored along with the activity, so it is read again from
        // the top instead of reusing departments.
        final StaffAttendaceListDepartmentWiseFragment restoredDepartments = (StaffAttendaceListDepartmentWiseFragment) visibleFragment();
        waitFor(() -> restoredDepartments.rvScrollable.getAdapter() != null);
        assertEquals("Administration", text(restoredDepartments.rvNonScrollable, 1, R.id.txtOrgGroupName));
        // Tapping present on the restored list still leads to the same two staff, in the same
        // order.
        final DepartmentWiseDetailListFragment present2 = tap(cell(restoredDepartments.rvScrollable, 0, R.id.txtPresentStudent), DepartmentWiseDetailListFragment.class);
        waitFor(() -> present2.rvScrollable.getAdapter() != null);
        assertEquals("Pooja Sinha", text(present2.rvScrollable, 1, R.id.txtEmployeeName));
    }

    @Test
    public void aResultGroupOpensItsStudentsForTheChosenTerm() throws Exception {
        // The group name of the result summary opens its student list, titled with the group name
        // and holding two rows.
        final BrightStudentListFragment students = tap(cell(d.rvOverallResultSummary, 0, R.id.txtOrgGroupName), BrightStudentListFragment.class);
        waitFor(() -> students.rvScrollable.getAdapter() != null);
        assertEquals("Sunrise Group", students.txtTitle.getText().toString());
        assertEquals(2, students.rvScrollable.getAdapter().getItemCount());
        assertEquals("98.2", text(students.rvScrollable, 0, R.id.txtPercentage));
        final BrightStudentListFragment studentsAgain = recreated(BrightStudentListFragment.class);
        waitFor(() -> studentsAgain.rvScrollable.getAdapter() != null);
        assertEquals("98.2", text(studentsAgain.rvScrollable, 0, R.id.txtPercentage));
    }

    @Test
    public void admissionFiguresOpenOrganisationsAndStatusSummaries() throws Exception {
        // The organisation-wise admission list shows the same total, 35, as the dashboard.
        final AdmissionListOrgnationWiseFragment orgs = tap(cell(d.rvAdmissionCount, 0, R.id.txtOrgGroupName), AdmissionListOrgnationWiseFragment.class);
        waitFor(() -> orgs.rvAdmissionCoutDetails.getAdapter() != null);
        assertEquals("35", orgs.txtTotalAdmissionInqCount.getText().toString());
        // An organisation's name opens its status summary, titled with the organisation name
        // followed by the summary label.
        final AdmissionCountFromOrgFragment statuses = tap(cell(orgs.rvAdmissionCoutDetails, 0, R.id.txtOrgGroupName), AdmissionCountFromOrgFragment.class);
        waitFor(() -> statuses.rvScrollable.getAdapter() != null);
        assertEquals("Sunrise Primary: Admission Status Summary", statuses.txtTitle.getText().toString());
        assertEquals("6", text(statuses.rvScrollable, 1, R.id.txtCount));
        final AdmissionCountFromOrgFragment statusesAgain = recreated(AdmissionCountFromOrgFragment.class);
        waitFor(() -> statusesAgain.rvScrollable.getAdapter() != null);
        assertEquals("Sunrise Primary: Admission Status Summary", statusesAgain.txtTitle.getText().toString());
        back(1);
        final AdmissionListOrgnationWiseFragment orgsAgain = (AdmissionListOrgnationWiseFragment) visibleFragment();
        waitFor(() -> orgsAgain.rvAdmissionCoutDetails.getAdapter() != null);
        assertEquals("35", orgsAgain.txtTotalAdmissionInqCount.getText().toString());
        back(1);
        dashboardLoaded();

        // The student count opens an ExpandableListView, so the check reads its group count
        // instead of a RecyclerView.
        final AdmissionCountOrgGroupWiseFragment groupStatuses = tap(cell(d.rvAdmissionCount, 0, R.id.txtStudentCount), AdmissionCountOrgGroupWiseFragment.class);
        waitFor(() -> groupStatuses.lvExp.getExpandableListAdapter() != null);
        assertEquals(2, groupStatuses.lvExp.getExpandableListAdapter().getGroupCount());
        final AdmissionCountOrgGroupWiseFragment groupStatusesAgain = recreated(AdmissionCountOrgGroupWiseFragment.class);
        waitFor(() -> groupStatusesAgain.lvExp.getExpandableListAdapter() != null);
        assertEquals(2, groupStatusesAgain.lvExp.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void feeAndReceiptFiguresOpenStudentsPageReceiptBooksAndReceipts() throws Exception {
        // The paid amount opens the paid and unpaid student list with each student's amount.
        final PaidUnpaidListFragment paid = tap(cell(d.rvFeesList, 0, R.id.txtPaidAmount), PaidUnpaidListFragment.class);
        waitFor(() -> paid.rvScrollable.getAdapter() != null);
        assertEquals("Aarav Shah", text(paid.rvScrollable, 0, R.id.txtName));
        assertEquals("45000", text(paid.rvScrollable, 0, R.id.txtAmount));
        final PaidUnpaidListFragment paidAgain = recreated(PaidUnpaidListFragment.class);
        waitFor(() -> paidAgain.rvScrollable.getAdapter() != null);
        assertEquals("Aarav Shah", text(paidAgain.rvScrollable, 0, R.id.txtName));
        back(1);
        dashboardLoaded();

        // The page is recreated straight away, so the url is checked on the restored instance.
        // This shows that the query parameters survive recreation.
        tap(cell(d.rvFeesList, 0, R.id.txtTotalAmount), WebViewTotalCountFragment.class);
        WebViewTotalCountFragment page = recreated(WebViewTotalCountFragment.class);
        assertEquals(server.url() + "/Pages/MobileView/MobileConsolidateFeeStatusDashBoard.aspx?OrgId=1&Count=3&SourceTypeId=2&UserSourceId=501",
                shadowOf(page.webView).getLastLoadedUrl());
        // The title bar's back steps back within the page while it has history, then leaves it.
        shadowOf(page.webView).pushEntryToHistory(shadowOf(page.webView).getLastLoadedUrl());
        // Two history entries let the web view go back once, so the first press of the title bar's
        // back stays on the page.
        shadowOf(page.webView).pushEntryToHistory(server.url() + "/second");
        activity.ib_back.performClick();
        idle();
        assertEquals(page, visibleFragment());
        // The second press leaves the page, and the dashboard is back on top.
        activity.ib_back.performClick();
        idle();
        assertTrue(visibleFragment() instanceof AttendaceListGroupWiseFragment);
        dashboardLoaded();

        // The receipt count opens the receipt books. The text of each row is read from the same
        // cell id.
        final ReceiptBookFragment books = tap(cell(d.rvReceiptList, 0, R.id.txtReceiptCount), ReceiptBookFragment.class);
        waitFor(() -> books.rvScrollable.getAdapter() != null);
        assertEquals("Tuition FeesBook A", text(books.rvScrollable, 0, R.id.txtReceiptBook));
        assertEquals("Book B", text(books.rvScrollable, 1, R.id.txtReceiptBook));
        // The count of the first book opens its receipts, and the second receipt number is
        // checked.
        final ReceiptBookDetailFragment receipts = tap(cell(books.rvScrollable, 0, R.id.txtCount), ReceiptBookDetailFragment.class);
        waitFor(() -> receipts.rvScrollable.getAdapter() != null);
        assertEquals("R-1002", text(receipts.rvScrollable, 1, R.id.txtreceiptNumber));
        final ReceiptBookDetailFragment receiptsAgain = recreated(ReceiptBookDetailFragment.class);
        waitFor(() -> receiptsAgain.rvScrollable.getAdapter() != null);
        assertEquals("R-1002", text(receiptsAgain.rvScrollable, 1, R.id.txtreceiptNumber));
        back(1);
        final ReceiptBookFragment booksAgain = (ReceiptBookFragment) visibleFragment();
        waitFor(() -> booksAgain.rvScrollable.getAdapter() != null);
        assertEquals("Book B", text(booksAgain.rvScrollable, 1, R.id.txtReceiptBook));
    }

    @Test
    public void taskFiguresAndHeadersOpenTheClassesNotAssigned() throws Exception {
        // The homework figure of row 0 opens the not-assigned class list, titled as such, with two
        // rows.
        final HomeworkClassWorkAssignedNotAssingedListFragment group = tap(cell(d.rvTaskList, 0, R.id.txtHomework), HomeworkClassWorkAssignedNotAssingedListFragment.class);
        waitFor(() -> group.rvScrollable.getAdapter() != null);
        assertEquals("Home Work Not Assigned", group.txtTitle.getText().toString());
        assertEquals(2, group.rvScrollable.getAdapter().getItemCount());
        final HomeworkClassWorkAssignedNotAssingedListFragment groupAgain = recreated(HomeworkClassWorkAssignedNotAssingedListFragment.class);
        waitFor(() -> groupAgain.rvScrollable.getAdapter() != null);
        assertEquals(2, groupAgain.rvScrollable.getAdapter().getItemCount());
        back(1);
        dashboardLoaded();

        // The homework header is itself clickable, so it is tapped directly instead of through a
        // list cell.
        final HomeworkClassWorkListFragment batch = tap(d.txtHomeWork, HomeworkClassWorkListFragment.class);
        waitFor(() -> batch.rvScrollable.getAdapter() != null);
        assertEquals(2, batch.rvScrollable.getAdapter().getItemCount());
        assertEquals("Pooja Sinha", text(batch.rvScrollable, 1, R.id.txtEmployeeName));
        final HomeworkClassWorkListFragment batchAgain = recreated(HomeworkClassWorkListFragment.class);
        waitFor(() -> batchAgain.rvScrollable.getAdapter() != null);
        assertEquals("Pooja Sinha", text(batchAgain.rvScrollable, 1, R.id.txtEmployeeName));
    }
}
