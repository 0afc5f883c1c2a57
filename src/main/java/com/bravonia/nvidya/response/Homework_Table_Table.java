/*
 * Names Homework_Table's columns for typed DBFlow queries, such as
 * where(UserId.eq(id)).and(WorkStartDate.eq(date)). Each Property carries only the model class and
 * a column name, so these names must match the fields' spelling exactly.
 */
package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** The columns of Homework_Table that queries name, as DBFlow's processor would generate. */
public final class Homework_Table_Table {
    public static final Property<String> UserId = new Property<>(Homework_Table.class, "UserId");
    public static final Property<String> ClassWork = new Property<>(Homework_Table.class, "ClassWork");
    public static final Property<String> WorkStartDate = new Property<>(Homework_Table.class, "WorkStartDate");
    public static final Property<String> ClassName = new Property<>(Homework_Table.class, "ClassName");
    public static final Property<String> SubjectName = new Property<>(Homework_Table.class, "SubjectName");
}
