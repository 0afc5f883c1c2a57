package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.SubjectWiseAttendanceResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/** The ERP web service's calls, one method per call the app makes. */
public interface WebApi {
    @GET("/api/Homework/EmpClassWorkList")
    void getEmpClassWorkList(@Query("Date") String date, @Query("EmployeeId") String employeeId,
                             @Query("OrgGroupId") String orgGroupId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                             @Query("OrgId") String orgId, @Query("BatchId") String batchId,
                             Callback<List<EmpClassworkList>> callback);

    @GET("/api/SubjectWiseAttendance/DivisionList")
    void getSubjectWiseAttendanceDivisions(@Query("EmployeeId") String employeeId, @Query("OrgId") String orgId,
                                           @Query("BatchId") String batchId,
                                           Callback<SubjectWiseAttendanceResponse> callback);

    @GET("/api/SubjectWiseAttendance/SubjectList")
    void getSubjectWiseAttendanceSubjects(@Query("Date") String date, @Query("EmployeeId") String employeeId,
                                          @Query("DivisionId") String divisionId, @Query("AttendanceGroupId") String attendanceGroupId,
                                          Callback<SubjectWiseAttendanceResponse> callback);

    @GET("/api/SubjectWiseAttendance/StudentList")
    void getSubjectWiseAttendanceStudents(@Query("Date") String date, @Query("DivisionId") String divisionId,
                                          @Query("AttendanceGroupId") String attendanceGroupId, @Query("SubjectId") String subjectId,
                                          Callback<SubjectWiseAttendanceResponse> callback);

    @FormUrlEncoded
    @POST("/api/SubjectWiseAttendance/AddAttendance")
    void addSubjectWiseAttendance(@Field("Date") String date, @Field("EmployeeId") String employeeId,
                                  @Field("DivisionId") String divisionId, @Field("AttendanceGroupId") String attendanceGroupId,
                                  @Field("SubjectId") String subjectId, @Field("PeriodNo") String periodNo,
                                  @Field("PresentStudentIds") String presentStudentIds, @Field("AbsentStudentIds") String absentStudentIds,
                                  Callback<SubjectWiseAttendanceResponse> callback);
}
