package com.bravonia.nvidya.response;

/** An employee a task can be assigned to; the name is what the picker shows. */
public class TaskEmployeeList {
    String UserId;
    String EmployeeName;

    public String getUserId() {
        return UserId;
    }

    /**
     * The picker shows toString; UserId is what a chosen row stands for.
     */
    @Override
    public String toString() {
        return EmployeeName;
    }
}
