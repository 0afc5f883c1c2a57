/*
 * Caches the teacher's assignments as DBFlow rows, picked out by UserId and AssignedDate, and read
 * back through getters to draw the list. AssignedDate and StartDate/EndDate use different string
 * formats, so comparing them means converting one first.
 */
package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One assignment the teacher gave, cached per user and AssignedDate (dd/MM/yyyy); StartDate and
 * EndDate come as the server sends them (yyyy-MM-dd).
 */
@Table
public class EmployeeAssignmentList extends BaseModel {
    String UserId;
    String AssignmentId;
    String AssignedDate;
    String StartDate;
    String EndDate;
    String SubjectName;
    String ScopeName;
    String Title;
    String Remark;
    String Attachment;

    /**
     * Stamp this onto each row before saving, so that EmployeeAssignmentList_Table.UserId can pick
     * out the signed-in user's rows.
     */
    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * EmployeeAssignmentList_Table also exposes this column, so a single assignment can be
     * selected by its id.
     */
    public String getAssignmentId() {
        return AssignmentId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getScopeName() {
        return ScopeName;
    }

    public String getTitle() {
        return Title;
    }

    public String getRemark() {
        return Remark;
    }

    public String getAttachment() {
        return Attachment;
    }
}
