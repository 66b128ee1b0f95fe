/*
 * Receives callbacks from the p2p core library through its ISetting interface and mostly ignores
 * them. Each override either has an empty body or writes its arguments to the Android log. No
 * fields or shared state exist, so callbacks can arrive in any order and none depends on another.
 * Nine callbacks log: eight under the tag dxsTest and one under zxy. The rest accept their
 * arguments and return with no effect. Code that must react to a callback has to be added inside
 * the matching override.
 */
package com.ixlenix.lionkingalarm.util;

import android.util.Log;

import com.p2p.core.P2PInterface.ISetting;

import java.util.ArrayList;

/**
 * Being a concrete class, it has to give a body to every abstract method of ISetting. The empty
 * overrides below meet that requirement, so an instance can be created even though most callbacks
 * are ignored. With no fields, an instance keeps nothing between calls and behaves the same
 * however many callbacks arrive.
 */
public class SettingListener implements ISetting {
    /**
     * The state argument is dropped and nothing is stored or forwarded, so the caller sees no
     * effect beyond the method returning.
     */
    @Override
    public void vRetDefenceSwitchStatus(int state) {

    }

    @Override
    public void ACK_vRetCustomCmd(int msgId, int result) {
        // Logs at error priority under dxsTest. The pieces are joined with no separator before
        // result, so msgId 5 and result 0 print as ACK_vRetCustomCmd:5result:0.
        Log.e("dxsTest", "ACK_vRetCustomCmd:" + msgId + "result:" + result);
    }

    @Override
    public void vRetGetWiredAlarmInput(int state) {

    }

    /**
     * The byte array is neither parsed nor kept, and no reference to it outlives the call.
     */
    @Override
    public void vRetIpConfig(byte[] bytes) {

    }

    @Override
    public void vRetGetTimeZone(int timeZone) {

    }

    @Override
    public void vRetDeviceNotSupport(String contactId) {

    }

    @Override
    public void vACK_RecvSetLAMPStatus(int result, int state) {

    }

    /**
     * Every argument, including the three arrays, is ignored. Because no array is read, null or
     * empty arrays cause no exception here, unlike the logging callbacks further down that read
     * element 0.
     */
    @Override
    public void vRetWifiResult(int what, int result, int count, int[] types, int[] strengths, String[] names) {

    }

    @Override
    public void vRetSetWiredAlarmInput(int result) {

    }

    @Override
    public void vRetBindAlarmIdResult(int what, int result, int count, String[] strings) {

    }

    @Override
    public void vRetDeviceType(String contactId, int type, int subType) {

    }

    @Override
    public void vRetFishEyeData(int result, byte[] bytes, int length) {

    }

    @Override
    public void ACK_VRetGetNvrInfo(String sid, int ret, int cmd) {

    }

    @Override
    public void vRetGetFocusZoom(String contactId, int value, int maxValue) {

    }

    @Override
    public void vRetSetAlarmCenter(int result) {

    }

    @Override
    public void vRetDeviceLanguege(int result, int count, int current, int[] ints) {

    }

    @Override
    public void vRetGetNvrIpcList(String contactId, String[] strings, int count) {

    }

    @Override
    public void vRetGetAutomaticUpgrade(int state) {

    }

    @Override
    public void vRecvGetPrepointSurpporte(String contactId, int result) {

    }

    @Override
    public void vRetLockInfo(String contactId, byte[] bytes) {

    }

    @Override
    public void ACK_VRetGetLed(String sid, int ret, int cmd) {

    }

    @Override
    public void vRetGetRemoteRecordResult(int state) {

    }

    @Override
    public void vRetGetNetTypeResult(int cgi_result) {

    }

    @Override
    public void vRecvSetGPIOStatus(String contactId, byte[] bytes) {

    }

    @Override
    public void vRecvSetLAMPStatus(String contactId, int result) {

    }

    @Override
    public void vRetSetGPIO(int result) {

    }

    @Override
    public void vRetDefenceFrag(String contactId, int iValue) {

    }

    @Override
    public void vRetFocusZoom(String contactId, int iValue) {

    }

    @Override
    public void vRetSetNetTypeResult(int cgi_result) {

    }

