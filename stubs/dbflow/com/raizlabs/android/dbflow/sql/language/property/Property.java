// Stand-in for DBFlow written for this project: a model column that conditions are built from.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {
    private final String columnName;

    /** The table class only names where the column lives; the query's own class picks the table. */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, true, value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(columnName, false, value);
    }
}
