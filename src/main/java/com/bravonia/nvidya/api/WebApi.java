/*
 * Declares the ERP web service's calls as a Retrofit 1 interface, which WebApiClient turns into a
 * live service bound to the host address from settings. Every method returns void and hands its
 * result to the Callback in its last parameter, which Retrofit 1 on Android runs on the main
 * thread. GET calls carry their arguments as URL query parameters, form-encoded POSTs carry them
 * as body fields, and multipart POSTs carry them as parts that may include a file. Each path
 * starts with a slash and is appended to that endpoint.
 */
package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.AdmissionInquiryResponse;
import com.bravonia.nvidya.response.AssignedTaskList;
import com.bravonia.nvidya.response.AssignmentOption;
import com.bravonia.nvidya.response.BehaviourSearchList_Table;
import com.bravonia.nvidya.response.BehaviourStudent;
import com.bravonia.nvidya.response.BehaviourType;
import com.bravonia.nvidya.response.CircularResponse;
import com.bravonia.nvidya.response.DashboardTaskResponse;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.EmployeeAssignmentList;
import com.bravonia.nvidya.response.ExamTypeResponse;
import com.bravonia.nvidya.response.FeesResponse;
import com.bravonia.nvidya.response.OrgGroupBatchListResponse;
import com.bravonia.nvidya.response.StaffAttendaceDashboardResponse;
import com.bravonia.nvidya.response.StatusResponse;
import com.bravonia.nvidya.response.StudentAttendaceDashboardResponse;
import com.bravonia.nvidya.response.StudentResultResponse;
import com.bravonia.nvidya.response.SubjectWiseAttendanceResponse;
import com.bravonia.nvidya.response.TaskEmployeeList;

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

    /**
     * Batches of an org group for the dashboard, with the user id and password sent as query
     * parameters in the URL.
     */
    @GET("/api/Dashboard/CommonOrgGroupBatchList")
    void getCommonOrgGroupBatchList(@Query("orgGroupId") String orgGroupId, @Query("password") String password,
                                    @Query("userId") String userId, Callback<OrgGroupBatchListResponse> callback);

    /**
     * Student attendance summary. Query names are sent exactly as written, and their case differs
     * between calls (orgGroupBatchId here, OrgGroupBatchId in the fee call), so a new parameter
     * must copy the case its own endpoint uses.
     */
    @GET("/api/Dashboard/StudentAttendaceDashboard")
    void getstudentattendacedashboard(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("divisionId") String divisionId,
                                      @Query("orgGroupId") String orgGroupId, @Query("orgId") String orgId,
                                      @Query("password") String password, @Query("type") String type, @Query("date") String date,
                                      @Query("userId") String userId, @Query("gender") String gender,
                                      Callback<StudentAttendaceDashboardResponse> callback);

    /**
     * Staff attendance summary, shaped like the student call but with departmentId in place of
     * divisionId and gender, and with userId placed before date.
     */
    @GET("/api/Dashboard/StaffAttendaceDashboard")
    void getstaffattendacedashboard(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("departmentId") String departmentId,
                                    @Query("orgGroupId") String orgGroupId, @Query("orgId") String orgId,
                                    @Query("password") String password, @Query("type") String type, @Query("userId") String userId,
                                    @Query("date") String date, Callback<StaffAttendaceDashboardResponse> callback);

    /**
     * Admission counts and inquiry counts. The rows of the response list carry either an
     * AdmissionCount per group or organisation, or a Status with its StatusCount, so a reader
     * checks which of the fields are set.
     */
    @GET("/api/Dashboard/AdmissionCountAndInquiry")
    void getadmissioncountandinquiry(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("type") String type,
                                     @Query("orgGroupId") String orgGroupId, @Query("orgId") String orgId,
                                     @Query("password") String password, @Query("inquiryType") String inquiryType,
                                     @Query("userId") String userId, Callback<AdmissionInquiryResponse> callback);

    /**
     * Fee status over a FromDate to ToDate range, narrowed by receipt book, collection group and
     * status type. Every name here starts with a capital.
     */
    @GET("/api/Dashboard/FeeStatusOrg")
    void getfeestatusorg(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("MenuId") String menuId,
                         @Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("Type") String type,
                         @Query("Password") String password, @Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId,
                         @Query("ReceiptBookId") String receiptBookId, @Query("CollectionGroupId") String collectionGroupId,
                         @Query("StatusType") String statusType, Callback<FeesResponse> callback);

    /**
     * Student task summary for one date and task type, returned as a DashboardTaskResponse.
     */
    @GET("/api/Dashboard/StudentTaskSummary")
    void getstudenttasksummary(@Query("OrgGroupBatchId") String orgGroupBatchId, @Query("Date") String date,
                               @Query("OrgGroupId") String orgGroupId, @Query("Password") String password, @Query("Type") String type,
                               @Query("TaskType") String taskType, @Query("UserId") String userId,
                               Callback<DashboardTaskResponse> callback);

    /**
     * Exam types of the org group, so that a result can be asked for by examTypeId in the next
     * call.
     */
    @GET("/api/Dashboard/ExamType")
    void getexamtype(@Query("orgGroupId") String orgGroupId, @Query("password") String password,
                     @Query("userId") String userId, Callback<ExamTypeResponse> callback);

    /**
     * Results of a batch for one exam type.
     */
    @GET("/api/Dashboard/StudentResult")
    void getstudentresult(@Query("orgGroupBatchId") String orgGroupBatchId, @Query("examTypeId") String examTypeId,
                          @Query("orgGroupId") String orgGroupId, @Query("password") String password,
                          @Query("userId") String userId, Callback<StudentResultResponse> callback);

    /** A kind left null is not sent, so what the entry already has of it stays. */
    @Multipart
    @POST("/api/Homework/CreateHomeWork")
    void createHomeWork(@Part("HomeWorkId") String homeWorkId, @Part("HomeWork") String homeWork,
                        @Part("ClassWork") String classWork, @Part("EndDate") String endDate,
                        @Part("Attachment") TypedFile attachment, Callback<StatusResponse> callback);

    @FormUrlEncoded
    @POST("/api/Homework/CheckHomeWork")
    void checkHomeWork(@Field("HomeWorkId") String homeWorkId, @Field("IsChecked") String isChecked,
                       Callback<StatusResponse> callback);

    /**
     * Deletes one homework entry by its id. Network and HTTP failures reach the callback's failure
     * method as a RetrofitError, which MainActivity.errorType can turn into a snackbar message.
     */
    @FormUrlEncoded
    @POST("/api/Homework/DeleteHomeWork")
    void deleteHomeWork(@Field("HomeWorkId") String homeWorkId, Callback<StatusResponse> callback);

    /**
     * Assignments of an organisation and batch for the user, narrowed by StartDate.
     */
    @GET("/api/Assignment/EmpAssignmentList")
    void empAssignmentList(@Query("BatchId") String batchId, @Query("OrgId") String orgId,
                           @Query("StartDate") String startDate, @Query("UserId") String userId,
                           Callback<List<EmployeeAssignmentList>> callback);

    /**
     * Subject choices for an assignment, of the same option type as the scope list below.
     */
    @GET("/api/Assignment/SubjectList")
    void assignmentSubjectList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                               @Query("UserId") String userId, Callback<List<AssignmentOption>> callback);

    /**
     * Scope choices, asked for with the same OrgId, BatchId and UserId as the subject list.
     */
    @GET("/api/Assignment/ScopeList")
    void assignmentScopeList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                             @Query("UserId") String userId, Callback<List<AssignmentOption>> callback);

    /**
     * Creates an assignment from parts, with three dates: StartDate, EndDate and AssignedDate. The
     * attachment is a TypedFile, such as one Common_Methods.copyToCache wrote to the cache, and it
     * is sent with the mime type and file name it was built with. A null attachment sends no file
     * part.
     */
    @Multipart
    @POST("/api/Assignment/CreateAssignment")
    void createAssignment(@Part("OrgId") String orgId, @Part("BatchId") String batchId, @Part("UserId") String userId,
                          @Part("SubjectId") String subjectId, @Part("SubjectName") String subjectName,
                          @Part("ScopeId") String scopeId, @Part("ScopeName") String scopeName,
                          @Part("Title") String title, @Part("Remark") String remark,
                          @Part("StartDate") String startDate, @Part("EndDate") String endDate,
                          @Part("AssignedDate") String assignedDate, @Part("Attachment") TypedFile attachment,
                          Callback<StatusResponse> callback);

    /**
     * Deletes an assignment by id, form-encoded like the homework delete.
     */
    @FormUrlEncoded
    @POST("/api/Assignment/DeleteAssignment")
    void deleteAssignment(@Field("AssignmentId") String assignmentId, Callback<StatusResponse> callback);

    /** The behaviour records of the organisation and batch; a null ID number lists them all. */
    @GET("/api/Behaviour/BehaviourSearchList")
    void getBehaviourSearchList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                                @Query("IdNo") String idNo, Callback<List<BehaviourSearchList_Table>> callback);

    /**
     * Finds students by ID number in an organisation and batch. The result comes as a list, not a
     * single record.
     */
    @GET("/api/Behaviour/StudentByIdNo")
    void getStudentByIdNo(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                          @Query("IdNo") String idNo, Callback<List<BehaviourStudent>> callback);

    /**
     * Behaviour types of an organisation. Only OrgId narrows this list, not the batch.
     */
    @GET("/api/Behaviour/BehaviourTypeList")
    void getBehaviourTypeList(@Query("OrgId") String orgId, Callback<List<BehaviourType>> callback);

    /**
     * Records a behaviour entry for one student. The student's id, ID number, name and class
     * division travel as separate parts, as do the type's id and title, alongside an optional
     * file.
     */
    @Multipart
    @POST("/api/Behaviour/AddBehaviour")
    void addBehaviour(@Part("OrgId") String orgId, @Part("BatchId") String batchId,
                      @Part("StudentId") String studentId, @Part("IdNo") String idNo,
                      @Part("StudentName") String studentName, @Part("ClassDiv") String classDiv,
                      @Part("BehaviourTypeId") String behaviourTypeId, @Part("BehaviourTypeTitle") String behaviourTypeTitle,
                      @Part("BehaviourDate") String behaviourDate, @Part("BehaviourTitle") String behaviourTitle,
                      @Part("BehaviourRemark") String behaviourRemark, @Part("Attachment") TypedFile attachment,
                      Callback<StatusResponse> callback);

    /** A month's circulars (Month and Year) or a day's (CircularDate); the others are left out. */
    @GET("/api/Circular/CircularList")
    void getCircularList(@Query("OrgId") String orgId, @Query("Month") String month, @Query("Year") String year,
                         @Query("CircularDate") String circularDate, Callback<CircularResponse> callback);

    /**
     * Adds a circular. CircularDate, Month and Year are separate parts, and any of them left null
     * is dropped from the request.
     */
    @Multipart
    @POST("/api/Circular/AddCircular")
    void addCircular(@Part("OrgId") String orgId, @Part("EmployeeId") String employeeId,
                     @Part("CircularDate") String circularDate, @Part("Month") String month, @Part("Year") String year,
                     @Part("Title") String title, @Part("Remarks") String remarks, @Part("CircularType") String circularType,
                     @Part("Assignee") String assignee, @Part("Scope") String scope, @Part("Attachment") TypedFile attachment,
                     Callback<StatusResponse> callback);

    /** Tasks of one status assigned to the user (assignedTo) or by the user (assignedBy); the other is null. */
    @GET("/api/Task/TaskList")
    void getAssignedTaskList(@Query("AssignedToUserId") String assignedTo, @Query("AssignedByUserId") String assignedBy,
                             @Query("Status") String status, Callback<List<AssignedTaskList>> callback);

    /**
     * Employees of an org group, for the task screens.
     */
    @GET("/api/Task/EmployeeList")
    void getTaskEmployeeList(@Query("OrgGroupId") String orgGroupId, Callback<List<TaskEmployeeList>> callback);

    /**
     * Creates a task in a form-encoded body, with user ids and display names for both giver and
     * receiver, and with the due date and status as plain strings. For example, addTask(t, d, "7",
     * "A", "3", "B", due, status) posts AssignedToUserId=7 and AssignedByUserId=3.
     */
    @FormUrlEncoded
    @POST("/api/Task/AddTask")
    void addTask(@Field("Title") String title, @Field("Description") String description,
                 @Field("AssignedToUserId") String assignedTo, @Field("AssignedToName") String assignedToName,
                 @Field("AssignedByUserId") String assignedBy, @Field("AssignedByName") String assignedByName,
                 @Field("DueDate") String dueDate, @Field("Status") String status, Callback<StatusResponse> callback);

    /**
     * First of three subject-wise attendance reads: the divisions for an employee in an
     * organisation and batch. All three reads return SubjectWiseAttendanceResponse, so the caller
     * reads a different part of the same type at each step.
     */
    @GET("/api/SubjectWiseAttendance/DivisionList")
    void getSubjectWiseAttendanceDivisions(@Query("EmployeeId") String employeeId, @Query("OrgId") String orgId,
                                           @Query("BatchId") String batchId,
                                           Callback<SubjectWiseAttendanceResponse> callback);

    /**
     * Second step: the subjects for a date. It needs a DivisionId and an AttendanceGroupId, so a
     * division must be known before subjects can be asked for.
     */
    @GET("/api/SubjectWiseAttendance/SubjectList")
    void getSubjectWiseAttendanceSubjects(@Query("Date") String date, @Query("EmployeeId") String employeeId,
                                          @Query("DivisionId") String divisionId, @Query("AttendanceGroupId") String attendanceGroupId,
                                          Callback<SubjectWiseAttendanceResponse> callback);

    /**
     * Third step: the students of the division and attendance group for one subject on a date,
     * which is the list attendance is taken on.
     */
    @GET("/api/SubjectWiseAttendance/StudentList")
    void getSubjectWiseAttendanceStudents(@Query("Date") String date, @Query("DivisionId") String divisionId,
                                          @Query("AttendanceGroupId") String attendanceGroupId, @Query("SubjectId") String subjectId,
                                          Callback<SubjectWiseAttendanceResponse> callback);

    /**
     * Saves one period's attendance. Present and absent students go as two strings whose joining
     * format the caller decides, and PeriodNo is a string too.
     */
    @FormUrlEncoded
    @POST("/api/SubjectWiseAttendance/AddAttendance")
    void addSubjectWiseAttendance(@Field("Date") String date, @Field("EmployeeId") String employeeId,
                                  @Field("DivisionId") String divisionId, @Field("AttendanceGroupId") String attendanceGroupId,
                                  @Field("SubjectId") String subjectId, @Field("PeriodNo") String periodNo,
                                  @Field("PresentStudentIds") String presentStudentIds, @Field("AbsentStudentIds") String absentStudentIds,
                                  Callback<StatusResponse> callback);
}
