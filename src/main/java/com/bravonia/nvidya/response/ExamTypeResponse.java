package com.bravonia.nvidya.response;

import java.util.ArrayList;

/** The exam terms of an org group. */
public class ExamTypeResponse {
    /**
     * An absent statusCode reads as 0, the int default.
     */
    public int statusCode;
    public ArrayList<ExamTypeList> examTypeLists;

    public static class ExamTypeList {
        public String Id, Title;
    }
}
