// Stand-in for DBFlow written for this project: a model that saves and deletes its own row.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
    public void save() {
        ModelTable.save(this);
    }

    public void delete() {
        ModelTable.delete(this);
    }
}
