/*
 * Models one behaviour search result as a DBFlow table row, kept apart per user by UserId. Only
 * UserId has a setter here; the other seven columns are only read back through getters, for the
 * list's rows.
 */
package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/** One behaviour record of a search, cached per user as the list shows it. */
@Table
public class BehaviourSearchList_Table extends BaseModel implements Serializable {
    String UserId;
    String IdNo;
    String StudentName;
    String ClassDiv;
    String BehaviourTypeTitle;
    String BehaviourDate;
    String BehaviourTitle;
    String BehaviourRemark;

    /**
     * Set this before saving, because BehaviourSearchList_Table_Table.UserId is the column queries
     * filter on. A row left with a null UserId matches no user's equality query.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getIdNo() {
        return IdNo;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }
}
