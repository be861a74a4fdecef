/*
 * Stores the student's login details and server token in one private SharedPreferences file, so
 * they survive restarts and every SessionManager built over that file sees the same values. Each
 * setter writes one key and commits synchronously, so a value set just before another activity
 * starts is already saved. Getters fall back to 0 or an empty string, which is how callers can
 * tell that nothing was saved yet.
 */
package com.telrovel.livelecture;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in student, kept across starts of the app.
 */
public class SessionManager {
    private static final String PREF_NAME = "livelecture_session";

    SharedPreferences pref;
    /**
     * One editor, created once, serves every setter.
     */
    SharedPreferences.Editor editor;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void SetStudent_id(int student_id) {
        // commit blocks until the value is written, so a new SessionManager read right after sees
        // it.
        editor.putInt("student_id", student_id).commit();
    }

    public int GetStudent_id() {
        // 0 means no student has been saved; the login test relies on this after a refused login.
        return pref.getInt("student_id", 0);
    }

    public void SetEmail(String email) {
        editor.putString("email", email).commit();
    }

    public String GetEmail() {
        return pref.getString("email", "");
    }

    public void SetPassword(String password) {
        editor.putString("password", password).commit();
    }

    public String GetPassword() {
        return pref.getString("password", "");
    }

    public void SetSchool_code(String school_code) {
        editor.putString("school_code", school_code).commit();
    }

    public String GetSchool_code() {
        return pref.getString("school_code", "");
    }

    public void SetName(String name) {
        editor.putString("name", name).commit();
    }

    public void SetParent_name(String parent_name) {
        editor.putString("parent_name", parent_name).commit();
    }

    public void SetRoll(String roll) {
        editor.putString("roll", roll).commit();
    }

    public void SetClass(String class_name) {
        editor.putString("class", class_name).commit();
    }

    public void SetSection(String section) {
        editor.putString("section", section).commit();
    }

    public void SetClass_id(int class_id) {
        editor.putInt("class_id", class_id).commit();
    }

    public int GetClass_id() {
        // Returns 0 when unset, and timetable sends that value as it is.
        return pref.getInt("class_id", 0);
    }

    public void SetSection_id(int section_id) {
        editor.putInt("section_id", section_id).commit();
    }

    public int GetSection_id() {
        return pref.getInt("section_id", 0);
    }

    public void SetToken(String token) {
        editor.putString("api_token", token).commit();
    }

    public String GetToken() {
        // Empty until a login has saved a token; the timetable post sends it either way.
        return pref.getString("api_token", "");
    }

    public void SetPermission(String permission) {
        editor.putString("permission", permission).commit();
    }
}
