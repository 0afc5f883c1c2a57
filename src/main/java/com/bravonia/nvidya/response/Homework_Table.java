/*
 * Holds classwork entered on the device, one DBFlow row per user, date, class and subject. The
 * empty constructor is the one DBFlow uses to build rows when loading them.
 */
package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** Homework and classwork given from this device, kept by date. */
@Table
public class Homework_Table extends BaseModel {
    String UserId;
    String WorkStartDate;
    String ClassName;
    String SubjectName;
    String ClassWork;

    public Homework_Table() {
    }

    /**
     * The arguments are in column order. WorkStartDate must be written in the same format that
     * queries compare it against, because they match strings exactly.
     */
    public Homework_Table(String userId, String workStartDate, String className, String subjectName, String classWork) {
        UserId = userId;
        WorkStartDate = workStartDate;
        ClassName = className;
        SubjectName = subjectName;
        ClassWork = classWork;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getClassWork() {
        return ClassWork;
    }
}
