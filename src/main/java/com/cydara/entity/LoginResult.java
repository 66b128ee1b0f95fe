/*
 * Login response: the user id, two session ids and two P2P verify codes on top of error_code, read
 * through getters only.
 */
package com.cydara.entity;

/**
 * 登录接口返回
 */
public class LoginResult extends HttpResult {

    private String UserID;
    private String SessionID;
    private String SessionID2;
    private String P2PVerifyCode1;
    private String P2PVerifyCode2;

    public String getUserID() {
        return UserID;
    }

    public String getSessionID() {
        return SessionID;
    }

    public String getSessionID2() {
        return SessionID2;
    }

    public String getP2PVerifyCode1() {
        return P2PVerifyCode1;
    }

    public String getP2PVerifyCode2() {
        return P2PVerifyCode2;
    }

    @Override
    public String toString() {
        // The parent's text goes in with no separator, giving e.g.
        // LoginResult{HttpResult{error_code='0'}UserID='…', SessionID='…', …}.
        return "LoginResult{" +
                super.toString() +
                "UserID='" + UserID + '\'' +
                ", SessionID='" + SessionID + '\'' +
                ", SessionID2='" + SessionID2 + '\'' +
                ", P2PVerifyCode1='" + P2PVerifyCode1 + '\'' +
                ", P2PVerifyCode2='" + P2PVerifyCode2 + '\'' +
                '}';
    }
}