    @Override
    public void ACK_vRetSetGPIO1_0(int msgId, int result) {

    }

    /**
     * The list is not iterated, so its size and contents, null included, have no effect.
     */
    @Override
    public void vRetGetSensorSwitchs(int result, ArrayList<int[]> arrayList) {

    }

    @Override
    public void vRetGetSdCard(int ret, int volume_size, int free_size, int status) {

    }

    /**
     * The version string and the four numeric values are discarded; nothing here compares or
     * stores them.
     */
    @Override
    public void vRetGetDeviceVersion(int result, String version, int iUbootVersion, int iKernelVersion, int iRootfsVersion, int iVersion) {

    }

    @Override
    public void vRetSetRTSPResult(String sid, int cgi_result) {

    }

    @Override
    public void ACK_VRetSetLed(String sid, int ret, int cmd) {

    }

    @Override
    public void vRecvGetLAMPStatus(String contactId, int state) {

    }

    @Override
    public void ACK_vRetGetSDCard(int msgId, int result) {

    }

    @Override
    public void vRetNVRInfo(int ret, byte[] pBuffer, int size) {

    }

    @Override
    public void vRetSetTimeZone(int result) {

    }

    @Override
    public void vRetGetRTSPResult(String sid, int cgi_result) {

    }

    @Override
    public void vRetGetBuzzerResult(int cgi_result) {

    }

    @Override
    public void ACK_vRetSetDevicePassword(int msgId, int result) {

    }

    @Override
    public void vRetPresetMotorPos(byte[] bytes) {

    }

    @Override
    public void vRetGetPIRLightControl(int state) {

    }

    @Override
    public void vRetSetDeviceTimeResult(int cgi_result) {

    }

    @Override
    public void vRetGetAudioDeviceType(int iValue) {

    }

    @Override
    public void vRetGetPreRecord(int cgi_result) {

    }

    @Override
    public void vRetGetWhiteLightState(String contactId, int iValue) {

    }

    @Override
    public void vRetGetGPIO(String contactId, int type, int value) {

    }

    @Override
    public void ACK_vRetSetDefenceArea(int msgId, int result) {

    }

    @Override
    public void ACK_VRetGetPresetPos(int msgId, int result) {

    }

    @Override
    public void ACK_OpenDoor(int msgId, int result) {

    }

    /**
     * The buffer, its iLength and GroupId are discarded. vRetGroupMessage, vRetGroupMessageAck and
     * vRetGroupMessageOver are empty as well, so no group callback does anything in this class.
     */
    @Override
    public void vRetOfflineGroupMessage(String sid, int MsgId, int MsgType, byte[] pBuffer, int iLength, int GroupId) {

    }

    @Override
    public void ACK_vRetSetAlarmEmail(int msgId, int result) {

    }

    @Override
    public void vRetDeviceNotSupportAlarmCenter() {

    }

    @Override
    public void vRetSetGPIO(String contractId, int cgi_result) {

    }

    @Override
    public void ACK_vRetSetUpdateId(String sid, int cmd, int ret) {

    }

    @Override
    public void vRetCancelDeviceUpdate(int result) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsVideoVolume(int msgId, int result) {

    }

    @Override
    public void vRetGetInfraredSwitch(int iValue) {
    }

    @Override
    public void vRetCheckDeviceUpdate(String contactId, int result, String currentVersion, String newVersion) {
    }

    @Override
    public void vRetGPIOStatus(String contactId, byte[] bytes) {
    }

    @Override
    public void vRetAlarmEmailResultWithSMTP(int result, String email, int port, byte encryptType, String[] smtpInfo, byte reserved) {
    }

    /**
     * The reply buffer is ignored. Only the matching ACK_vRetCustomCmd leaves a trace, as a log
     * line.
     */
    @Override
    public void vRetCustomCmd(int type, int cgi_result, byte[] pbuff) {

    }

    @Override
    public void vRetSetPreRecord(int cgi_result) {
    }

    @Override
    public void vRetGetIRLEDResult(int cgi_result) {
    }

    @Override
    public void vRetSetIRLEDResult(String sid, int cgi_result) {
    }

