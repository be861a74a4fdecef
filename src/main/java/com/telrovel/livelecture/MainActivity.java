/*
 * Shows the logged-in student's class timetable as a list and opens a lecture's meeting link when
 * a row is tapped. onCreate reads the session, binds the items list to the adapter, then calls
 * timetable. timetable posts the saved token, class id and section id, and refills that same list
 * from the response. The adapter holds the items list itself, so it has to be cleared and refilled
 * in place and then followed by notifyDataSetChanged, not replaced. join builds a web URL from a
 * row's room and password and hands it to whichever app handles ACTION_VIEW.
 */
package com.telrovel.livelecture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
    ListView listview;
    Context context;
    SessionManager session;
    /**
     * Shared with the adapter by reference; timetable changes it in place, so reassigning it would
     * leave the adapter showing the old list.
     */
    List<EntityArticle> items = new ArrayList<EntityArticle>();
    EntityListItem adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        session = new SessionManager(context);
        listview = findViewById(R.id.listview);
        adapter = new EntityListItem(this, R.layout.list_item, items);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter at the tapped position, so it is the same one
                // drawn in that row.
                join(adapter.getItem(position));
            }
        });
        // The request runs asynchronously, so the list stays empty until the response arrives on
        // the main thread.
        timetable();
    }

    public void timetable() {
        RequestParams params = new RequestParams();
        params.put("api_token", session.GetToken());
        params.put("class_id", session.GetClass_id());
        params.put("section_id", session.GetSection_id());
        Server.post("mobile/timetable", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                try {
                    // Any value other than 1 shows the server's message as a toast and leaves the
                    // rows already shown untouched.
                    int success = response.getInt("success");
                    if(success==1){
                        JSONArray data = response.getJSONArray("data");
                        // Cleared only on success, so a refused reload keeps showing the last
                        // timetable.
                        items.clear();
                        // Starts as null so the first row always differs and is marked as the
                        // first of its day.
                        String day = null;
                        for(int i=0; i<data.length(); i++){
                            JSONObject object = data.getJSONObject(i);
                            EntityArticle item = new EntityArticle();
                            item.set_day(object.getString("day"));
                            item.set_room(object.getString("room"));
                            item.set_subject(object.getString("subject"));
                            item.set_teacher(object.getString("teacher"));
                            item.set_from(object.getString("from"));
                            item.set_to(object.getString("to"));
                            item.set_password(object.getString("password"));
                            // Marks a row as the first of its day when its day differs from the
                            // previous row's. For example, Monday, Monday, Tuesday gives true,
                            // false, true. A day that comes back after another day is marked
                            // again.
                            item.set_is_main(!item.get_day().equals(day));
                            day = item.get_day();
                            items.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(MainActivity.this, response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    System.out.println("Error timetable " + e.toString());
                }
            }
        });
    }

    public void join(EntityArticle item) {
        // Uri.encode percent-encodes the password, so a space becomes %20 and a slash %2F and it
        // stays one query value; the room is inserted unencoded.
        String url = "https://" + Constants.WEB_DOMAIN + "/j/" + item.get_room() + "?pwd=" + Uri.encode(item.get_password());
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
