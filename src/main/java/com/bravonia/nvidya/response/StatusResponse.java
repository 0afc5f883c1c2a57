package com.bravonia.nvidya.response;

/** The service's answer to a change (an add, check or delete): statusCode 1 when done, and its message. */
public class StatusResponse {
    /**
     * Only 1 means done. Any other value means not done, including a missing code, which reads as
     * 0.
     */
    int statusCode;
    String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
