// Stand-in for DBFlow written for this project: a query on one model's table, run with its conditions joined by AND.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.ModelTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class From<T> {
    final Class<T> table;
    final boolean delete;
    final List<SQLOperator> conditions = new ArrayList<>();

    From(Class<T> table, boolean delete) {
        this.table = table;
        this.delete = delete;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(table, delete);
        where.conditions.addAll(this.conditions);
        Collections.addAll(where.conditions, conditions);
        return where;
    }

    public List<T> queryList() {
        List<String> args = new ArrayList<>();
        return ModelTable.query(table, clause(args), args.toArray(new String[0]));
    }

    /**
     * Reads every matching row and keeps the first; DBFlow limits the query to one row.
     */
    public T querySingle() {
        List<T> rows = queryList();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs a Delete; a Select has nothing to run here. */
    public void query() {
        if (delete) {
            List<String> args = new ArrayList<>();
            ModelTable.delete(table, clause(args), args.toArray());
        }
    }

    private String clause(List<String> args) {
        StringBuilder clause = new StringBuilder();
        for (SQLOperator condition : conditions) {
            clause.append(clause.length() > 0 ? " AND " : "").append(condition.appendTo(args));
        }
        return clause.length() > 0 ? clause.toString() : null;
    }
}
