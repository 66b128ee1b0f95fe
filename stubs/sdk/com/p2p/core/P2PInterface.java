package com.p2p.core;

import java.util.ArrayList;

/**
 * Stand-in for the p2p-core camera SDK's listener interfaces: IP2P hears how a call to a camera
 * goes, ISetting hears the camera's answers to settings requests.
 */
public interface P2PInterface {

    interface IP2P {
        /**
         * The camera took the call; type and state tell the picture's kind and scale.
         */
        void vAccept(int type, int state);

        /**
         * The picture is ready to be shown.
         */
        void vConnectReady();

        /**
         * The call was refused or ended.
         */
        void vReject(int reason_code, int exCode1, int exCode2);
    }

    interface ISetting {
        void vRetDefenceSwitchStatus(int state);
        void ACK_vRetCustomCmd(int msgId, int result);
        void vRetGetWiredAlarmInput(int state);
        void vRetIpConfig(byte[] bytes);
        void vRetGetTimeZone(int timeZone);
        void vRetDeviceNotSupport(String contactId);
        void vACK_RecvSetLAMPStatus(int result, int state);
        void vRetWifiResult(int what, int result, int count, int[] types, int[] strengths, String[] names);
        void vRetSetWiredAlarmInput(int result);
        void vRetBindAlarmIdResult(int what, int result, int count, String[] strings);
        void vRetDeviceType(String contactId, int type, int subType);
        void vRetFishEyeData(int result, byte[] bytes, int length);
        void ACK_VRetGetNvrInfo(String sid, int ret, int cmd);
        void vRetGetFocusZoom(String contactId, int value, int maxValue);
        void vRetSetAlarmCenter(int result);
        void vRetDeviceLanguege(int result, int count, int current, int[] ints);
        void vRetGetNvrIpcList(String contactId, String[] strings, int count);
        void vRetGetAutomaticUpgrade(int state);
        void vRecvGetPrepointSurpporte(String contactId, int result);
        void vRetLockInfo(String contactId, byte[] bytes);
        void ACK_VRetGetLed(String sid, int ret, int cmd);
        void vRetGetRemoteRecordResult(int state);
        void vRetGetNetTypeResult(int cgi_result);
        void vRecvSetGPIOStatus(String contactId, byte[] bytes);
        void vRecvSetLAMPStatus(String contactId, int result);
        void vRetSetGPIO(int result);
        void vRetDefenceFrag(String contactId, int iValue);
        void vRetFocusZoom(String contactId, int iValue);
        void vRetSetNetTypeResult(int cgi_result);
        void ACK_vRetSetGPIO1_0(int msgId, int result);
        void vRetGetSensorSwitchs(int result, ArrayList<int[]> arrayList);
        void vRetGetSdCard(int ret, int volume_size, int free_size, int status);
        void vRetGetDeviceVersion(int result, String version, int iUbootVersion, int iKernelVersion, int iRootfsVersion, int iVersion);
        void vRetSetRTSPResult(String sid, int cgi_result);
        void ACK_VRetSetLed(String sid, int ret, int cmd);
        void vRecvGetLAMPStatus(String contactId, int state);
        void ACK_vRetGetSDCard(int msgId, int result);
        void vRetNVRInfo(int ret, byte[] pBuffer, int size);
        void vRetSetTimeZone(int result);
        void vRetGetRTSPResult(String sid, int cgi_result);
        void vRetGetBuzzerResult(int cgi_result);
        void ACK_vRetSetDevicePassword(int msgId, int result);
        void vRetPresetMotorPos(byte[] bytes);
        void vRetGetPIRLightControl(int state);
        void vRetSetDeviceTimeResult(int cgi_result);
        void vRetGetAudioDeviceType(int iValue);
        void vRetGetPreRecord(int cgi_result);
        void vRetGetWhiteLightState(String contactId, int iValue);
        void vRetGetGPIO(String contactId, int type, int value);
        void ACK_vRetSetDefenceArea(int msgId, int result);
        void ACK_VRetGetPresetPos(int msgId, int result);
        void ACK_OpenDoor(int msgId, int result);
        void vRetOfflineGroupMessage(String sid, int MsgId, int MsgType, byte[] pBuffer, int iLength, int GroupId);
        void ACK_vRetSetAlarmEmail(int msgId, int result);
        void vRetDeviceNotSupportAlarmCenter();
        void vRetSetGPIO(String contractId, int cgi_result);
        void ACK_vRetSetUpdateId(String sid, int cmd, int ret);
        void vRetCancelDeviceUpdate(int result);
        void ACK_vRetSetNpcSettingsVideoVolume(int msgId, int result);
        void vRetGetInfraredSwitch(int iValue);
        void vRetCheckDeviceUpdate(String contactId, int result, String currentVersion, String newVersion);
        void vRetGPIOStatus(String contactId, byte[] bytes);
        void vRetAlarmEmailResultWithSMTP(int result, String email, int port, byte encryptType, String[] smtpInfo, byte reserved);
        void vRetCustomCmd(int type, int cgi_result, byte[] pbuff);
        void vRetSetPreRecord(int cgi_result);
        void vRetGetIRLEDResult(int cgi_result);
        void vRetSetIRLEDResult(String sid, int cgi_result);
        void ACK_vRetGetLockInfo(String sid, int ret, int cmd);
        void vRetSetRemoteRecordResult(int result);
        void ACK_vRetSetNpcSettingsMotion(int msgId, int result);
        void ACK_vRetSetSensorSwitchs(int msgId, int result);
        void vRetDefenceAreaResult(int result, ArrayList<int[]> arrayList, int group, int item);
        void vRetFTPConfigInfo(String sid, byte[] pBuffer);
        void ACK_vRetGetDefenceStates(String contactId, int msgId, int result);
        void vRetGetSupportSetVisitorUnlock(String contactId, int state);
        void vRetGetAutoSnapshotSwitch(int iValue);
        void vRetSdFormat(int cgi_result);
        void vRetSetWiredAlarmOut(int result);
        void ACK_vRetGetPIRLight(int msg_id, int ret);
        void vRetLoginAnother(int iValue);
        void ACK_vRetGetDeviceVersion(int msgId, int result);
        void vRetGetWiredAlarmOut(int iValue);
        void ACK_vRetGetRecordFileList(int msgId, int result);
        void vRetGetIndexFriendStatus(int vPeerCount, String[] sContactIds, int[] iReserved1, int[] iReserved2, int[] iDevTypes, int[] iSubTypes, int[] iDefenceStates, byte bRequestResult, long[] lDefenceFlags);
        void vRetSetVisitorDevicePassword(int result);
        void ACK_vRetGetDefenceWorkGroup(int msgId, int result);
        void vRetNPCVistorPwd(int iResult);
        void ACK_vRetGetFTPInfo(int msgId, int result);
        void vRetSetVisitorUnlock(String contactId, int cgi_result);
        void ACK_vRetGetDeviceTime(int msgId, int result);
        void vRetSetAutoSnapshotSwitch(int iValue);
        void vRetGetRecordPlanTimeResult(String iValue);
        void ACK_vRetGetNpcSettings(String contactId, int msgId, int result);
        void vRetAlarmEmailResult(int result, String email);
        void vRetSetSensorSwitchs(int result);
        void ACK_VRetSetVisitorDevicePassword(int msgId, int result);
        void vRetSetRecordPlanTimeResult(int iResult);
        void vRetGetRecordTypeResult(int iValue);
        void ACK_vRetSetAlarmBindId(int msgId, int result);
        void ACK_vRetSetInitPassword(int msgId, int result);
        void vRetGetWhiteLightSupport(String contactId, int state);
        void vRetSetWifiMode(String contactId, int result);
        void ACK_vRetSetWifi(int msgId, int result);
        void vRetDefenceSwitchStatusResult(byte[] bytes);
        void vRetSetDefenceWorkGroup(String contactId, byte[] bytes);
        void vRetWhiteLightScheduleTimeSetting(String contactId, byte[] bytes);
        void vRetSetWhiteLightSchedule(String contactId, int result);
        void vRetSetRTSPPWD(String contactId, int iValue);
        void ACK_vRetClearDefenceAreaState(int msgId, int result);
        void vRetSysMessage(String message);
        void vRetGetApIsWifiSetting(String contactId, byte[] bytes);
        void vRetSetRecordTypeResult(int iResult);
        void ACK_vRetSetRemoteDefence(String contactId, int msgId, int result);
        void vRetGetRecordFiles(String[] pRecordNames, byte Status, byte iCount);
        void ACK_vRetGetWifiList(int msgId, int result);
        void vRetGetDeviceIPInfo(String sid, byte[] pBuffer);
        void vRetVisitorAuthority(String contactId, int result);
        void vRetAPModeSurpport(String contactId, int result);
        void vRetSetWhiteLight(String contactId, int result);
        void vRetSetImageReverse(int iValue);
        void vRetNPCSettings(int what, int ret, int[] pData, int[] pData1);
        void VRetGetUsb(int ret, int memType, int storeType, int bExist);
        void ACK_vRetGetSensorSwitchs(int msgId, int result);
        void vRetGetLockState(String sid, int state);
        void vRetAlarmPresetMotorPos(byte[] cParam);
        void ACK_vRetSetNpcSettingsMotionSens(int msgId, int result);
        void vRetSetInitPasswordResult(int iResult);
        void vRetDefenceAreaName(String contractId, byte[] cParam);
        void ACK_vRetSetDeviceTime(int msgId, int result);
        void vRetGetVideoFormatResult(int Format);
        void vRetSetMotionSensResult(int cgi_result);
        void vRetSystemMsgNotify(long isAdmin, int cmdType, byte[] bytes, int len);
        void vRetGetDefenceSwitch(int iValue);
        void ACK_vRetSetPIRLight(int msgId, int result);
        void ACK_VRetSetKeepClient(String contactId, int msgId, int result);
        void ACK_vRetDoDeviceUpdate(int msgId, int result);
        void ACK_vResult(String sid, int iCode);
        void ACK_vRetSetLEDStatus(String contactId, int msgId, int result);
        void vRetGetLEDResult(String contactId, int cgi_result);
        void vRetFishInfo(String contactId, byte[] bytes);
        void ACK_vRetSetLockInfo(String contactId, int msgId, int result);
        void ACK_vRetSetApStaWifiInfo(String peerId, int cmd, int ret);
        void vRetGetDeviceTimeResult(String sTime);
        void vRetGetImageReverseResult(int iValue2);
        void ACK_vRetSetNpcSettingsBuzzer(int msgId, int result);
        void ACK_VRetGetNvrIpcList(int msgId, int result);
        void ACK_vRetSetAlarmCenter(int msgId, int result);
        void vRetSetFocusZoom(String contactId, int result, int value);
        void vRetGetMotionResult(int iMotionResult);
        void ACK_vRetSetPreRecord(int msgId, int result);
        void vRetSetRecordTimeResult(int iResult);
        void ACK_vRetSetVisitorAuthority(String contactId, int result);
        void vRetRTSPType_M3(String contactId, int type);
        void vRetGetDefenceWorkGroup(String contactId, byte[] bytes);
        void ACK_vRetSetNpcSettingsRecordType(int msgId, int result);
        void vRetSetBuzzerResult(int cgi_result);
        void vRetGroupMessage(String sid, int MsgId, int MsgType, byte[] pBuffer, int iLength, int GroupId);
        void vRetDeleteDeviceAlarmID(String contractId, int what, int ret);
        void ACK_vRetSetNpcSettingsVideoFormat(int msgId, int result);
        void ACK_vRetGetAlarmEmail(int msgId, int result);
        void ACK_vRetSetTimeZone(int msgId, int result);
        void ACK_vRetGetAlarmBindId(int msgId, int result);
        void vRetMessage(String fromID, String msg);
        void ACK_vRetGetDefenceArea(int msgId, int result);
        void vRetGetRecordTimeResult(int iValue);
        void ACK_vRetGetVideoQuality(int msgId, int result);
        void ACK_vRetCheckDeviceUpdate(int msgId, int result);
        void vRetSetLEDResult(String contactId, int cgi_result);
        void ACK_vRetGetAlarmCenter(int msgId, int result);
        void vRetSetMotionResult(int cgi_result);
        void ACK_vRetCancelDeviceUpdate(int msgId, int result);
        void ACK_vRetSetImageReverse(int msgId, int result);
        void vRetDoDeviceUpdate(String contactId, int ret, int cmd);
        void vRetVideoQuality(String contractId, byte[] cParam);
        void vRetClearDefenceAreaState(int ret);
        void vRetSetInfraredSwitch(int cgi_result);
        void ACK_vRetSetAutomaticUpgrade(int msgId, int result);
        void ACK_vRetSetNpcSettingsNetType(int msgId, int result);
        void ACK_vRetSetNpcSettingsRecordTime(int msgId, int result);
        void ACK_vRetSetVideoQuality(int msgId, int result);
        void ACK_vRetSetGPIO(int msgId, int result);
        void ACK_vRetSetNpcSettingsRecordPlanTime(int msgId, int result);
        void vRetSetVisitorAuthority(String contactId, byte[] bytes);
        void vRetSetDevicePasswordResult(int cgi_result);
        void vRetGetVideoVolumeResult(int Volume);
        void vRetSetApStart(String contactId, int ret);
        void vRetGetNightColorSupport(String contactId, int state);
        void vRetGroupMessageAck(String sid, int MsgId, int Ret);
        void ACK_vRetSetApStart(String contactId, int msgId, int result);
        void vRetSetAutomaticUpgrade(int ret);
        void ACK_vRetSetVisitorUnlock(String contactId, int result);
        void vRetSetVolumeResult(int cgi_result);
        void vRetGroupMessageOver();
        void ACK_vRetCheckDevicePassword(int msgId, int result, String deviceId);
        void vRetGetRemoteDefenceResult(String contactId, int state);
        void vRetSetRemoteDefenceResult(String contactId, int result);
        void vRetGetFriendStatus(int count, String[] contactIds, int[] status, int[] types, boolean isFinish);
        void ACK_vRetGetApIsWifiSetting(String contactId, int msgId, int result);
        void ACK_vRetGetVisitorAuthority(String contactId, int result);
        void ACK_vRetMessage(int msgId, int result);
        void ACK_vRetSdFormat(int msgId, int result);
        void ACK_vRetSetInfraredSwitch(int msgId, int result);
        void ACK_vRetSetNightColorSupport(String contactId, int result);
        void ACK_vRetSetRemoteRecord(int msgId, int result);
        void ACK_vRetSetWiredAlarmInput(int msgId, int result);
        void ACK_vRetSetWiredAlarmOut(int msgId, int result);
        void vRetGetAlarmCenter(int result, int state, String ip, int port, String userId);
        void vRetGetAllarmImage(int id, String fileName, int errorCode);
        void vRetGetMotionSensResult(int value);
        void vRetGetVisitorAuthority(String contactId, byte[] bytes);
        void vRetSetApStaWifiInfo(String contactId, byte[] bytes);
        void vRetSetDefenceSwitch(int result);
        void vRetSetVideoFormatResult(int result);
        void vRetSupport443DoorBell(String contactId, int state);
    }
}
