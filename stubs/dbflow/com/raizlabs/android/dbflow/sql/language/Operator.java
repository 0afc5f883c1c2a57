// Stand-in for DBFlow written for this project: a column compared with a value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {
    private final String column;
    private final boolean equal;
    private final T value;

    public Operator(String column, boolean equal, T value) {
        this.column = column;
        this.equal = equal;
        this.value = value;
    }

    @Override
    public String appendTo(List<String> args) {
        if (value == null) {
            return '"' + column + (equal ? "\" IS NULL" : "\" IS NOT NULL");
        }
        args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        return '"' + column + (equal ? "\" = ?" : "\" != ?");
    }
}
