/*
 * Stand-in for Tuya's SDK (not served): a device of a home with its data points (dps). The
 * communication kind set at pairing answers the isZigBee/isBle/isMesh checks. A sub-device's mesh
 * (for groups) is its gateway unless a mesh id was set.
 */
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean {
    /** Communication kinds a paired device can have. */
    public static final String KIND_WIFI = "wifi";
    public static final String KIND_ZIGBEE_GATEWAY = "zigbee_gateway";
    public static final String KIND_ZIGBEE_SUB = "zigbee_sub";
    public static final String KIND_BLE = "ble";
    public static final String KIND_BLE_WIFI = "ble_wifi";
    public static final String KIND_BLUE_MESH = "blue_mesh";
    public static final String KIND_SIG_MESH = "sig_mesh";

    private String devId;
    /** The device's name; read directly by some callers. */
    public String name;
    private String iconUrl;
    private Boolean isOnline = true;
    private String mac;
    private String nodeId;
    private String uuid;
    private String productId;
    private String category;
    private String parentDevId;
    private String localKey;
    private String kind = KIND_WIFI;
    private int wifiEnableState;
    private long time;
    private int displayOrder;
    private Map<String, Object> dps = new LinkedHashMap<>();
    private Map<String, SchemaBean> schemaMap = new LinkedHashMap<>();
    private String meshId;
    private ProductBean productBean;
    private boolean virtual;
    private int attribute;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    /** Whether the cloud sees the device online. */
    public boolean isCloudOnline() {
        return Boolean.TRUE.equals(isOnline);
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getParentDevId() {
        return parentDevId;
    }

    public void setParentDevId(String parentDevId) {
        this.parentDevId = parentDevId;
    }

    public String getLocalKey() {
        return localKey;
    }

    public void setLocalKey(String localKey) {
        this.localKey = localKey;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getWifiEnableState() {
        return wifiEnableState;
    }

    public void setWifiEnableState(int wifiEnableState) {
        this.wifiEnableState = wifiEnableState;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public void setDps(Map<String, Object> dps) {
        this.dps = dps;
    }

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }

    public void setSchemaMap(Map<String, SchemaBean> schemaMap) {
        this.schemaMap = schemaMap;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isZigBeeWifi() {
        return KIND_ZIGBEE_GATEWAY.equals(kind);
    }

    public boolean hasConfigZigbee() {
        return isZigBeeWifi();
    }

    public boolean isZigBeeSubDev() {
        return KIND_ZIGBEE_SUB.equals(kind);
    }

    public boolean isBleMesh() {
        return isBlueMesh() || isSigMesh();
    }

    public boolean isBlueMesh() {
        return KIND_BLUE_MESH.equals(kind);
    }

    public boolean isBlueMeshWifi() {
        return isBlueMesh() && parentDevId == null;
    }

    public boolean isSigMesh() {
        return KIND_SIG_MESH.equals(kind);
    }

    public boolean isSigMeshWifi() {
        return isSigMesh() && parentDevId == null;
    }

    /** The stand-in pairs no 433 MHz gateways. */
    public boolean is433Wifi() {
        return false;
    }

    public boolean isBleMeshWifi() {
        return isBlueMeshWifi() || isSigMeshWifi();
    }

    public boolean isBluetooth() {
        return KIND_BLE.equals(kind) || KIND_BLE_WIFI.equals(kind);
    }

    /** The mesh (gateway) the device belongs to: the set mesh id, else the parent device's id. */
    public String getMeshId() {
        return meshId != null ? meshId : parentDevId;
    }

    public void setMeshId(String meshId) {
        this.meshId = meshId;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    /** The stand-in pairs no 433 MHz sub-devices. */
    public boolean is433SubDev() {
        return false;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
    }

    /** Beacon devices are the Bluetooth ones that joined no Wi-Fi. */
    public boolean isBeacon() {
        return KIND_BLE.equals(kind);
    }

    /** Capability bits of the device. */
    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }
}
