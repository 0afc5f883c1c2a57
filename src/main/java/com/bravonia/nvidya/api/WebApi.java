package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.AssignmentOption;
import com.bravonia.nvidya.response.AssignmentStatusResponse;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.EmployeeAssignmentList;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

/** The ERP web service's calls, one method per call the app makes. */
public interface WebApi {
    @GET("/api/Homework/EmpClassWorkList")
    void getEmpClassWorkList(@Query("Date") String date, @Query("EmployeeId") String employeeId,
                             @Query("OrgGroupId") String orgGroupId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                             @Query("OrgId") String orgId, @Query("BatchId") String batchId,
                             Callback<List<EmpClassworkList>> callback);

    @GET("/api/Assignment/EmpAssignmentList")
    void empAssignmentList(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                           @Query("StartDate") String startDate, @Query("UserId") String userId,
                           Callback<List<EmployeeAssignmentList>> callback);

    @GET("/api/Assignment/SubjectList")
    void assignmentSubjectList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                               @Query("UserId") String userId, Callback<List<AssignmentOption>> callback);

    @GET("/api/Assignment/ScopeList")
    void assignmentScopeList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                             @Query("UserId") String userId, Callback<List<AssignmentOption>> callback);

    @Multipart
    @POST("/api/Assignment/CreateAssignment")
    void createAssignment(@Part("OrgId") String orgId, @Part("BatchId") String batchId, @Part("UserId") String userId,
                          @Part("SubjectId") String subjectId, @Part("SubjectName") String subjectName,
                          @Part("ScopeId") String scopeId, @Part("ScopeName") String scopeName,
                          @Part("Title") String title, @Part("Remark") String remark,
                          @Part("StartDate") String startDate, @Part("EndDate") String endDate,
                          @Part("AssignedDate") String assignedDate, @Part("Attachment") TypedFile attachment,
                          Callback<AssignmentStatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/Assignment/DeleteAssignment")
    void deleteAssignment(@Field("AssignmentId") String assignmentId, Callback<AssignmentStatusResponse> callback);
}
