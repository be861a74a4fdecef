/*
 * Checks the timetable screen against the server. A logged-in student sees their class's lectures
 * in order, with the day shown only on the first row of each day. An expired token gets the
 * server's message as a toast, and tapping a row opens a view intent for that lecture's meeting.
 * The static timetable and row helpers are shared with Launch.
 */
package com.telrovel.livelecture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandIn {

    /** Opens MainActivity as the login does and waits for the timetable or a toast. */
    static MainActivity timetable(Intent intent) throws Exception {
        // setup runs onCreate through onResume, so the timetable request is already on its way.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListView list = main.findViewById(R.id.listview);
        // Either rows or a toast ends the wait, so callers must check which one happened.
        await(() -> list.getCount() > 0 || ShadowToast.getLatestToast() != null);
        return main;
    }

    static String row(ListView list, int position) {
        View view = list.getAdapter().getView(position, null, list);
        TextView day = view.findViewById(R.id.txtday);
        // The day text is included only when its view is visible, so rows after the first of a day
        // start directly with the teacher.
        return (day.getVisibility() == View.VISIBLE ? day.getText() + " | " : "")
                + ((TextView) view.findViewById(R.id.txtteacher)).getText() + " | "
                + ((TextView) view.findViewById(R.id.txtsubject)).getText() + " | "
                + ((TextView) view.findViewById(R.id.txtfrom)).getText();
    }

    @Test
    public void listsClassLecturesWithDayOnFirstOfEachDay() throws Exception {
        LoginActivity login = start();
        Intent intent = login(login, "1001", "asha123", "TLV01");
        ListView list = timetable(intent).findViewById(R.id.listview);
        assertEquals(5, list.getCount());
        assertEquals("Monday | Mrs. Sen | Mathematics | 09:00-09:45", row(list, 0));
        assertEquals("Ms. Paul | English | 10:00-10:45", row(list, 1));
        assertEquals("Tuesday | Mrs. Sen | Mathematics | 09:00-09:45", row(list, 2));
        assertEquals("Mr. Iyer | Science | 10:00-10:45", row(list, 3));
        assertEquals("Wednesday | Mr. Roy | History | 09:00-09:45", row(list, 4));

        // Overwrites the saved token so the next timetable request is refused.
        new SessionManager(login).SetToken("expired");
        // Reuses the login intent; the expected toast comes from the refused branch of timetable.
        timetable(intent);
        assertEquals("Session expired, please log in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingLectureOpensItsMeeting() throws Exception {
        MainActivity main = timetable(login(start(), "1001", "asha123", "TLV01"));
        ListView list = main.findViewById(R.id.listview);
        // Taps the fourth row, whose password holds a space and a slash, to check that they arrive
        // encoded as %20 and %2F.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        Intent meeting = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, meeting.getAction());
        assertEquals("https://zoom.us/j/8123456002?pwd=sci%206%2FA", meeting.getDataString());
    }
}
