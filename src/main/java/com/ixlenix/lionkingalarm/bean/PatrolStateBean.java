/*
 * Holds seven string fields, each with a plain getter and setter and no defaults or checks, so
 * every field is null until set.
 */
package com.ixlenix.lionkingalarm.bean;

public class PatrolStateBean {

    /**
     * Id:"",
     * Uid:"12345",
     * State:"0",
     * Distance:"",
     * Clockin"",
     * Duration:"3分钟",
     * Location:"经度#纬度"
     */

    private String Id;
    private String Uid;
    /**
     * State is text, so checks against it need equals rather than ==.
     */
    private String State;
    private String Distance;
    private String Clockin;
    private String Duration;
    /**
     * The sample shows Location as two parts joined by '#'; it is stored unsplit, and splitting is
     * left to callers.
     */
    private String Location;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String Uid) {
        this.Uid = Uid;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public String getClockin() {
        return Clockin;
    }

    public void setClockin(String Clockin) {
        this.Clockin = Clockin;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String Duration) {
        this.Duration = Duration;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String Location) {
        this.Location = Location;
    }
}
