/*
 * Checks the login screen against the server that StandIn starts for each test. A wrong campus
 * code gets a toast and saves nothing. A right one saves the student and opens MainActivity. A
 * later start logs in again by itself with a fresh token, and a granted READ_PHONE_STATE makes
 * both logins send the IMEI. Expected values such as student id 101 and the toast text come from
 * the server's data, so they must change with it.
 */
package com.telrovel.livelecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StandIn {

    @Test
    public void logsInAndSavesStudentOrToastsRefusal() throws Exception {
        LoginActivity activity = start();
        assertNull(login(activity, "1001", "asha123", "TLV02"));
        assertEquals("Wrong roll, password or campus code", ShadowToast.getTextOfLatestToast());
        // After the refused login the session still holds its default 0, so nothing was written.
        assertEquals(0, new SessionManager(activity).GetStudent_id());

        Intent next = login(activity, "1001", "asha123", "TLV01");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SessionManager session = new SessionManager(activity);
        assertEquals(101, session.GetStudent_id());
        assertFalse(session.GetToken().isEmpty());
    }

    @Test
    public void laterStartLogsInWithSavedStudent() throws Exception {
        login(start(), "1002", "ravi123", "TLV01");
        // Read through the application context; this is the same preferences file the activity
        // wrote.
        String firstToken = new SessionManager(RuntimeEnvironment.getApplication()).GetToken();

        LoginActivity again = start();
        // The second start sends its own login request, so wait for it to open MainActivity.
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // A different token shows that the second start really called the server, rather than
        // reusing the saved token.
        assertFalse(firstToken.equals(new SessionManager(again).GetToken()));
    }

    @Test
    public void asksForPhoneStateThenSendsImei() throws Exception {
        LoginActivity activity = start();
        // Without the grant, starting the activity requests the permission and IMEI stays null.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(activity.IMEI);

        grantImei("356938035643809");
        // After the grant, calls the result callback directly, as if the permission dialog had
        // been answered.
        activity.onRequestPermissionsResult(999, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        login(activity, "1001", "asha123", "TLV01");
        start(); // a later start logs in by itself, with the IMEI too
        // The form login and the automatic one each post to parent_login; wait until the server
        // has logged both, then check that both carried the IMEI.
        await(() -> log.stream().filter(l -> l.contains("parent_login")).count() == 2);
        assertEquals(log.toString(), 2, log.stream().filter(l -> l.contains("imei=356938035643809")).count());
    }
}
