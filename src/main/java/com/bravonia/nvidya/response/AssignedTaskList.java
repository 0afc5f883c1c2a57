package com.bravonia.nvidya.response;

/** One task as the server lists it: what it asks, who gave it to whom, and by when. */
public class AssignedTaskList {
    /**
     * Gson fills these fields by name, so each must match its JSON key exactly; there are no
     * setters.
     */
    String Title;
    String Description;
    String AssignedToName;
    String AssignedByName;
    String DueDate;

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
