/*
 * Supplies DefaultDeviceRepository objects: get() resolves the single ISceneService provider and
 * builds the repository through newInstance.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.api.ISceneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultDeviceRepository_Factory implements Factory<DefaultDeviceRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  public DefaultDeviceRepository_Factory(Provider<ISceneService> sceneServiceProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public DefaultDeviceRepository get() {
    // Each call builds a separate repository, so two get() calls give two instances; nothing in
    // this factory keeps the result.
    return newInstance(sceneServiceProvider.get());
  }

  public static DefaultDeviceRepository_Factory create(
      Provider<ISceneService> sceneServiceProvider) {
    return new DefaultDeviceRepository_Factory(sceneServiceProvider);
  }

  /**
   * Plain constructor call, kept static so callers can build the repository directly from a
   * service.
   */
  public static DefaultDeviceRepository newInstance(ISceneService sceneService) {
    return new DefaultDeviceRepository(sceneService);
  }
}
