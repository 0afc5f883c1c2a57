package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/** The student attendance dashboard call: the list the request's type asks for, the others empty. */
public class StudentAttendaceDashboardResponse {
    public int statusCode;
    /**
     * Only the list the request's type asks for carries rows; treat the others as empty or absent.
     */
    public List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises;
    public List<TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls;
    public List<TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts;
    public List<TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts;

    /** The figures of one org group, or of one organisation of it (OrgId, OrgTitle). */
    public static class TakeStudentAttendaceDashboardOrgGroupWise implements Serializable {
        /**
         * OrgId and OrgTitle are filled only on an organisation's row. LessThen70 keeps the
         * service's spelling. Counts are strings and must be parsed before comparing.
         */
        public String OrgGroupId, OrgGroupTitle, OrgId, OrgTitle, Total, PresentStudent, AbsentStudent, LessThen70,
                HundredPer, LeaveRequest, AbsentCount, AttnNotTakenClass;
    }

    /** One division's student counts. */
    public static class TakeStudentAttendaceDashboardNestedPresentDtl implements Serializable {
        /**
         * TotalStudent, Male and Female are strings; parse them before adding or comparing.
         */
        public String OrgGroupId, OrgGroupTitle, OrgTitle, DivisionId, DivisionCode, TotalStudent, Male, Female;
    }

    /** A class whose attendance was not taken. */
    public static class TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut {
        public String DivisionCode, ClassTeacher, ContactNo;
    }

    /** One student. */
    public static class TakeDivisionWiseStudentDtlOut {
        public String StudentId, StudentName, ContactNo;
    }
}
