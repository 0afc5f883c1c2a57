package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/** The admission and inquiry call: counts per group or organisation, or counts per status. */
public class AdmissionInquiryResponse {
    public int statusCode;
    public List<AdmissionCountInquiryList> admissionCountInquiryLists;

    public static class AdmissionCountInquiryList implements Serializable {
        /**
         * Field names are the JSON keys Gson fills by name; all values, counts included, arrive as
         * strings.
         */
        public String OrgGroupId, OrgGroup, OrgId, Organization, AdmissionCount, Status, StatusCount;
    }
}
