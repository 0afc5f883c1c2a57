package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.AddBehaviourResponse;
import com.bravonia.nvidya.response.BehaviourSearchList_Table;
import com.bravonia.nvidya.response.BehaviourStudent;
import com.bravonia.nvidya.response.BehaviourType;
import com.bravonia.nvidya.response.EmpClassworkList;

import java.util.List;

import retrofit.Callback;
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

    /** The behaviour records of the organisation and batch; a null ID number lists them all. */
    @GET("/api/Behaviour/BehaviourSearchList")
    void getBehaviourSearchList(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                                @Query("IdNo") String idNo, Callback<List<BehaviourSearchList_Table>> callback);

    @GET("/api/Behaviour/StudentByIdNo")
    void getStudentByIdNo(@Query("OrgId") String orgId, @Query("BatchId") String batchId,
                          @Query("IdNo") String idNo, Callback<List<BehaviourStudent>> callback);

    @GET("/api/Behaviour/BehaviourTypeList")
    void getBehaviourTypeList(@Query("OrgId") String orgId, Callback<List<BehaviourType>> callback);

    @Multipart
    @POST("/api/Behaviour/AddBehaviour")
    void addBehaviour(@Part("OrgId") String orgId, @Part("BatchId") String batchId,
                      @Part("StudentId") String studentId, @Part("IdNo") String idNo,
                      @Part("StudentName") String studentName, @Part("ClassDiv") String classDiv,
                      @Part("BehaviourTypeId") String behaviourTypeId, @Part("BehaviourTypeTitle") String behaviourTypeTitle,
                      @Part("BehaviourDate") String behaviourDate, @Part("BehaviourTitle") String behaviourTitle,
                      @Part("BehaviourRemark") String behaviourRemark, @Part("Attachment") TypedFile attachment,
                      Callback<AddBehaviourResponse> callback);
}
