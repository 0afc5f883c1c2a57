package com.bravonia.nvidya.response;

/** The service's answer to a homework change: statusCode 1 when done, and its message. */
public class HomeWorkResponse {
    int statusCode;
    String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
