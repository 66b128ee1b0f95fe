/*
 * Holds a system-message response: three count strings on top of HttpResult plus a list of
 * SystemMessage entries. Each entry sorts newest first by its time and counts as equal to another
 * only by msgId.
 */
package com.cydara.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemMessageResult extends HttpResult{

    /**
     * All three counts are kept as strings and never parsed in this class.
     */
    public String RecordCount;   //系统消息总条数
    public String Surplus; //保留||拉取过系统消息个数
    public String RecommendFlag; //未读数

    /**
     * Starts as an empty list, so getRL() returns a list before any setter runs; setRL replaces
     * the reference and may store null.
     */
    public List<SystemMessage> RL = new ArrayList<SystemMessage>();

    public String getRecordCount() {
        return RecordCount;
    }

    public void setRecordCount(String recordCount) {
        RecordCount = recordCount;
    }

    public String getSurplus() {
        return Surplus;
    }

    public void setSurplus(String surplus) {
        Surplus = surplus;
    }

    public String getRecommendFlag() {
        return RecommendFlag;
    }

    public void setRecommendFlag(String recommendFlag) {
        RecommendFlag = recommendFlag;
    }

    public List<SystemMessage> getRL() {
        return RL;
    }

    public void setRL(List<SystemMessage> RL) {
        this.RL = RL;
    }

    @Override
    public String toString() {
        return "SystemMessageResult{" +
                "RecordCount='" + RecordCount + '\'' +
                ", Surplus='" + Surplus + '\'' +
                ", RecommendFlag='" + RecommendFlag + '\'' +
                ", RL=" + RL +
                '}';
    }

    /**
     * Comparable is raw, so compareTo casts its argument and throws ClassCastException for any
     * other type.
     */
    public static class SystemMessage implements Serializable, Comparable{

        public String msgId;
        public String title;
        public String content;
        public long time;
        public String picture_url;
        public String picture_in_url;

        @Override
        public int compareTo(Object another) {
            SystemMessage i = (SystemMessage) another;
            // Reverse order by time: for times 200 and 100 the 200 entry gets -1, so a sort puts
            // it first; equal times give 0.
            if (time > i.time) {
                return -1;
            }else if (time < i.time){
                return 1;
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if(!(obj instanceof SystemMessage)){
                return false;
            }
            SystemMessage cdm = (SystemMessage)obj;
            // Equality rests only on msgId, so entries with the same id but a different title or
            // time are equal; this entry's msgId must be set or the call throws.
            if(msgId.equals(cdm.msgId)){
                return true;
            }else{
                return false;
            }
        }

        @Override
        public String toString() {
            return "SystemMessage{" +
                    "msgId='" + msgId + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", time=" + time +
                    ", picture_url='" + picture_url + '\'' +
                    ", picture_in_url='" + picture_in_url + '\'' +
                    '}';
        }
    }
}
