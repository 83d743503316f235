/*
 * Stand-in for Tuya's SDK (not served): ISigMeshManager: the SIG mesh manager.
 */
package com.tuya.smart.sdk.api.bluemesh;

public interface ISigMeshManager {
}
