package com.bravonia.nvidya.response;

/** A subject or a scope (class and division) an assignment can be given for. */
public class AssignmentOption {
    /**
     * Both fields stay null until filled from a response; nothing here sets them.
     */
    String Id;
    String Name;

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
