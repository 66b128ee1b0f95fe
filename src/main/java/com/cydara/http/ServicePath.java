/*
 * Holds the base URL pools for each service type in one shared, lazily created instance, keyed by
 * the type constants; ServiceHub reads a pool by its mark through getPaths. Every type except the
 * main cloud service gets one default line at construction. The cloud pool is filled with four
 * defaults the first time getPaths finds it empty or null. setCloud_links_Service and setVasSrvice
 * replace the cloud and added-value pools.
 */
package com.cydara.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 高可用baseOfUrl管理类，管理着后台baseUrl池
 */
public class ServicePath {
    /**
     * Keys into allPath; ServiceHub passes one of these as its mark.
     */
    public static final int CLOUD_LINKS_SERVICE = 0;
    public static final int DOORBELL_LINKS_SERVICE = 1;
    public static final int IMAGE_LINKS_SERVICE = 2;
    public static final int DEVICE_LOCATION_SERVICE = 3;
    public static final int DEVICE_VERSION_UPDATE_INFO = 4;
    public static final int APP_UPDATE = 5;
    public static final int ADDEDVALUE_SERVICE = 6;
    public static final int TEST_PAHT = 7;

    /**
     * Default added-value base URL, seeded into that pool until setVasSrvice replaces its
     * contents.
     */
    public static final String VAS_BASEPATH = "https://vas.primary-api.example:10443/";

    //所有的路径按服务类型存在allPath里面
    private Map<Integer, List<String>> allPath = new HashMap<>();
    //主服务的线路
    private List<String> cloud_links_Service = new ArrayList<>();

    private List<String> doorbell_links_Service = new ArrayList<>();
    private List<String> image_links_Service = new ArrayList<>();
    private List<String> device_location_service = new ArrayList<>();
    private List<String> device_version_update_info = new ArrayList<>();
    private List<String> app_update = new ArrayList<>();
    private List<String> tests = new ArrayList<>();
    private List<String> addedvalue_service_list = new ArrayList<>();

    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static ServicePath path = null;
    /**
     * The cloud pool is not registered here, so allPath has no cloud entry until
     * setCloud_links_Service or getPaths adds one.
     */
    private ServicePath() {
        doorbell_links_Service.add("http://api.doorbell-host.example/");
        allPath.put(DOORBELL_LINKS_SERVICE, doorbell_links_Service);
        // 图片资源服务器
        image_links_Service.add("http://res.doorbell-host.example/");
        allPath.put(IMAGE_LINKS_SERVICE, image_links_Service);
        //设备位置服务器
        device_location_service.add("http://collect.backup-api.example/");
        allPath.put(DEVICE_LOCATION_SERVICE, device_location_service);
        //设备版本更新服务器
        device_version_update_info.add("http://upg1.primary-api.example/");
        allPath.put(DEVICE_VERSION_UPDATE_INFO, device_version_update_info);
        //app 版本更新
        app_update.add("http://upg1.primary-api.example/");
        allPath.put(APP_UPDATE, app_update);
        //增值服务
        addedvalue_service_list.add(VAS_BASEPATH);
        allPath.put(ADDEDVALUE_SERVICE, addedvalue_service_list);
        //测试接口
        tests.add("http://203.0.113.10:8091/");
        allPath.put(TEST_PAHT, tests);

    }
    public static ServicePath getInstance() {
        if (path == null)
            path = new ServicePath();
        return path;
    }

    /**
     * Empties the old list before dropping it, so any reference to it taken earlier from getPaths
     * also becomes empty. The caller's list itself is then stored as the pool. A null list is
     * replaced, and an empty one filled, with the four defaults on the next getPaths.
     */
    public void setCloud_links_Service(List<String> cls) {
        //清除list里面缓存的数据
        if ( cloud_links_Service != null && cloud_links_Service.size() > 0)
            cloud_links_Service.clear();
        this.cloud_links_Service = cls;
        allPath.put(CLOUD_LINKS_SERVICE, cloud_links_Service);
    }

    /**
     * 设置增值服务器的地址
     * @param paths paths
     */
    public  void  setVasSrvice(List<String> paths){
        // Keeps the same list object and copies the new entries into it, so a pool taken earlier
        // from getPaths sees the change.
        addedvalue_service_list.clear();
        addedvalue_service_list.addAll(paths);
        allPath.put(ADDEDVALUE_SERVICE, addedvalue_service_list);
    }
    /**
     * 获取指定服务类型的线路列表，主服务线路为空时先填入默认线路
     *
     * @param type 服务的类型
     */
    public List<String> getPaths(int type) {
        // ServiceHub's ordinary mode gives zh-CN one of the first two fallback lines and other
        // languages one of the last two.
        if (cloud_links_Service == null || cloud_links_Service.size() == 0) {
            if (cloud_links_Service == null)
                cloud_links_Service = new ArrayList<>();
            cloud_links_Service.add("https://api1.primary-api.example/");
            cloud_links_Service.add("https://api2.primary-api.example/");
            cloud_links_Service.add("https://api3.backup-api.example/");
            cloud_links_Service.add("https://api4.backup-api.example/");
            allPath.put(CLOUD_LINKS_SERVICE, cloud_links_Service);
        }
        // Returns the stored list itself rather than a copy. A type with no entry yields null,
        // which ServiceHub passes straight to addAll.
        return allPath.get(type);
    }




}
