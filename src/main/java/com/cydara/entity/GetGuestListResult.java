/*
 * Holds a device's guest list and works out how many more guests can be added. The guest count
 * comes from the list when one is present and otherwise from the GuestCount string, while GuestMax
 * defaults to "10". getCanShareCount subtracts the count from the max and does not go below zero.
 * Guest entries compare by GuestID alone, which removeGuest relies on when it drops an entry.
 */
package com.cydara.entity;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public class GetGuestListResult extends HttpResult implements Serializable {
    private String GuestCount = "0";
    private ArrayList<GuestListBean> GuestList;
    private String GuestMax = "10";
    private int CanShareCount;

    public int getGuestCount() {
        int count = 0;
        // A non-null list wins over GuestCount even when it is empty: a list of 3 with GuestCount
        // "5" gives 3, and an empty list gives 0.
        if(GuestList != null){
            return GuestList.size();
        }

        // Reached only when there is no list; a null or non-numeric GuestCount is logged and
        // counts as 0.
        try {
            count = Integer.parseInt(GuestCount);
        } catch (NumberFormatException e) {
            Log.e("cydara" , "NumberFormatException getGuestCount error :" + GuestCount);
        }
        return count;
    }

    public void setGuestCount(String guestCount) {
        GuestCount = guestCount;
    }

    public ArrayList<GuestListBean> getGuestList() {
        return GuestList;
    }

    public void setGuestList(ArrayList<GuestListBean> guestList) {
        GuestList = guestList;
    }

    public int getGuestMax(){
        int max = 0;
        try {
            // A value that does not parse is logged and gives 0, which in turn makes
            // getCanShareCount return 0.
            max = Integer.parseInt(GuestMax);
        } catch (NumberFormatException e) {
            Log.e("cydara" , "NumberFormatException getGuestMax error :" + GuestMax);
        }
        return max;
    }

    public void setGuestMax(String guestMax) {
        GuestMax = guestMax;
    }

    /**
     * Computed on every call from getGuestMax and getGuestCount: with a max of 10 and 3 guests it
     * gives 7, and with 12 guests max(-2, 0) gives 0.
     */
    public int getCanShareCount() {
        return Math.max(getGuestMax() - getGuestCount(), 0);
    }

    public void setCanShareCount(int canShareCount) {
        CanShareCount = canShareCount;
    }

    public static class Status {
        // [0]默认状态, [1]本教程是新增状态, [2]本教程在有权限时已经拉取过(历史教程),
        // [3]本教程至少被下载过一次, [4]本教程至少被拒绝过一次(意味本教程肯定拉取过)
        public static final int DEFAUlT = 0;
        public static final int NEW_ADD = 1;
        public static final int ALREADY_PULL= 2;
        public static final int READ = 3;
        public static final int REJECT = 4;
        public static final int IGNORE = 5;
    }

    /**
     * ArrayList.remove uses GuestListBean.equals, so this drops the first entry with the same
     * non-empty GuestID; a bean with an empty GuestID matches nothing, and the list stays
     * unchanged.
     */
    public void removeGuest(GuestListBean bean){
        if(GuestList != null && GuestList.size() > 0)
            GuestList.remove(bean);
    }

    /**
     * One guest entry; every field is held as a string, and getPermission, getStatus and
     * getSupportPermission parse theirs into numbers on each read.
     */
    public static class GuestListBean implements Serializable {
        private String GuestID;
        private String ImageID;
        private String ImageURL;
        private String Permission;
        private String NickName;
        private String Name;
        private String CreateTime;
        private String Status;
        private String SupportPermission;   // 手机APP端支持的权限

        public String getGuestID() {
            return GuestID;
        }

        public void setGuestID(String guestID) {
            GuestID = guestID;
        }

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String imageURL) {
            ImageURL = imageURL;
        }

        public long getPermission() {
            // Unlike getSupportPermission there is no fallback here, so a null or non-numeric
            // Permission throws NumberFormatException to the caller.
            return  Long.parseLong(Permission);
        }

        public void setPermission(String permission) {
            Permission = permission;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getStatus() {
            int status;
            try {
                // A null or non-numeric Status falls back to 0, the DEFAUlT code in Status.
                status = Integer.parseInt(Status);
            } catch (NumberFormatException e) {
                status = 0;
            }
            return status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public long getSupportPermission() {
            try {
                 // Any parse failure, a null value included, returns 0.
                 return Long.parseLong(SupportPermission);
            } catch (NumberFormatException e) {
                return 0x00;
            }
        }

        public void setSupportPermission(String supportPermission) {
            SupportPermission = supportPermission;
        }

        @Override
        public boolean equals(Object o) {
            if(o == null){
                return false;
            }

            if (o instanceof GuestListBean) {
                GuestListBean guestListBean = (GuestListBean) o;
                // An entry whose GuestID is null or empty is never equal to anything, not even
                // itself, so it cannot be found or removed through equals.
                if(TextUtils.isEmpty(GuestID) || TextUtils.isEmpty(guestListBean.GuestID)){
                    return false;
                }
                return GuestID.equals(guestListBean.getGuestID());
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Matches equals: an empty ID hashes to 0 and any other ID to its own hash, so equal
            // entries share a hash code.
            if(TextUtils.isEmpty(GuestID))
                return 0;
            return GuestID.hashCode();
        }

        @Override
        public String toString() {
            return "GuestListBean{" +
                    "GuestID='" + GuestID + '\'' +
                    ", ImageID='" + ImageID + '\'' +
                    ", ImageURL='" + ImageURL + '\'' +
                    ", Permission='" + Permission + '\'' +
                    ", Name='" + Name + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Status='" + Status + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", SupportPermission='" + SupportPermission + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GetGuestListResult{" +
                super.toString() +
                "GuestCount='" + GuestCount + '\'' +
                ", GuestList=" + GuestList +
                '}';
    }
}
