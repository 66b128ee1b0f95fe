/*
 * Picks a base URL for one service type from the pool held by ServicePath, and keeps a list of
 * URLs that have failed so callers can retry on another line. Each getNextPath call copies the
 * pool for mark into httpPaths, then chooses either by language (GS_ORDINARY) or by the
 * serviceCount bit mask (GS_LESS_AND_EQUAL_FOUR), and stores the choice in CurrenBasePath. After a
 * request on that URL fails, addRunedPath moves it into runedPaths so later picks skip it.
 * clearAllPath forgets every failure.
 */
package com.cydara.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 管理一组baseUrl线路，按获取方式挑选当前线路，并记录已经失败的线路
 */

public class ServiceHub {
    // mark 用来标记baseUrl标志，一般来说一个baseUrl支持一组完全一样的接口，域名不同而已
    // （以下一般来说，都是域名标志位）
    private int mark;

    public String getLanguage() {
        return language;
    }

    // language 用来标记语言
    private String language;

    // 可用服务器的位标志，从高位到低位依次对应第0到第3条线路
    private int serviceCount;

    // 已经失败的线路
    private List<String> runedPaths = new ArrayList<>();

    // 所有的线路
    private List<String> httpPaths = new ArrayList<>();

    // 当前的使用线路
    private String CurrenBasePath;

    // 可用线路都失败后，在已失败线路之间轮流选择的标志
    private boolean isChooseOne = false;

    private Random random = new Random();

    /**
     * Selection modes for getType.
     */
    public static final int GS_ORDINARY = 0;
    public static final int GS_LESS_AND_EQUAL_FOUR = 1;

    // 获取线路的方式
    private int getType;

    public ServiceHub(int mark, String language, int getType , int serviceCount) {
        this.mark = mark;
        this.language = language;
        this.getType = getType;
        this.serviceCount = serviceCount;
    }

    /**
     * Leaves getType and serviceCount at 0, so this hub always uses ordinary selection.
     */
    public ServiceHub(int mark, String language) {
        this.mark = mark;
        this.language = language;
    }

    public int getMark() {
        return mark;
    }

    /**
     * Rebuilds httpPaths from the pool on every call, so pool changes made through ServicePath
     * apply to the next pick. A null result means no line could be chosen. For a getType other
     * than the two constants, the previous CurrenBasePath is returned unchanged.
     */
    public String getNextPath() {
        httpPaths.clear();
        if (getType == GS_ORDINARY) {
            httpPaths.addAll(ServicePath.getInstance().getPaths(mark));
            CurrenBasePath = getServiceOrdinary();
        } else {
            if (getType == GS_LESS_AND_EQUAL_FOUR) {
                httpPaths.addAll(ServicePath.getInstance().getPaths(mark));
                CurrenBasePath = getServiceLessAndEqualFour();
            }
        }
        return CurrenBasePath;
    }

    /**
     * Drops failed lines first. When none remain, the failure list is cleared so the next call
     * starts over with the full pool. language must be non-null here.
     */
    private String getServiceOrdinary() {
        httpPaths.removeAll(runedPaths);
        if (httpPaths.size() == 0) {
            runedPaths.clear();
            CurrenBasePath = "";
            return null;
        }
        // With four lines left, zh-CN picks index 0 or 1 at random and other languages pick index
        // 2 or 3. With any other count, zh-CN takes the first remaining line and other languages
        // take the last; for example, after one failure leaves three lines, zh-CN gets the first
        // of those three.
        if (language.equals("zh-CN")) {
            if (httpPaths.size() == 4) {//说明有备用服务器
                return httpPaths.get(random.nextInt(2));
            } else
                return httpPaths.get(0);
        } else {
            if (httpPaths.size() == 4) {//说明有备用服务器
                return httpPaths.get(random.nextInt(2) + 2);
            } else
                return httpPaths.get(httpPaths.size() - 1);
        }
    }

    private String getServiceLessAndEqualFour() {
        if (httpPaths.size() == 0 && runedPaths.size() == 0)
            return null;
        if (runedPaths.size() == 4) {
            runedPaths.clear();
            CurrenBasePath = "";
            isChooseOne = false;
            return null;
        }

        // 按serviceCount的位标志，在对应的线路中选择
        try {
            switch (serviceCount & 0xFF) {
                case 0:
                    break;
                case 1:
                    return httpPaths.get(3);
                case 2:
                    return httpPaths.get(2);
                case 3:
                    return chooseTwoPath(0, 0);
                case 4:
                    return httpPaths.get(1);
                case 5:
                    return chooseTwoPath(0, 1);
                case 6:
                    return chooseTwoPath(0, 2);
                case 7:
                    return chooseThreePath(0);
                case 8:
                    return httpPaths.get(0);
                case 9:
                    return chooseTwoPath(1, 1);
                case 10:
                    return chooseTwoPath(1, 2);
                case 11:
                    return chooseThreePath(1);
                case 12:
                    return chooseTwoPath(2, 2);
                case 13:
                    return chooseThreePath(2);
                case 14:
                    return chooseThreePath(3);
                case 15:
                    httpPaths.removeAll(runedPaths);
                    return httpPaths.get(random.nextInt(httpPaths.size()));
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    public void clearAllPath() {
        runedPaths.clear();
        CurrenBasePath = null;
        isChooseOne = false;
    }

    /**
     * Records the line returned by the last getNextPath as failed. Because CurrenBasePath is
     * cleared here, call this once per failed request, before picking again.
     */
    public void addRunedPath() {
        runedPaths.add(CurrenBasePath);
        CurrenBasePath = null;
    }

    /**
     * Removes the one disabled line by index, leaving the three enabled ones. If all three have
     * failed, it picks any recorded failure at random instead of returning nothing.
     */
    private String chooseThreePath(int runedPath) {
        httpPaths.remove(runedPath);
        httpPaths.removeAll(runedPaths);
        if (httpPaths.size() == 0) {
            return runedPaths.get(random.nextInt(runedPaths.size()));
        } else
            return httpPaths.get(random.nextInt(httpPaths.size()));
    }

    /**
     * Removes the two disabled lines by index; the second index applies to the already shortened
     * list. When both enabled lines have failed, successive calls alternate through isChooseOne
     * between the first and second recorded failures, falling back to the first if only one is
     * recorded.
     */
    private String chooseTwoPath(int runedPathOne, int runedPathTwo) {
        httpPaths.remove(runedPathOne);
        httpPaths.remove(runedPathTwo);
        httpPaths.removeAll(runedPaths);
        if (httpPaths.size() == 0) {
            if (isChooseOne) {
                isChooseOne = false;
                if (runedPaths.size() < 2) {
                    return runedPaths.get(0);
                } else
                    return runedPaths.get(1);
            }
            isChooseOne = true;
            return runedPaths.get(0);
        } else
            return httpPaths.get(random.nextInt(httpPaths.size()));
    }

    @Override
    public String toString() {
        return "ServiceHub{" +
                "runedPaths=" + runedPaths +
                ", httpPaths=" + httpPaths +
                ", CurrenBasePath='" + CurrenBasePath + '\'' +
                ", random=" + random +
                ", mark=" + mark +
                ", language='" + language + '\'' +
                ", serviceCount=" + serviceCount +
                ", isChooseOne=" + isChooseOne +
                ", getType=" + getType +
                '}';
    }
}
