package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.AdmissionInquiryResponse;
import com.bravonia.nvidya.response.DashboardTaskResponse;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.ExamTypeResponse;
import com.bravonia.nvidya.response.FeesResponse;
import com.bravonia.nvidya.response.OrgGroupBatchListResponse;
import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;
import com.bravonia.nvidya.response.StudentResultResponse;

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

    @GET("/api/Dashboard/CommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(@Query("orgGroupId") String orgGroupId, @Query("password") String password,
                                    @Query("userId") String userId, Callback<OrgGroupBatchListResponse> callback);

    @GET("/api/Dashboard/StudentAttendaceDashboard")
    void getstudentattendacedashboard(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("divisionId") String divisionId,
                                      @Query("orgGroupId") String orgGroupId, @Query("orgId") String orgId,
                                      @Query("password") String password, @Query("type") String type, @Query("date") String date,
                                      @Query("userId") String userId, @Query("gender") String gender,
                                      Callback<StudentAttendaceDashboardResponse> callback);

    @GET("/api/Dashboard/StaffAttendaceDashboard")
    void getstaffattendacedashboard(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("departmentId") String departmentId,
                                    @Query("orgGroupId") String orgGroupId, @Query("orgId") String orgId,
                                    @Query("password") String password, @Query("type") String type, @Query("userId") String userId,
                                    @Query("date") String date, Callback<StaffAttendaceDashboardResponse> callback);

    @GET("/api/Dashboard/AdmissionCountAndInquiry")
    void getadmissioncountandinquiry(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("type") String type,
                                     @Query("orgGroupId") String orgGroupId, @Query("orgId") String orgId,
                                     @Query("password") String password, @Query("inquiryType") String inquiryType,
                                     @Query("userId") String userId, Callback<AdmissionInquiryResponse> callback);

    @GET("/api/Dashboard/FeeStatusOrg")
    void getfeestatusorg(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("MenuId") String menuId,
                         @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Type") String type,
                         @Query("Password") String password, @Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                         @Query("ReceiptBookId") String receiptBookId, @Query("CollectionGroupId") String collectionGroupId,
                         @Query("StatusType") String statusType, Callback<FeesResponse> callback);

    @GET("/api/Dashboard/StudentTaskSummary")
    void getstudenttasksummary(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("Date") String date,
                               @Query("OrgGroupId") String orgGroupId, @Query("Password") String password, @Query("Type") String type,
                               @Query("TaskType") String taskType, @Query("UserId") String userId,
                               Callback<DashboardTaskResponse> callback);

    @GET("/api/Dashboard/ExamType")
    void getexamtype(@Query("orgGroupId") String orgGroupId, @Query("password") String password,
                     @Query("userId") String userId, Callback<ExamTypeResponse> callback);

    @GET("/api/Dashboard/StudentResult")
    void getstudentresult(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("examTypeId") String examTypeId,
                          @Query("orgGroupId") String orgGroupId, @Query("password") String password,
                          @Query("userId") String userId, Callback<StudentResultResponse> callback);
}
