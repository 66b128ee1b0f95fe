/*
 * Holds a visitor's user ID and remark name; getUserID rewrites the stored ID into a zero-prefixed
 * form each time it is read, so toString shows the raw ID until then.
 */
package com.cydara.entity;

import android.text.TextUtils;

/**
 * Title: GetVisitorInformationResult
 * Description:
 * UserID 先转换为整数, 再转换为带前导 0 的字符串
 */
public class GetVisitorInformationResult extends HttpResult {

    private String UserID;
    private String RemarkName;

    public String getUserID() {
        if(TextUtils.isEmpty(UserID)){
            UserID = "0";
        }else{
            // The ID is parsed, masked to a non-negative int and prefixed with "0": "42" becomes
            // "042", and a later call keeps "042" because the leading zero parses away.
            String formatUserID = "0" + String.valueOf(Integer.parseInt(UserID) & 0x7fffffff);
            UserID = formatUserID;
        }
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getRemarkName() {
        return RemarkName;
    }

    public void setRemarkName(String remarkName) {
        RemarkName = remarkName;
    }

    @Override
    public String toString() {
        return "GetVisitorInformationResult{" +
                super.toString() +
                "UserID='" + UserID + '\'' +
                ", RemarkName='" + RemarkName + '\'' +
                '}';
    }
}
