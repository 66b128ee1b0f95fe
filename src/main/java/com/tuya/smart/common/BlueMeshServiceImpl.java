/*
 * Hands out Bluetooth mesh objects for both classic Blue Mesh and SIG Mesh through the
 * IBlueMeshService methods. Device, group and config objects are constructed on every call, so
 * callers receive a separate instance each time. Managers, the status listener and clients come
 * from each class's getInstance. destroyBlueMeshManager calls onDestroy on what
 * BlueMeshManagerImpl.getInstance returns. getBlueMeshOta picks its implementation by looking the
 * device up in the device cache of the IDevicePlugin service.
 */
package com.tuya.smart.common;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshClient;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshConfig;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshDevice;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshGroup;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshOta;
import com.tuya.smart.android.blemesh.api.ITuyaSigMeshClient;
import com.tuya.smart.android.blemesh.builder.TuyaBlueMeshOtaBuilder;
import com.tuya.smart.sdk.api.bluemesh.IBlueMeshManager;
import com.tuya.smart.sdk.api.bluemesh.IMeshStatusListener;
import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager;
import com.tuya.smart.sdk.bean.DeviceBean;

public class BlueMeshServiceImpl implements IBlueMeshService {
    @Override
    public ITuyaBlueMeshDevice getBlueMeshDevice(String devId) {
        return new BlueMeshDeviceImpl(devId);
    }

    @Override
    public ITuyaBlueMeshDevice getSigMeshDevice(String devId) {
        return new SigMeshDeviceImpl(devId);
    }

    @Override
    public ITuyaBlueMeshGroup getBlueMeshGroup(long groupId) {
        return new BlueMeshGroupImpl(groupId);
    }

    @Override
    public ITuyaBlueMeshGroup getSigMeshGroup(long groupId) {
        return new SigMeshGroupImpl(groupId);
    }

    /**
     * Unlike the group getters above, this builds a group from a mesh ID, gateway ID and name
     * instead of an existing group ID.
     */
    @Override
    public ITuyaBlueMeshGroup createBlueMeshGroup(String meshId, String gatewayId, String groupName) {
        return new BlueMeshNewGroupImpl(meshId, gatewayId, groupName);
    }

    @Override
    public IBlueMeshManager getBlueMeshManager() {
        return BlueMeshManagerImpl.getInstance();
    }

    @Override
    public ISigMeshManager getSigMeshManager() {
        return SigMeshManagerImpl.getInstance();
    }

    @Override
    public void destroyBlueMeshManager() {
        BlueMeshManagerImpl.getInstance().onDestroy();
    }

    @Override
    public IMeshStatusListener getMeshStatusListener() {
        return MeshStatusListenerImpl.getInstance();
    }

    @Override
    public ITuyaBlueMeshClient getBlueMeshClient() {
        return BlueMeshClientImpl.getInstance();
    }

    @Override
    public ITuyaSigMeshClient getSigMeshClient() {
        return SigMeshClientImpl.getInstance();
    }

    @Override
    public ITuyaBlueMeshConfig getBlueMeshConfig() {
        return new BlueMeshConfigImpl();
    }

    @Override
    public ITuyaBlueMeshOta getBlueMeshOta(TuyaBlueMeshOtaBuilder otaBuilder) {
        String devId = otaBuilder.getDevId();
        // With no IDevicePlugin service registered, no device can be checked, so OTA falls back to
        // the classic Blue Mesh implementation.
        if (null != ServiceLocator.getService(IDevicePlugin.class)) {
            DeviceBean deviceBean = ServiceLocator.getService(IDevicePlugin.class).getDeviceCache().getDeviceBean(devId);
            // A device missing from the cache (a null bean) also falls back, and only a cached
            // bean reporting isSigMesh yields SigMeshOtaImpl. For example, a devId whose cached
            // bean is SIG mesh gets SigMeshOtaImpl, while an unknown devId gets BlueMeshOtaImpl.
            if (null != deviceBean && deviceBean.isSigMesh()) {
                return new SigMeshOtaImpl(otaBuilder);
            } else {
                return new BlueMeshOtaImpl(otaBuilder);
            }
        } else {
            return new BlueMeshOtaImpl(otaBuilder);
        }
    }
}
