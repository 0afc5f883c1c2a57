/*
 * Keeps the signed-in user's identity and organisation ids as a DBFlow row, read by other code
 * through the getters. Every id is held as a string, just as it arrives.
 */
package com.bravonia.nvidya.response;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** The signed-in user, one row, written at sign-in. */
@Table
public class Login_Response_Table extends BaseModel {
    /**
     * UserId is the primary key, so saving again for the same user overwrites that row instead of
     * adding a second one.
     */
    @PrimaryKey
    String UserId;
    String UserName;
    String OrgGroupId;
    String OrgGroupBatchId;
    String OrgId;
    String BatchId;
    String UserSourceTypeId;
    String UserSourceId;

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }
}
