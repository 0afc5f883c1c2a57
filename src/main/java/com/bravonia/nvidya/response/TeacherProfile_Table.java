package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of TeacherProfile that queries name, as DBFlow's processor would generate. */
public final class TeacherProfile_Table {
    /**
     * Must equal the field name in TeacherProfile; the column is named as a string.
     */
    public static final Property<String> UserId = new Property<>(TeacherProfile.class, "UserId");
}
