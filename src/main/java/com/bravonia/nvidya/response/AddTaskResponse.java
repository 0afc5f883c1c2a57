package com.bravonia.nvidya.response;

/** The server's answer to an added task: statusCode 1 when it was saved, with a message. */
public class AddTaskResponse {
    int statusCode;
    String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
