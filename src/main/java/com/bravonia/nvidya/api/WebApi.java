package com.bravonia.nvidya.api;

import com.bravonia.nvidya.response.EmpClassworkList;
import com.bravonia.nvidya.response.HomeWorkResponse;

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

    /** A kind left null is not sent, so what the entry already has of it stays. */
    @Multipart
    @POST("/api/Homework/CreateHomeWork")
    void createHomeWork(@Part("HomeWorkId") String homeWorkId, @Part("HomeWork") String homeWork,
                        @Part("ClassWork") String classWork, @Part("EndDate") String endDate,
                        @Part("Attachment") TypedFile attachment, Callback<HomeWorkResponse> callback);

    @FormUrlEncoded
    @POST("/api/Homework/CheckHomeWork")
    void checkHomeWork(@Field("HomeWorkId") String homeWorkId, @Field("IsChecked") String isChecked,
                       Callback<HomeWorkResponse> callback);

    @FormUrlEncoded
    @POST("/api/Homework/DeleteHomeWork")
    void deleteHomeWork(@Field("HomeWorkId") String homeWorkId, Callback<HomeWorkResponse> callback);
}
