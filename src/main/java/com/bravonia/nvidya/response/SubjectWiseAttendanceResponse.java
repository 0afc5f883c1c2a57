package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/**
 * The subject-wise attendance lists' answer: the teacher's divisions and attendance groups; for
 * one choice whether the teacher may take attendance, its subjects and periods; the students to
 * mark. A row's toString is what its picker shows.
 */
public class SubjectWiseAttendanceResponse {
    public int statusCode;
    public List<Division> Divisions;
    public List<AttendanceGroup> AttendanceGroups;
    public List<Authorize> Authorize;
    public List<Subject> Subjects;
    public List<Period> Periods;
    public List<Student> Students;

    public static class Division {
        public String DivisionId;
        public String DivisionName;

        /**
         * Pickers show toString, so the same rule holds for every row type below: changing it
         * changes what the user sees.
         */
        @Override
        public String toString() {
            return DivisionName;
        }
    }

    public static class AttendanceGroup {
        public String AttendanceGroupId;
        public String AttendanceGroupName;

        @Override
        public String toString() {
            return AttendanceGroupName;
        }
    }

    public static class Authorize {
        /**
         * A missing value reads as false, the boolean default.
         */
        public boolean IsAuthorize;
    }

    /**
     * Subject and Period are Serializable, unlike the other rows, so they can go into a Bundle or
     * Intent extra.
     */
    public static class Subject implements Serializable {
        public String SubjectId;
        public String SubjectName;

        @Override
        public String toString() {
            return SubjectName;
        }
    }

    public static class Period implements Serializable {
        /**
         * PeriodNo is a string and is shown as given.
         */
        public String PeriodNo;

        @Override
        public String toString() {
            return PeriodNo;
        }
    }

    public static class Student {
        public String StudentId;
        public String RollNo;
        public String StudentName;
    }
}
