/*
 * Drives the app by hand instead of asserting, and prints what each step produced. It can fake a
 * phone with an IMEI, fills the login form from system properties, and on a refused login prints
 * the toast and stops. Otherwise it can start the app again to show the automatic login, load the
 * timetable through MainActivityTest's helper, print every row, and tap one to print the intent it
 * opens. It does not extend StandIn, so no server is started for it and requests go to
 * Server.BASE_URL as set from the livelecture.server property.
 */
package com.telrovel.livelecture;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android's launcher would, with Robolectric as the host; run only when named (see README):
 * -Droll -Dpassword -Dcampus fill the login form, -Dimei grants READ_PHONE_STATE on a phone with that IMEI,
 * -Drow taps that lecture, -Drestart starts the app once more after the login.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        String imei = System.getProperty("imei");
        if (imei != null) {
            StandIn.grantImei(imei);
        }
        LoginActivity login = StandIn.start();
        System.out.println("LoginActivity " + (login.IMEI == null ? "asked for READ_PHONE_STATE" : "read IMEI " + login.IMEI));
        Intent next = StandIn.login(login, System.getProperty("roll", ""), System.getProperty("password", ""),
                System.getProperty("campus", ""));
        // A null intent means the login wait ended on a toast instead of a started activity.
        if (next == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        if (System.getProperty("restart") != null) {
            LoginActivity again = StandIn.start();
            // The second start logs in by itself from the saved session, so wait until it has
            // started the next activity before taking it.
            StandIn.await(() -> shadowOf(again).peekNextStartedActivity() != null);
            next = shadowOf(again).getNextStartedActivity();
            System.out.println("Started again: logged in by itself as roll " + new SessionManager(again).GetEmail());
        }
        System.out.println("Opened " + next.getComponent().getShortClassName());
        // Waits until rows or a toast appear, up to about five seconds, so an empty list can also
        // mean the wait ran out.
        MainActivity main = MainActivityTest.timetable(next);
        ListView list = main.findViewById(R.id.listview);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("row " + i + ": " + MainActivityTest.row(list, i));
        }
        String row = System.getProperty("row");
        if (row != null) {
            int position = Integer.parseInt(row);
            // performItemClick needs a view, so one is built from the adapter; this fires the same
            // listener a tap would, passing the position as the id too.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            Intent meeting = shadowOf(main).getNextStartedActivity();
            System.out.println("Tapped row " + row + ": " + meeting.getAction() + " " + meeting.getDataString());
        }
    }
}
