/*
 * Carries one public store link string; toString prints only that link, without the HttpResult
 * text.
 */
package com.cydara.entity;

public class MallUrlResult extends HttpResult {
    public String StoreLink;

    public String getStoreLink() {
        return StoreLink;
    }

    public void setStoreLink(String storeLink) {
        StoreLink = storeLink;
    }

    @Override
    public String toString() {
        return "MallUrlResult{" +
                "StoreLink='" + StoreLink + '\'' +
                '}';
    }
}
