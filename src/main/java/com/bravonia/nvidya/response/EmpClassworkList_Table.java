package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of EmpClassworkList that queries name, as DBFlow's processor would generate. */
public final class EmpClassworkList_Table {
    /**
     * Both names must equal the fields of EmpClassworkList, since a query names columns as
     * strings.
     */
    public static final Property<String> UserId = new Property<>(EmpClassworkList.class, "UserId");
    public static final Property<String> WorkStartDate = new Property<>(EmpClassworkList.class, "WorkStartDate");
}
