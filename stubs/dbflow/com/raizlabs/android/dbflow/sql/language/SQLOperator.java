// Stand-in for DBFlow written for this project: one condition of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    /** Returns this condition's SQL with {@code ?} marks and adds the values they bind to {@code args}. */
    String appendTo(List<String> args);
}
