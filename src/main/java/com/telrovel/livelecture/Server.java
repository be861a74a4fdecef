/*
 * Sends form-encoded POST requests to paths under one base URL through a single shared
 * asynchronous client, and delivers each result to the caller's handler.
 */
package com.telrovel.livelecture;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Posts forms to the school server.
 */
public class Server {
    // The school server's base URL; by default the stand-in in stubs/ on this machine.
    public static String BASE_URL = System.getProperty("livelecture.server", "http://127.0.0.1:8420/");

    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        // Plain concatenation: BASE_URL must end with a slash and path must not start with one, as
        // in a base ending "/" followed by "mobile/timetable".
        client.post(BASE_URL + path, params, responseHandler);
    }
}
