/*
 * Login screen that posts a roll number, school code, password and device IMEI to
 * mobile/parent_login. On success it stores the returned student profile in SessionManager and
 * opens MainActivity. onCreate reads the IMEI first, requesting READ_PHONE_STATE if it is not yet
 * granted. If a positive student id is already stored, onCreate logs in again with the saved
 * credentials without waiting for input. IMEI is shared state that stays null until permission is
 * granted; onRequestPermissionsResult then fills it in by calling getIMEI again.
 */
package com.telrovel.livelecture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity {
    /**
     * This request code links the permission request in getIMEI to the check in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE =999 ;

    EditText input_email;
    EditText input_password;
    EditText input_campus;
    Button login;
    Context context;
    private static final String TAG="login";

    SessionManager session;

    /**
     * The value stays null until getIMEI succeeds, so a login started before the grant runs with
     * it still null.
     */
    public String IMEI = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        session = new SessionManager(context);
        input_email = findViewById(R.id.input_email);
        input_password = findViewById(R.id.input_password);
        input_campus = findViewById(R.id.input_campus);
        login = findViewById(R.id.login);
        // getIMEI runs before the auto-login so the stored-session request carries the IMEI when
        // permission was already granted; otherwise the permission request completes later and the
        // login goes out without it.
        getIMEI();
        if(session.GetStudent_id()>0){
            login(session.GetEmail(), session.GetPassword(), session.GetSchool_code());
        }
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = input_email.getText().toString().trim();
                String password = input_password.getText().toString().trim();
                String school_code = input_campus.getText().toString().trim();
                login(email, password, school_code);
            }
        });
    }

    /**
     * The parameters are final because the anonymous handler reads email, password and school_code
     * after the response arrives, to save them in the session.
     */
    public void login(final String email, final String password, final String school_code) {
        RequestParams params = new RequestParams();
        params.put("student_roll", email);
        params.put("school_code", school_code);
        params.put("password", password);
        params.put("imei", IMEI);
        Server.post("mobile/parent_login", params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                System.out.println("Response: " + statusCode);
                try {
                    String results = response.toString();
                    JSONObject jsonres = new JSONObject(results);
                    // A missing or non-numeric success field throws JSONException and ends up in
                    // the generic failure toast below.
                    int success = jsonres.getInt("success");
                    if(success==1){
                        JSONObject object = jsonres.getJSONObject("data");
                        int student_id = object.getInt("student_id");
                        // Every field is stored before the student_id check, so a success response
                        // with id 0 still overwrites the session; the stored id is then 0, so the
                        // next launch does not auto-login.
                        session.SetStudent_id(object.getInt("student_id"));
                        session.SetName(object.getString("name"));
                        session.SetParent_name(object.getString("parent_name"));
                        session.SetRoll(object.getString("roll"));
                        session.SetClass(object.getString("class"));
                        session.SetSection(object.getString("section"));
                        session.SetClass_id(object.getInt("class_id"));
                        session.SetSection_id(object.getInt("section_id"));
                        session.SetToken(object.getString("api_token"));
                        session.SetPermission(object.getString("permission"));
                        // The credentials are saved so a later onCreate can replay them through
                        // login.
                        session.SetSchool_code(school_code);
                        session.SetEmail(email);
                        session.SetPassword(password);
                        if(student_id>0){
                            // This activity is not finished here, so it stays beneath MainActivity
                            // in the back stack.
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }else{
                            Toast.makeText(LoginActivity.this, R.string.login_failed, Toast.LENGTH_LONG).show();
                        }
                    }else{
                        // When success is not 1, the server's message is shown; if that field is
                        // missing, the catch below shows the generic failure text instead.
                        String msg = jsonres.getString("message");
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    System.out.println("Error login " + e.toString());
                    Toast.makeText(LoginActivity.this, getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    public void getIMEI(){
        try{
            // Without permission, the method only requests it and returns with IMEI unchanged; the
            // answer arrives in onRequestPermissionsResult.
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }else{
                TelephonyManager telephonyManager = ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE));
                // API 26 and up use getImei, API 23 to 25 use getDeviceId with a slot, and older
                // versions use getDeviceId with no argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A phone count of exactly 2 reads slot 0; any other count uses the
                        // no-argument form.
                        if (telephonyManager.getPhoneCount() == 2) {
                            IMEI = telephonyManager.getImei(0);
                        } else {
                            IMEI = telephonyManager.getImei();
                        }
                    } else {
                        if (telephonyManager.getPhoneCount() == 2) {
                            IMEI = telephonyManager.getDeviceId(0);
                        } else {
                            IMEI = telephonyManager.getDeviceId();
                        }
                    }
                } else {
                    IMEI = telephonyManager.getDeviceId();
                }
                System.out.println("TNSBAY permissoin allowed for IMEI:"+IMEI);}

        }catch (Exception ex){
            System.out.println("TNSBAY IMEI getting error:"+ex.toString());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The length check covers an empty grantResults, which Android returns when the request is
        // cancelled; only index 0 matters because one permission was requested.
        if(requestCode==PERMISSIONS_REQUEST_READ_PHONE_STATE && grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
            // This fills IMEI for later logins but does not resend an auto-login that already went
            // out without it.
            getIMEI();
        }
    }
}
