/*
 * Converts device-sync records to and from a text format: records are separated by commas and
 * fields by "|". getDeviceInfo writes a list with one operation code at the front of every record.
 * getDevices splits the text with paresStr and then builds a DeviceSync from each field array with
 * castToDeviceSync. The read side expects eight fields in a different order from what the write
 * side produces, with no operation field and with a drop flag at the end.
 */
package com.cydara.utils;

import com.cydara.entity.DeviceSync;
import com.cydara.entity.OptionType;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfoCastUtils {

    /**
     * 设备信息设值
     *
     * @param optionType 设值
     * @param deviceSync 设备
     */
    public static String getDeviceInfo(OptionType optionType, List<DeviceSync> deviceSync) {
        // Add gives "1", Drop gives "2", Update gives "3", and any other value gives "0". The same
        // code goes at the front of every record in the list.
        String sOption;
        switch (optionType) {
            case Add:
                sOption = "1";
                break;
            case Update:
                sOption = "3";
                break;
            case Drop:
                sOption = "2";
                break;
            default:
                sOption = "0";
                break;
        }
        /**
         * 操作类型|修改时间|设备信息版本|群组 ID|设备 ID|设备的权限|群组密钥|备注名称
         */
        StringBuilder stringBuilder = new StringBuilder();
        // The remark name is written as it stands. A "," or "|" inside any field would split it
        // into extra fields when the text is read back.
        for (DeviceSync sync : deviceSync) {
            stringBuilder.append(sOption + "|" + sync.getModifyTime() + "|" + sync
                    .getDeviceInfoVersion() + "|" + sync.getGroupID() + "|" + sync.getDeviceID()
                    + "|" + sync.getPermission() + "|" + sync.getSecretKey() + "|" + sync
                    .getRemarkName() + ",");
        }
        // Drops the trailing comma; an empty list gives an empty string.
        if (stringBuilder.length() == 0) {
            return "";
        }
        // For example, one Add record gives "1|t|v|g|d|p|k|r". Two records would be joined by a
        // single comma.
        return stringBuilder.toString().substring(0, stringBuilder.length() - 1);
    }

    /**
     * 转化字符串到各个参数
     *
     * @param DeviceSync
     * @return
     */
    public static List<DeviceSync> getDevices(String DeviceSync) {
        // A null or empty input gives an empty list, and records with too few fields are skipped
        // without any error.
        List<DeviceSync> devices = new ArrayList<>();
        String[][] sync = paresStr(DeviceSync);
        if (sync == null) {
            return devices;
        }
        for (int i = 0; i < sync.length; i++) {
            DeviceSync dSync = castToDeviceSync(sync[i]);
            if (dSync != null) {
                devices.add(dSync);
            }
        }
        return devices;

    }

    /**
     * 转化Log 到各个参数
     * <p>
     * 修改时间|设备信息版本|群组 ID|设备 ID|设备的权限|群组密钥|备注名称|删除标志
     *
     * @param deviceInfoArray
     * @return
     */
    private static DeviceSync castToDeviceSync(String[] deviceInfoArray) {
        DeviceSync deviceSync = null;
        // String.split drops trailing empty strings, so a record whose last field is empty, such
        // as "t|v|g|d|p|k|r|", splits into seven parts and is discarded here.
        if (deviceInfoArray.length < 8) {
            //数据过短 过滤掉
            return deviceSync;
        }

        deviceSync = new DeviceSync();
        // Parts after the eighth fall through the switch and are ignored.
        for (int i = 0; i < deviceInfoArray.length; i++) {
            switch (i) {
                case 0:
                    //modifyTime
                    deviceSync.setModifyTime(deviceInfoArray[i]);
                    break;
                case 1:
                    // deviceInfoVersion
                    deviceSync.setDeviceInfoVersion(deviceInfoArray[i]);
                    break;
                case 2:
                    //group_id
                    deviceSync.setGroupID(deviceInfoArray[i]);
                    break;
                case 3:
                    // deviceid
                    deviceSync.setDeviceID(deviceInfoArray[i]);
                    break;
                case 4:
                    // permission
                    deviceSync.setPermission(deviceInfoArray[i]);
                    break;
                case 5:
                    // masterkey
                    deviceSync.setSecretKey(deviceInfoArray[i]);
                    break;
                case 6:
                    // remarkname
                    String remarkName = deviceInfoArray[i];
                    try {
                        // Decoding turns "+" into a space. A malformed "%" sequence throws, and
                        // then the raw text is kept instead.
                        deviceSync.setRemarkName(URLDecoder.decode(remarkName, "utf-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        deviceSync.setRemarkName(remarkName);
                    }
                    break;
                case 7:
                    // drop flag
                    deviceSync.setDropFlag(deviceInfoArray[i]);
                    break;

            }
        }

        return deviceSync;
    }

    /**
     * 用,分割
     */
    public static String[][] paresStr(String result) {
        // Callers get null, not an empty array, for null or "" input. getDevices checks for this.
        if (result == null || "".equals(result)) {
            return null;
        }
        // A trailing comma gives no empty record, because split drops trailing empty strings. An
        // empty record in the middle becomes a one-element array, which castToDeviceSync rejects.
        String[] log = result.split(",");
        String[][] logList = new String[log.length][];
        for (int i = 0; i < log.length; i++) {
            String[] temp = log[i].split("\\|");
            logList[i] = new String[temp.length];
            for (int j = 0; j < temp.length; j++) {
                logList[i][j] = temp[j];
            }
        }
        return logList;
    }
}
