package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/** The result call: pass and fail figures per group, or one group's students with their results. */
public class StudentResultResponse {
    public int statusCode;
    public List<StudentResultList> studentResultLists;

    public static class StudentResultList implements Serializable {
        /**
         * Group rows fill the count and percentage fields; student rows fill StudentName,
         * DivisionCode and Percentage.
         */
        public String OrgGroupId, OrgGroupName, PassStudentCount, PassStudentPercentage, FailStudentCount,
                StudentName, DivisionCode, Percentage;
    }
}
