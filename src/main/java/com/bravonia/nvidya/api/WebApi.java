package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.AddTaskResponse;
import com.bravonia.nvidya.response.AssignedTaskList;
import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.TaskEmployeeList;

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

    /** Tasks of one status assigned to the user (assignedTo) or by the user (assignedBy); the other is null. */
    @GET("/api/Task/TaskList")
    void getAssignedTaskList(@Query("AssignedToUserId") String assignedTo, @Query("AssignedByUserId") String assignedBy,
                             @Query("Status") String status, Callback<List<AssignedTaskList>> callback);

    @GET("/api/Task/EmployeeList")
    void getTaskEmployeeList(@Query("OrgGroupId") String orgGroupId, Callback<List<TaskEmployeeList>> callback);

    @FormUrlEncoded
    @POST("/api/Task/AddTask")
    void addTask(@Field("Title") String title, @Field("Description") String description,
                 @Field("AssignedToUserId") String assignedTo, @Field("AssignedToName") String assignedToName,
                 @Field("AssignedByUserId") String assignedBy, @Field("AssignedByName") String assignedByName,
                 @Field("DueDate") String dueDate, @Field("Status") String status, Callback<AddTaskResponse> callback);
}
