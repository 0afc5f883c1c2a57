package com.bravonia.nvidya.response;

import java.util.List;

/** The batches of the user's org group, for the dashboard's spinner. */
public class OrgGroupBatchListResponse {
    public int statusCode;
    public List<CommonOrgGroupBatch> commonOrgGroupBatchList;

    public static class CommonOrgGroupBatch {
        /**
         * Title is what the spinner shows; Id is what a chosen batch stands for.
         */
        public String Id, Title;
    }
}
