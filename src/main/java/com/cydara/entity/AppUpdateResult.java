/*
 * Holds an update check reply: a flag, a version number, a download URL and a list of UpgInfoBean
 * notes, which getVerionMsg joins into one display string. Both the class and its nested bean are
 * Serializable, so a whole result, list included, can be passed through Java serialization.
 */
package com.cydara.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Title: AppUpdateResult
 * Description:
 * 检查app升级版本返回
 */
public class AppUpdateResult extends HttpResult implements Serializable {
    private int UpdateFlag;             // 是否可更新
    private int VersionNO;              // 版本号
    private String URL;                 // 下载地址
    private List<UpgInfoBean> UpgInfo;  // 版本更新信息

    public int getUpdateFlag() {
        return UpdateFlag;
    }

    public void setUpdateFlag(int updateFlag) {
        UpdateFlag = updateFlag;
    }

    public int getVersionNO() {
        return VersionNO;
    }

    public void setVersionNO(int versionNO) {
        VersionNO = versionNO;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public List<UpgInfoBean> getUpgInfo() {
        return UpgInfo;
    }

    public void setUpgInfo(List<UpgInfoBean> upgInfo) {
        UpgInfo = upgInfo;
    }

    /**
     * Joins the content of every note in list order and puts a newline after each one; notes "a"
     * and "b" give "a\nb\n", and an empty list gives "".
     */
    public String getVerionMsg() {
        String msg = "";
        for (int i = 0; i < UpgInfo.size(); i++) {
            msg += UpgInfo.get(i).getContent() + "\n";
        }

        return msg;
    }

    @Override
    public String toString() {
        // The superclass text comes first, so the shared HttpResult fields are printed before this
        // class's own fields.
        return "AppUpdateResult{" +
                super.toString() +
                "UpdateFlag=" + UpdateFlag +
                ", VersionNO=" + VersionNO +
                ", URL='" + URL + '\'' +
                ", UpgInfo=" + UpgInfo +
                '}';
    }

    /**
     * One entry of the update notes; NO is kept as a string, and getVerionMsg does not use it.
     */
    public static class UpgInfoBean implements Serializable {
        private String NO;
        private String Content;

        public String getNO() {
            return NO;
        }

        public void setNO(String NO) {
            this.NO = NO;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            this.Content = content;
        }

        @Override
        public String toString() {
            return "UpgInfoBean{" +
                    "NO='" + NO + '\'' +
                    ", Content='" + Content + '\'' +
                    '}';
        }
    }
}
