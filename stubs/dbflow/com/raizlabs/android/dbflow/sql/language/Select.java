// Stand-in for DBFlow written for this project: starts a query that reads model rows.
package com.raizlabs.android.dbflow.sql.language;

public class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, false);
    }
}
