package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of BehaviourSearchList_Table that queries name, as DBFlow's processor would generate. */
public final class BehaviourSearchList_Table_Table {
    /**
     * The string must equal the field name in BehaviourSearchList_Table, or queries name a column
     * that does not exist.
     */
    public static final Property<String> UserId = new Property<>(BehaviourSearchList_Table.class, "UserId");
}
