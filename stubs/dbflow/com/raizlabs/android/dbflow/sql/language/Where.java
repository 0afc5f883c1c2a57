// Stand-in for DBFlow written for this project: a query that has conditions.
package com.raizlabs.android.dbflow.sql.language;

public class Where<T> extends From<T> {
    Where(Class<T> table, boolean delete) {
        super(table, delete);
    }

    public Where<T> and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }
}
