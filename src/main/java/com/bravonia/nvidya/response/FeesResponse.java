package com.bravonia.nvidya.response;

import java.io.Serializable;
import java.util.List;

/** The fee call: fee status, receipts and receipt books, per group or per student or receipt. */
public class FeesResponse {
    public int statusCode;
    public List<FeeConsolidateList> feeConsolidateLists;

    public static class FeeConsolidateList implements Serializable {
        /**
         * Amounts and counts arrive as strings and must be parsed before summing. isObsolete is
         * carried as a string too.
         */
        public String orgGroupId, orgGroupName, paidAmount, pendingAmount, totalAmount, receiptCount, receiptAmount,
                cancelAmount, classDivision, code, name, parentContactNo, receiptCollection, receiptBookName,
                receiptBookId, collectionGroupId, receiptNumber, isObsolete;
    }
}
