/*
 * Produces DefaultExtRepository instances by reading ISceneService from its provider in get() and
 * passing it to newInstance, which only invokes the constructor.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.api.ISceneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultExtRepository_Factory implements Factory<DefaultExtRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  public DefaultExtRepository_Factory(Provider<ISceneService> sceneServiceProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public DefaultExtRepository get() {
    // No caching: every get() queries the provider again and returns a new repository.
    return newInstance(sceneServiceProvider.get());
  }

  /**
   * Static route to a factory bound to one ISceneService provider.
   */
  public static DefaultExtRepository_Factory create(Provider<ISceneService> sceneServiceProvider) {
    return new DefaultExtRepository_Factory(sceneServiceProvider);
  }

  public static DefaultExtRepository newInstance(ISceneService sceneService) {
    return new DefaultExtRepository(sceneService);
  }
}
