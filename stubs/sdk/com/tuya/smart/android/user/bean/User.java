package com.tuya.smart.android.user.bean;

/**
 * Stand-in for the Tuya home SDK's signed-in user: country (phone) code, session id and domain.
 */
public class User {
    private final String phoneCode;
    private final String sid;
    private final Domain domain;

    public User(String phoneCode, String sid, Domain domain) {
        this.phoneCode = phoneCode;
        this.sid = sid;
        this.domain = domain;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getSid() {
        return sid;
    }

    public Domain getDomain() {
        return domain;
    }
}
