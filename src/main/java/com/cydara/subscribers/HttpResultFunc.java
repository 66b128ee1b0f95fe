/*
 * Runs as a map step on each server reply before a subscriber sees it, and then passes the same
 * object on. Reply codes that HttpUtils.whetherReSend accepts are recorded on the service hub and
 * turned into an exception. A successful login stores the session data and builds a token. A
 * logout, or code "23" on any call, clears the logged-in flag. The webType given at construction
 * picks which of these branches can run.
 */
package com.cydara.subscribers;

import android.text.TextUtils;

import com.cydara.entity.HttpResult;
import com.cydara.entity.LoginResult;
import com.cydara.http.HttpMethods;
import com.cydara.http.HttpRegistrant;
import com.cydara.utils.ApiException;
import com.cydara.utils.HttpUtils;

import io.reactivex.functions.Function;

/**
 * 用来统一处理Http的resultCode
 */
public class HttpResultFunc<T extends HttpResult> implements Function<T, T> {
    public static final int TYPE_ORDINARY = 0;
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_LOGOUT = 2;
    private int webType;

    public HttpResultFunc(int web_type) {
        webType = web_type;
    }

    @Override
    public T apply(T httpResult) throws Exception {
        // The ApiException message is the bare numeric code, so ProgressSubscriber.onError can
        // parse it and pass it on to the listener as a server error rather than a network error.
        if (HttpUtils.whetherReSend(httpResult.getError_code())) {
            HttpMethods.getInstance().getServiceHub().addRunedPath();
            throw new ApiException(Integer.valueOf(httpResult.getError_code()));
        }

        // A TYPE_LOGIN instance must only be given LoginResult replies, because the cast below
        // depends on it.
        if (webType == TYPE_LOGIN && httpResult.getError_code().equals("0")) {
            LoginResult lResult = ((LoginResult) httpResult);
            HttpRegistrant.getInstance().saveUserIdAndSessionId(lResult.getUserID(), lResult
                    .getSessionID());
            HttpRegistrant.getInstance().saveIsToLogin(true);

            // The token stays empty unless all four fields are present, and the empty value is
            // still saved, which replaces any earlier token.
            String vVerifyToken = "";
            if (!TextUtils.isEmpty(lResult.getSessionID()) && !TextUtils.isEmpty(lResult
                    .getP2PVerifyCode1())
                    && !TextUtils.isEmpty(lResult.getP2PVerifyCode2()) && !TextUtils.isEmpty
                    (lResult.getUserID())) {
                // Each field must be a decimal int, or parseInt throws and the map step fails
                // before anything below is saved.
                int user_id = Integer.parseInt(lResult.getUserID());
                int session_id = Integer.parseInt(lResult.getSessionID());
                int p2p_verifycode1 = Integer.parseInt(lResult.getP2PVerifyCode1());
                int p2p_verifycode2 = Integer.parseInt(lResult.getP2PVerifyCode2());

                // Each part is 8 lowercase hex digits, so the token is always 32 characters. For
                // example, user id 255 gives "000000ff" as its first part.
                vVerifyToken = HttpUtils.numToHex32(user_id) + HttpUtils.numToHex32(session_id) +
                        HttpUtils.numToHex32(p2p_verifycode1)
                        + HttpUtils.numToHex32(p2p_verifycode2);
            }
            HttpRegistrant.getInstance().saveVasToken(vVerifyToken);

        } else if (webType == TYPE_LOGOUT || httpResult.getError_code().equals("23")) {
            HttpRegistrant.getInstance().saveIsToLogin(false);
        }
        return httpResult;
    }

}
