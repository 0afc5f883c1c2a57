package com.bravonia.nvidya.Fragments.attendanceDashboard;

import com.bravonia.nvidya.response.DashboardTaskResponse;

/**
 * The homework or classwork not assigned in the whole batch: the group list's screen asked for
 * org group "0", every group, with no group row.
 */
public class HomeworkClassWorkListFragment extends HomeworkClassWorkAssignedNotAssingedListFragment {

    /** fromWhere is "fromhomework" or "fromclasswork"; fromDate is dd/MM/yyyy. */
    public void setArgument(String selectedId, String fromWhere, String fromDate) {
        DashboardTaskResponse.StudentTaskList wholeBatch = new DashboardTaskResponse.StudentTaskList();
        // Group id "0" asks for every group at once; the row's other fields keep their defaults.
        wholeBatch.orgGroupId = "0";
        setArgument(selectedId, wholeBatch, fromWhere, fromDate);
    }
}
