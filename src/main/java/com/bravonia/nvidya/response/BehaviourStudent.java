package com.bravonia.nvidya.response;

/** A student found by ID number, for a behaviour record. */
public class BehaviourStudent {
    /**
     * StudentId and IdNo differ: IdNo is the ID number the search goes by.
     */
    String StudentId;
    String IdNo;
    String StudentName;
    String ClassDiv;

    public String getStudentId() {
        return StudentId;
    }

    public String getIdNo() {
        return IdNo;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }
}
