/*
 * Carries a single share link string on top of the HttpResult fields; the class is Serializable,
 * so a result can be passed through Java serialization.
 */
package com.cydara.entity;

import java.io.Serializable;

public class GetInviteCodeResult extends HttpResult implements Serializable {
    private String ShareLink;

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String ShareLink) {
        this.ShareLink = ShareLink;
    }

    @Override
    public String toString() {
        return "GetInviteCodeResult{" +
                super.toString() +
                "ShareLink='" + ShareLink + '\'' +
                '}';
    }
}
