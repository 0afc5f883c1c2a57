package com.bravonia.nvidya.response.appPermission;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** One task's rights for a user: 1 grants, anything else refuses. */
@Table
public class AppPermission_Table extends BaseModel {
    /**
     * UserId and TaskId are Long here, unlike the String ids elsewhere; convert before querying.
     */
    Long UserId;
    Long TaskId;
    /**
     * Only 1 grants. 0, the int default, refuses.
     */
    int Read;
    int Create;
    int Update;
    int Delete;

    public int getRead() {
        return Read;
    }

    public int getCreate() {
        return Create;
    }
}
