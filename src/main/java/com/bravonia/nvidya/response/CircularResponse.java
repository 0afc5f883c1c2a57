package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/**
 * The ERP service's answer for circulars: the list of a month or a day. Scope and Attachment hold
 * comma-separated names.
 */
public class CircularResponse {
    public int statusCode;
    public List<CircularList> circularList;

    /**
     * Serializable so a row can go into a Bundle or Intent extra; every field must stay
     * serializable.
     */
    public static class CircularList implements Serializable {
        public String CircularDate;
        public String Title;
        public String Remarks;
        public String CircularType;
        public String Assignee;
        /**
         * Split on commas to list the names; a name holding a comma would read as two.
         */
        public String Scope;
        public String Attachment;
    }
}
