/*
 * Caches the teacher's employee profile in DBFlow, keyed on UserId, so saving for the same user
 * replaces that user's row. TeacherProfile_Table.UserId is used to find it.
 */
package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in teacher's employee profile, cached at sign-in. */
@Table
public class TeacherProfile extends BaseModel {
    @PrimaryKey
    String UserId;
    String EmployeeId;
    String EmployeeName;

    public String getEmployeeId() {
        return EmployeeId;
    }
}
