package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of EmployeeAssignmentList that queries name, as DBFlow's processor would generate. */
public final class EmployeeAssignmentList_Table {
    /**
     * AssignedDate is compared as a dd/MM/yyyy string, so the value queried must be formatted the
     * same way.
     */
    public static final Property<String> UserId = new Property<>(EmployeeAssignmentList.class, "UserId");
    public static final Property<String> AssignedDate = new Property<>(EmployeeAssignmentList.class, "AssignedDate");
    public static final Property<String> AssignmentId = new Property<>(EmployeeAssignmentList.class, "AssignmentId");
}
