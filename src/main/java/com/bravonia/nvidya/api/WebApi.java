package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.EmpClassworkList;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

/** The ERP web service's calls, one method per call the app makes. */
public interface WebApi {
    @GET("/api/Homework/EmpClassWorkList")
    void getEmpClassWorkList(@Query("Date") String date, @Query("EmployeeId") String employeeId,
                             @Query("OrgGroupId") String orgGroupId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                             @Query("OrgId") String orgId, @Query("BatchId") String batchId,
                             Callback<List<EmpClassworkList>> callback);
}
