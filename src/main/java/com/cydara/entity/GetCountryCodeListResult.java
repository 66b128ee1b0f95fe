/*
 * Carries the whole country code list as one string on top of the HttpResult fields; nothing in
 * this class splits that string, so callers must do it.
 */
package com.cydara.entity;

/**
 * 获取手机区域信息列表实体
 */
public class GetCountryCodeListResult extends HttpResult {
    String CountryCodeList;

    public String getCountryCodeList() {
        return CountryCodeList;
    }

    public void setCountryCodeList(String countryCodeList) {
        CountryCodeList = countryCodeList;
    }

    @Override
    public String toString() {
        return "GetCountryCodeListResult{" + super.toString() +
                "CountryCodeList='" + CountryCodeList + '\'' +
                '}';
    }
}
