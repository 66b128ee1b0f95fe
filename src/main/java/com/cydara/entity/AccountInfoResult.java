/*
 * Carries an email, a country code and a phone number on top of the HttpResult fields; the fields
 * are public and also have accessors, so callers may use either one.
 */
package com.cydara.entity;

/**
 * Title: AccountInfoResult
 * Description:
 * 获取手机或邮箱绑定信息接口返回
 */
public class AccountInfoResult extends HttpResult {

    public String Email;
    public String CountryCode;
    public String PhoneNO;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    /**
     * The phone accessors read and write PhoneNO, even though their names leave off the NO suffix.
     */
    public String getPhone() {
        return PhoneNO;
    }

    public void setPhone(String phoneno) {
        PhoneNO = phoneno;
    }

    @Override
    public String toString() {
        return "AccountInfoResult{" +
                "Email='" + Email + '\'' +
                ", CountryCode='" + CountryCode + '\'' +
                ", PhoneNO='" + PhoneNO + '\'' +
                '}';
    }
}
