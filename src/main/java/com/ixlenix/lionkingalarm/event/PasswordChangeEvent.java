/*
 * Carries a new pwd string; AlarmFragment subscribes to it to update the pwd used in its requests.
 */
package com.ixlenix.lionkingalarm.event;

public class PasswordChangeEvent {

    String pwd;

    public PasswordChangeEvent(String pwd) {
        this.pwd = pwd;
    }

    public String getPwd() {
        return pwd;
    }
}
