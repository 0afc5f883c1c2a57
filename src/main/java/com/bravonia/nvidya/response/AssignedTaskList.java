package com.bravonia.nvidya.response;

/** One task as the server lists it: what it asks, who gave it to whom, by when, and its status. */
public class AssignedTaskList {
    String TaskId;
    String Title;
    String Description;
    String AssignedToUserId;
    String AssignedToName;
    String AssignedByUserId;
    String AssignedByName;
    String DueDate;
    String Status;

    public String getTitle() {
        return Title;
    }

    public String getDescription() {
        return Description;
    }

    public String getAssignedToName() {
        return AssignedToName;
    }

    public String getAssignedByName() {
        return AssignedByName;
    }

    public String getDueDate() {
        return DueDate;
    }
}
