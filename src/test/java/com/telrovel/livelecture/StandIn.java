/*
 * Base class for Robolectric tests that need the school server. Before each test it runs
 * stubs/school_server.py as a child process, points Server at the URL the script prints on its
 * first line, and collects every later output line into log; the process is destroyed after the
 * test. Static helpers start LoginActivity, fill and submit its form, and fake a granted
 * phone-state permission with an IMEI. They also run the main looper while waiting for
 * asynchronous answers.
 */
package com.telrovel.livelecture;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the school server's stand-in for each test and points Server at it. */
public abstract class StandIn {
    Process server;
    /**
     * Written by the reader thread and read by test threads, hence a copy-on-write list.
     */
    final List<String> log = new CopyOnWriteArrayList<String>();

    @Before
    public void startServer() throws Exception {
        server = new ProcessBuilder("python3", "stubs/school_server.py", "0").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
        String first = out.readLine();
        Server.BASE_URL = first.substring(first.indexOf("http://"));
        // Reads the rest of the output on its own thread, so tests can search the lines while the
        // process keeps running.
        new Thread(() -> out.lines().forEach(log::add)).start();
    }

    @After
    public void stopServer() {
        server.destroy();
    }

    /** Lets the main looper run until done, as the server's answer comes in. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; it returns quietly when time runs out,
        // so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // Responses are posted to the main looper; idling it runs them, so handlers such as
            // onSuccess execute during the wait.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Types into the login form and taps login; answers the activity it opens, or null after a toast. */
    static Intent login(LoginActivity activity, String roll, String password, String campus) throws Exception {
        // Clears earlier toasts so the wait below ends only on one raised by this login.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.input_email)).setText(roll);
        ((EditText) activity.findViewById(R.id.input_password)).setText(password);
        ((EditText) activity.findViewById(R.id.input_campus)).setText(campus);
        activity.findViewById(R.id.login).performClick();
        await(() -> ShadowToast.getLatestToast() != null || shadowOf(activity).peekNextStartedActivity() != null);
        // Returns null when only a toast appeared.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Grants READ_PHONE_STATE on a phone with this IMEI. */
    static void grantImei(String imei) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The permission is granted to the whole application, and the IMEI is set on the shadow
        // TelephonyManager that the app reads.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei(imei);
    }

    /** Starts the app from its launcher, leaving aside the permission request that it starts. */
    static LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent asked = shadowOf(activity).peekNextStartedActivity();
        // The permission request is recorded as a started activity; taking it off lets callers
        // peek for the next real activity, such as MainActivity.
        if (asked != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
            shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }
}
