/*
 * Carries the staff attendance dashboard reply: statusCode plus two lists, one of summary figures
 * and one of individual staff with their contact numbers. Every figure is a string, so a screen
 * must parse it before doing arithmetic. Only the summary rows are Serializable, so only they can
 * be put into a Bundle or Intent.
 */
package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/** The staff attendance dashboard call: figures per group, organisation or department, or the staff behind one. */
public class StaffAttendaceDashboardResponse {
    public int statusCode;
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts;
    public List<TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStaffAttendaceDashboardDepartmentDetailsOuts;

    public static class TakeStaffAttendaceDashboardDetailsOut implements Serializable {
        public String OrgGroupId, OrgGroupTitle, OrgId, OrgTitle, DepartmentId, DepartmentName, Total, Present, Absent,
                HundredPerAttn, AB10, Leave, AB3Days, Leave3Day;
    }

    public static class TakeStaffAttendaceDashboardDepartmentDetailsOut {
        public String DepartmentCode, EmployeeID, EmployeeName, ContactNo;
    }
}
