package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/** The task summary call: figures per group, or the classes behind one. */
public class DashboardTaskResponse {
    public int statusCode;
    public List<StudentTaskList> studentTaskLists;

    public static class StudentTaskList implements Serializable {
        /**
         * Every figure arrives as a string and must be parsed before any arithmetic.
         */
        public String orgGroupId, orgGroup, orgGroupAttendance, orgGroupHomeWork, orgGroupClassWork, orgId,
                classDivision, subjectName, employeeCode, employeeName, employeeContact;
    }
}
