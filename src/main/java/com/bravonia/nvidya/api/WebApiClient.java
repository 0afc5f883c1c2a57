package com.bravonia.nvidya.api;

import android.content.Context;

import com.bravonia.nvidya.Utils.Common_Methods;
import com.bravonia.nvidya.response.Login_Response_Table;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Builds the Retrofit service for the ERP web service at the address in settings, read anew for
 * each call so a changed setting takes effect at once.
 */
public class WebApiClient {
    private final Context context;

    private WebApiClient(Context context) {
        // Application context, so an activity passed in is not held after it closes.
        this.context = context.getApplicationContext();
    }

    public static WebApiClient getInstance(Context context) {
        // A new client each time; nothing is cached.
        return new WebApiClient(context);
    }

    private RestAdapter.Builder builder() {
        return new RestAdapter.Builder()
                .setEndpoint(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    public WebApi getWebApi_gson() {
        return builder().build().create(WebApi.class);
    }

    /** As getWebApi_gson, with the signed-in user's id in a header on every request. */
    public WebApi getWebApi_gson_With_Header() {
        // The user is read once, when the service is built; with no one signed in, requests go
        // without the header.
        final Login_Response_Table login = Common_Methods.getLoginUser(context);
        return builder().setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                if (login != null) {
                    request.addHeader("UserId", login.getUserId());
                }
            }
        }).build().create(WebApi.class);
    }
}