    @Override
    public void ACK_vRetGetLockInfo(String sid, int ret, int cmd) {
    }

    @Override
    public void vRetSetRemoteRecordResult(int result) {
    }

    @Override
    public void ACK_vRetSetNpcSettingsMotion(int msgId, int result) {
    }

    @Override
    public void ACK_vRetSetSensorSwitchs(int msgId, int result) {

    }

    @Override
    public void vRetDefenceAreaResult(int result, ArrayList<int[]> arrayList, int group, int item) {
    }

    @Override
    public void vRetFTPConfigInfo(String sid, byte[] pBuffer) {

    }

    @Override
    public void ACK_vRetGetDefenceStates(String contactId, int msgId, int result) {

    }

    @Override
    public void vRetGetSupportSetVisitorUnlock(String contactId, int state) {

    }

    @Override
    public void vRetGetAutoSnapshotSwitch(int iValue) {
    }

    @Override
    public void vRetSdFormat(int cgi_result) {

    }

    @Override
    public void vRetSetWiredAlarmOut(int result) {
    }

    @Override
    public void ACK_vRetGetPIRLight(int msg_id, int ret) {

    }

    @Override
    public void vRetLoginAnother(int iValue) {
    }

    @Override
    public void ACK_vRetGetDeviceVersion(int msgId, int result) {

    }

    @Override
    public void vRetGetWiredAlarmOut(int iValue) {
    }

    @Override
    public void ACK_vRetGetRecordFileList(int msgId, int result) {

    }

    /**
     * Reads only index 0 of each array, so every array must be non-null and hold at least one
     * element. An empty sContactIds makes sContactIds[0] throw ArrayIndexOutOfBoundsException
     * before anything is logged. Entries after the first are never printed, whatever vPeerCount
     * is.
     */
    @Override
    public void vRetGetIndexFriendStatus(int vPeerCount, String[] sContactIds, int[] iReserved1, int[] iReserved2, int[] iDevTypes, int[] iSubTypes, int[] iDefenceStates, byte bRequestResult, long[] lDefenceFlags) {
        // iReserved2[0] is printed under the label status[0], and bRequestResult prints as a
        // number. For one peer whose values are all 0 and bRequestResult 1, the message ends
        // /bRequestResult=1/defenceFlag=0.
        Log.v("dxsTest", "vRetGetIndexFriendStatus:/count=" + vPeerCount + "/contactIds[0]=" + sContactIds[0] + "/status[0]=" + iReserved2[0] + "/DevTypes[0]=" + iDevTypes[0] + "/SubType="
                + iSubTypes[0] + "/DefenceState=" + iDefenceStates[0] + "/bRequestResult=" + bRequestResult + "/defenceFlag=" + lDefenceFlags[0]);
    }

    @Override
    public void vRetSetVisitorDevicePassword(int result) {

    }

    @Override
    public void ACK_vRetGetDefenceWorkGroup(int msgId, int result) {

    }

    @Override
    public void vRetNPCVistorPwd(int iResult) {
    }

    @Override
    public void ACK_vRetGetFTPInfo(int msgId, int result) {

    }

    @Override
    public void vRetSetVisitorUnlock(String contactId, int cgi_result) {

    }

    /**
     * Logs at error priority under dxsTest, so msgId 7 and result 0 print as msgId:7--result:0.
     * vRetGetDeviceTimeResult logs under the same tag, so filtering on dxsTest shows both lines.
     */
    @Override
    public void ACK_vRetGetDeviceTime(int msgId, int result) {
        Log.e("dxsTest", "msgId:" + msgId + "--result:" + result);
    }

    @Override
    public void vRetSetAutoSnapshotSwitch(int iValue) {

    }

    @Override
    public void vRetGetRecordPlanTimeResult(String iValue) {
    }

    @Override
    public void ACK_vRetGetNpcSettings(String contactId, int msgId, int result) {

    }

    /**
     * Writes only fixed text at debug priority under the tag zxy. Result and email are left out,
     * so the log shows that the callback ran but not what it carried.
     */
    @Override
    public void vRetAlarmEmailResult(int result, String email) {
        Log.d("zxy", "vRetAlarmEmailResult: ");
    }

