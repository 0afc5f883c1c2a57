package com.bravonia.nvidya.Fragments.attendanceDashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;

/**
 * The staff attendance figures of one org group per department, in the org-wise screen's table;
 * a figure opens the staff of that department behind it.
 */
public class StaffAttendaceListDepartmentWiseFragment extends StaffAttendaceListOrgWiseFragment {
    String fromWhere = "";

    /** fromDate is the dashboard's staff date label, dd/MM/yyyy. */
    public void setArgument(String selectedId, StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut takeStaffAttendaceDashboardDetailsOut, String fromWhere, String fromDate) {
        // The base setArgument must run first. It creates the arguments bundle that the two puts
        // below add to.
        setArgument(selectedId, takeStaffAttendaceDashboardDetailsOut, fromDate);
        this.fromWhere = fromWhere;
        listType = "3";
        getArguments().putString("fromWhere", fromWhere);
        // listType goes into the bundle as well, so it is restored along with the rest if the
        // fragment is recreated.
        getArguments().putString("listType", listType);
    }

    /** fromWhere comes back from the arguments, as the rest of the selection does. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs setArgument to have run, otherwise the arguments are null and this throws.
        fromWhere = getArguments().getString("fromWhere");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    String nameOf(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row) {
        // The first column shows the department, where the base screen shows its own name for the
        // row.
        return row.DepartmentName;
    }

    @Override
    void openStaffList(StaffAttendaceDashboardResponse.TakeStaffAttendaceDashboardDetailsOut row, String staffType) {
        DepartmentWiseDetailListFragment fragment = new DepartmentWiseDetailListFragment();
        fragment.setArgument(selectedId, row, fromWhere, staffType, serverDate, "false");
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }
}
