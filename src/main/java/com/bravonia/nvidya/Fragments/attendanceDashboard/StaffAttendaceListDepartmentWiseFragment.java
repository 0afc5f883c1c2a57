package com.bravonia.nvidya.Fragments.attendanceDashboard;

import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;

/**
 * The staff attendance figures of one org group per department, in the org-wise screen's table;
 * a figure opens the staff of that department behind it.
 */
public class StaffAttendaceListDepartmentWiseFragment extends StaffAttendaceListOrgWiseFragment {
    String fromWhere = "";

    /** fromDate is the dashboard's staff date label, dd/MM/yyyy. */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String fromWhere, String fromDate) {
        setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, fromDate);
        this.fromWhere = fromWhere;
        listType = "3";
    }

    @Override
    String nameOf(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row) {
        return row.DepartmentName;
    }

    @Override
    void openStaffList(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row, String staffType) {
        DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
        fragment.setArgument(selectedId, row, fromWhere, staffType, serverDate, "false");
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }
}