    @Override
    public void vRetSetSensorSwitchs(int result) {

    }

    @Override
    public void ACK_VRetSetVisitorDevicePassword(int msgId, int result) {

    }

    @Override
    public void vRetSetRecordPlanTimeResult(int iResult) {
    }

    @Override
    public void vRetGetRecordTypeResult(int iValue) {
    }

    @Override
    public void ACK_vRetSetAlarmBindId(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetInitPassword(int msgId, int result) {

    }

    @Override
    public void vRetGetWhiteLightSupport(String contactId, int state) {

    }

    @Override
    public void vRetSetWifiMode(String contactId, int result) {

    }

    @Override
    public void ACK_vRetSetWifi(int msgId, int result) {

    }

    @Override
    public void vRetDefenceSwitchStatusResult(byte[] bytes) {
    }

    @Override
    public void vRetSetDefenceWorkGroup(String contactId, byte[] bytes) {
    }

    @Override
    public void vRetWhiteLightScheduleTimeSetting(String contactId, byte[] bytes) {
    }

    @Override
    public void vRetSetWhiteLightSchedule(String contactId, int result) {

    }

    @Override
    public void vRetSetRTSPPWD(String contactId, int iValue) {
    }

    @Override
    public void ACK_vRetClearDefenceAreaState(int msgId, int result) {

    }

    @Override
    public void vRetSysMessage(String message) {
    }

    @Override
    public void vRetGetApIsWifiSetting(String contactId, byte[] bytes) {

    }

    @Override
    public void vRetSetRecordTypeResult(int iResult) {
    }

    @Override
    public void ACK_vRetSetRemoteDefence(String contactId, int msgId, int result) {

    }

    @Override
    public void vRetGetRecordFiles(String[] pRecordNames, byte Status, byte iCount) {
    }

    /**
     * Empty, like most ACK_ callbacks. Of those, only ACK_vRetCustomCmd, ACK_vRetGetDeviceTime and
     * ACK_vRetCheckDevicePassword write to the log.
     */
    @Override
    public void ACK_vRetGetWifiList(int msgId, int result) {

    }

    @Override
    public void vRetGetDeviceIPInfo(String sid, byte[] pBuffer) {

    }

    @Override
    public void vRetVisitorAuthority(String contactId, int result) {

    }

    @Override
    public void vRetAPModeSurpport(String contactId, int result) {

    }

    @Override
    public void vRetSetWhiteLight(String contactId, int result) {

    }

    @Override
    public void vRetSetImageReverse(int iValue) {
    }

    @Override
    public void vRetNPCSettings(int what, int ret, int[] pData, int[] pData1) {

    }

    @Override
    public void VRetGetUsb(int ret, int memType, int storeType, int bExist) {

    }

    @Override
    public void ACK_vRetGetSensorSwitchs(int msgId, int result) {

    }

    @Override
    public void vRetGetLockState(String sid, int state) {

    }

    @Override
    public void vRetAlarmPresetMotorPos(byte[] cParam) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsMotionSens(int msgId, int result) {

    }

    @Override
    public void vRetSetInitPasswordResult(int iResult) {
    }

    @Override
    public void vRetDefenceAreaName(String contractId, byte[] cParam) {

    }

    @Override
    public void ACK_vRetSetDeviceTime(int msgId, int result) {

    }

    @Override
    public void vRetGetVideoFormatResult(int Format) {
    }

    @Override
    public void vRetSetMotionSensResult(int cgi_result) {
    }

    /**
     * isAdmin, cmdType and the buffer are ignored. len is never checked against the array length,
     * since the array is never read.
     */
    @Override
    public void vRetSystemMsgNotify(long isAdmin, int cmdType, byte[] bytes, int len) {
    }

    @Override
    public void vRetGetDefenceSwitch(int iValue) {
    }

    @Override
    public void ACK_vRetSetPIRLight(int msgId, int result) {

    }

    @Override
    public void ACK_VRetSetKeepClient(String contactId, int msgId, int result) {

    }

    @Override
    public void ACK_vRetDoDeviceUpdate(int msgId, int result) {

    }

    @Override
    public void ACK_vResult(String sid, int iCode) {

    }

    @Override
    public void ACK_vRetSetLEDStatus(String contactId, int msgId, int result) {

    }

    @Override
    public void vRetGetLEDResult(String contactId, int cgi_result) {

    }

    @Override
    public void vRetFishInfo(String contactId, byte[] bytes) {

    }

    @Override
    public void ACK_vRetSetLockInfo(String contactId, int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetApStaWifiInfo(String peerId, int cmd, int ret) {

    }

    /**
     * Java string concatenation turns a null reference into the text null, so a null sTime is
     * logged as null rather than throwing.
     */
    @Override
    public void vRetGetDeviceTimeResult(String sTime) {
        Log.e("dxsTest", "vRetGetDeviceTimeResult:" + sTime);
    }

    @Override
    public void vRetGetImageReverseResult(int iValue2) {
    }

    @Override
    public void ACK_vRetSetNpcSettingsBuzzer(int msgId, int result) {

    }

    @Override
    public void ACK_VRetGetNvrIpcList(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetAlarmCenter(int msgId, int result) {

    }

    @Override
    public void vRetSetFocusZoom(String contactId, int result, int value) {

    }

    @Override
    public void vRetGetMotionResult(int iMotionResult) {
    }

    @Override
    public void ACK_vRetSetPreRecord(int msgId, int result) {

    }

    @Override
    public void vRetSetRecordTimeResult(int iResult) {
    }

    @Override
    public void ACK_vRetSetVisitorAuthority(String contactId, int result) {

    }

    @Override
    public void vRetRTSPType_M3(String contactId, int type) {

    }

    @Override
    public void vRetGetDefenceWorkGroup(String contactId, byte[] bytes) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsRecordType(int msgId, int result) {

    }

    @Override
    public void vRetSetBuzzerResult(int cgi_result) {
    }

    @Override
    public void vRetGroupMessage(String sid, int MsgId, int MsgType, byte[] pBuffer, int iLength, int GroupId) {
    }

    @Override
    public void vRetDeleteDeviceAlarmID(String contractId, int what, int ret) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsVideoFormat(int msgId, int result) {

    }

    @Override
    public void ACK_vRetGetAlarmEmail(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetTimeZone(int msgId, int result) {

    }

    @Override
    public void ACK_vRetGetAlarmBindId(int msgId, int result) {

    }

    /**
     * fromID and msg are dropped. ACK_vRetMessage is empty too, so this class records nothing
     * about messages.
     */
    @Override
    public void vRetMessage(String fromID, String msg) {
    }

    @Override
    public void ACK_vRetGetDefenceArea(int msgId, int result) {

    }

    @Override
    public void vRetGetRecordTimeResult(int iValue) {
    }

    @Override
    public void ACK_vRetGetVideoQuality(int msgId, int result) {

    }

    @Override
    public void ACK_vRetCheckDeviceUpdate(int msgId, int result) {

    }

    @Override
    public void vRetSetLEDResult(String contactId, int cgi_result) {

    }

    @Override
    public void ACK_vRetGetAlarmCenter(int msgId, int result) {

    }

    @Override
    public void vRetSetMotionResult(int cgi_result) {
    }

    @Override
    public void ACK_vRetCancelDeviceUpdate(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetImageReverse(int msgId, int result) {

    }

    @Override
    public void vRetDoDeviceUpdate(String contactId, int ret, int cmd) {

    }

    @Override
    public void vRetVideoQuality(String contractId, byte[] cParam) {

    }

    @Override
    public void vRetClearDefenceAreaState(int ret) {

    }

    @Override
    public void vRetSetInfraredSwitch(int cgi_result) {

    }

    @Override
    public void ACK_vRetSetAutomaticUpgrade(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsNetType(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsRecordTime(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetVideoQuality(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetGPIO(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetNpcSettingsRecordPlanTime(int msgId, int result) {

    }

    @Override
    public void vRetSetVisitorAuthority(String contactId, byte[] bytes) {

    }

    @Override
    public void vRetSetDevicePasswordResult(int cgi_result) {

    }

    @Override
    public void vRetGetVideoVolumeResult(int Volume) {
    }

    @Override
    public void vRetSetApStart(String contactId, int ret) {

    }

    @Override
    public void vRetGetNightColorSupport(String contactId, int state) {

    }

    @Override
    public void vRetGroupMessageAck(String sid, int MsgId, int Ret) {
    }

    @Override
    public void ACK_vRetSetApStart(String contactId, int msgId, int result) {

    }

    @Override
    public void vRetSetAutomaticUpgrade(int ret) {

    }

    @Override
    public void ACK_vRetSetVisitorUnlock(String contactId, int result) {

    }

    @Override
    public void vRetSetVolumeResult(int cgi_result) {
    }

    @Override
    public void vRetGroupMessageOver() {
    }

    /**
     * The pieces are joined without separators, so msgId 3, result 0 and a null deviceId print as
     * msgId:3result:0deviceId:null.
     */
    @Override
    public void ACK_vRetCheckDevicePassword(int msgId, int result, String deviceId) {
        Log.e("dxsTest", "msgId:" + msgId + "result:" + result + "deviceId:" + deviceId);
    }

    /**
     * Logs at verbose priority, the lowest Android level, so log views filtered to higher levels
     * hide it. contactId abc with state 1 prints
     * vRetGetRemoteDefenceResult:/contactId=abc/state=1.
     */
    @Override
    public void vRetGetRemoteDefenceResult(String contactId, int state) {
        Log.v("dxsTest", "vRetGetRemoteDefenceResult:/contactId=" + contactId + "/state=" + state);
    }

    /**
     * Unlike the get counterpart above, the message starts with the label dddddd= rather than the
     * method name. A log search for the method name therefore misses it. contactId abc with result
     * 0 prints dddddd=abc/result=0.
     */
    @Override
    public void vRetSetRemoteDefenceResult(String contactId, int result) {
        Log.v("dxsTest", "dddddd=" + contactId + "/result=" + result);
    }

    /**
     * Has the same precondition as vRetGetIndexFriendStatus: contactIds, status and types must
     * each hold at least one element, because index 0 is read without checking count. With count
     * 2, only the first entry is logged, followed by isFinish as true or false.
     */
    @Override
    public void vRetGetFriendStatus(int count, String[] contactIds, int[] status, int[] types, boolean isFinish) {
        Log.v("dxsTest",
                "vRetGetFriendStatus:/count=" + count + "/contactIds[0]=" + contactIds[0] + "/status[0]=" + status[0] + "/types[0]="
                + types[0] + "/isFinish=" + isFinish);
    }

    @Override
    public void ACK_vRetGetApIsWifiSetting(String contactId, int msgId, int result) {

    }

    @Override
    public void ACK_vRetGetVisitorAuthority(String contactId, int result) {

    }

    @Override
    public void ACK_vRetMessage(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSdFormat(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetInfraredSwitch(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetNightColorSupport(String contactId, int result) {

    }

    @Override
    public void ACK_vRetSetRemoteRecord(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetWiredAlarmInput(int msgId, int result) {

    }

    @Override
    public void ACK_vRetSetWiredAlarmOut(int msgId, int result) {

    }

    /**
     * ip, port and userId are dropped. vRetSetAlarmCenter, ACK_vRetGetAlarmCenter and
     * ACK_vRetSetAlarmCenter are empty too, so no alarm center callback has any effect here.
     */
    @Override
    public void vRetGetAlarmCenter(int result, int state, String ip, int port, String userId) {

    }

    @Override
    public void vRetGetAllarmImage(int id, String fileName, int errorCode) {

    }

    @Override
    public void vRetGetMotionSensResult(int value) {

    }

    @Override
    public void vRetGetVisitorAuthority(String contactId, byte[] bytes) {

    }

    @Override
    public void vRetSetApStaWifiInfo(String contactId, byte[] bytes) {

    }

    @Override
    public void vRetSetDefenceSwitch(int result) {

    }

    @Override
    public void vRetSetVideoFormatResult(int result) {

    }

    /**
     * Like every override without a log call, this returns at once. Adding behaviour to one
     * callback needs no change to the others.
     */
    @Override
    public void vRetSupport443DoorBell(String contactId, int state) {

    }

}
