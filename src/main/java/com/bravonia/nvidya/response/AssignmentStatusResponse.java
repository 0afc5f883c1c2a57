package com.bravonia.nvidya.response;

/** The server's answer to sending or deleting an assignment: statusCode 1 when done, else refused. */
public class AssignmentStatusResponse {
    int statusCode;
    String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
