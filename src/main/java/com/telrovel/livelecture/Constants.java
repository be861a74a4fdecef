/*
 * Compile-time string constants for SDK credentials, a REST API token and user id, the web domain
 * and a meeting id; an interface holds them so any class can reference them directly.
 */
package com.telrovel.livelecture;

/**
 * Credentials for Zoom access.
 */

public interface Constants {

    /* ----- SDK Key and Secret from the App created in Zoom Marketplace ----- */
    public static final String SDK_KEY = "YOUR_SDK_KEY";
    public static final String SDK_SECRET = "YOUR_SDK_SECRET";

    /* ----- JWT Token ----- */
    public static final String SDK_JWTTOKEN = "";

    /* ------ ZOOM REST API ------ */
    public static final String ZOOM_TOKEN =
            "Your token from REST API";


    // Your user ID from REST API
    public static final String USER_ID =
            "Your user ID from REST API";

    /* ------ MEETING SETTINGS ------ */
    // Zoom WEB domain
    public static final String WEB_DOMAIN = "zoom.us";

    /**
     * MEETING_ID is null, so any code reading it must handle the absent value before using it.
     */
    public static final String MEETING_ID = null;
}
