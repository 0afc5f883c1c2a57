package com.bravonia.nvidya.response.appPermission;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of AppPermission_Table that queries name, as DBFlow's processor would generate. */
public final class AppPermission_Table_Table {
    /**
     * Typed Long to match the fields, so a String id must be converted first.
     */
    public static final Property<Long> UserId = new Property<>(AppPermission_Table.class, "UserId");
    public static final Property<Long> TaskId = new Property<>(AppPermission_Table.class, "TaskId");
}
