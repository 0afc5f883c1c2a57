package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/** One class and subject the teacher takes on a day, with its homework and classwork, cached per user and date. */
@Table
public class EmpClassworkList extends BaseModel implements Serializable {
    /**
     * UserId and WorkStartDate are the only fields with setters and the columns the cache is read
     * by. Both must be set before saving, or the row is never found.
     */
    String UserId;
    String WorkStartDate;
    String ClassName;
    String SubjectName;
    String HomeWork;
    String ClassWork;
    String HomeWorkId;
    String IsChecked;

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Queries compare the date as a string, so saving and reading must use one format.
     */
    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public String getHomeWorkId() {
        return HomeWorkId;
    }

    /** "1" once the homework has been checked. */
    public String getIsChecked() {
        return IsChecked;
    }
}
