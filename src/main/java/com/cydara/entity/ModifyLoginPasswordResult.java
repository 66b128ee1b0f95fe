/*
 * Carries a single session ID string, exposed both as a public field and through accessors;
 * toString leaves out the HttpResult text.
 */
package com.cydara.entity;

public class ModifyLoginPasswordResult extends HttpResult {
    public String SessionID;

    public String getSessionID() {
        return SessionID;
    }

    public void setSessionID(String sessionID) {
        SessionID = sessionID;
    }

    @Override
    public String toString() {
        return "ModifyLoginPasswordResult{" +
                "SessionID='" + SessionID + '\'' +
                '}';
    }
}
