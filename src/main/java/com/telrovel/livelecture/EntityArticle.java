/*
 * Mutable holder for one schedule entry (day, room, subject, teacher, start and end time,
 * password) plus a flag that controls whether its day label is shown; EntityListItem reads these
 * through the getters to fill one list row.
 */
package com.telrovel.livelecture;

public class EntityArticle {
    /**
     * String fields start as empty strings rather than null, so EntityListItem can call trim() on
     * them unless a setter later stores null.
     */
    private String day = "";
    private String room = "";
    private String subject = "";
    private String teacher = "";
    private String from = "";
    private String to = "";
    private String password = "";

    public String get_day() {
        return day;
    }

    public void set_day(String day) {
        this.day= day;
    }
    public String get_room() {
        return room;
    }
    public void set_room(String room) {
        this.room=room;
    }

    public String get_subject() {
        return subject;
    }

    public void set_subject(String subject) {
        this.subject=subject;
    }

    public String get_teacher() {
        return teacher;
    }

    public void set_teacher(String teacher) {
        this.teacher=teacher;
    }

    public String get_from() {
        return from;
    }

    public void set_from(String from) {
        this.from=from;
    }

    public String get_to() {
        return to;
    }

    public void set_to(String to) {
        this.to=to;
    }

    public String get_password() {return password;}

    public void set_password(String password){
        this.password = password;
    }

    /**
     * This is a boxed Boolean that EntityListItem unboxes in an if, so set_is_main(null) would
     * throw NullPointerException there; the default false hides the day label.
     */
    Boolean is_main = false;
    public Boolean get_is_main(){
        return is_main;
    }
    public void set_is_main(Boolean is_main){
        this.is_main = is_main;
    }
}
