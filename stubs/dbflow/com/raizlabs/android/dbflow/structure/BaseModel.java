// Stand-in for DBFlow written for this project: a model that saves its own row.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
    public void save() {
        ModelTable.save(this);
    }
}
