/*
 * Stand-in for Tuya's group bundle (not served): SigMeshGroupDeviceListModel: the same mesh group
 * work for SIG mesh networks.
 */
package com.tuya.smart.group.usecase.model;

public class SigMeshGroupDeviceListModel extends MeshGroupDeviceListModel {
}
