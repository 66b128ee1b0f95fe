package com.tuya.smart.android.user.bean;

/**
 * Stand-in for the Tuya home SDK's user domain: the region the user's account belongs to.
 */
public class Domain {
    private final String regionCode;

    public Domain(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
