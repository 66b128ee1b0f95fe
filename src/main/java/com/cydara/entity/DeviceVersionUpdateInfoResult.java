/*
 * Holds a count and a list of version entries on top of the HttpResult fields; each entry pairs a
 * version string with its upgrade text.
 */
package com.cydara.entity;

import java.util.List;

public class DeviceVersionUpdateInfoResult extends HttpResult {
    /**
     * Kept as a string and never compared with the size of VersionInfo here, so the two can
     * differ.
     */
    private String VersionNOCount;
    private List<VersionInfoBean> VersionInfo;

    public String getVersionNOCount() {
        return VersionNOCount;
    }

    public void setVersionNOCount(String versionNOCount) {
        VersionNOCount = versionNOCount;
    }

    public List<VersionInfoBean> getVersionInfo() {
        return VersionInfo;
    }

    public void setVersionInfo(List<VersionInfoBean> versionInfo) {
        VersionInfo = versionInfo;
    }

    /**
     * Has no toString of its own, so the list inside the outer toString prints each entry in
     * Object's default class-and-hash form.
     */
    public static class VersionInfoBean {
        private String Version;
        private String UpgradeInfo;

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            Version = version;
        }

        public String getUpgradeInfo() {
            return UpgradeInfo;
        }

        public void setUpgradeInfo(String upgradeInfo) {
            UpgradeInfo = upgradeInfo;
        }
    }

    @Override
    public String toString() {
        return "DeviceVersionUpdateInfoResult{" +
                super.toString() +
                "VersionNOCount='" + VersionNOCount + '\'' +
                ", VersionInfo=" + VersionInfo +
                '}';
    }
}
