package com.bravonia.nvidya.response;

/** The server's answer to an added behaviour record: statusCode 1 when it is saved. */
public class AddBehaviourResponse {
    int statusCode;
    String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
