// Stand-in for PhoneGap's PluginResult (not served here): a plugin call's status and message.
package com.phonegap.api;

public class PluginResult {
    public enum Status { NO_RESULT, OK, JSON_EXCEPTION }

    private final Status status;
    private final String message;

    public PluginResult(Status status) {
        this(status, null);
    }

    public PluginResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
