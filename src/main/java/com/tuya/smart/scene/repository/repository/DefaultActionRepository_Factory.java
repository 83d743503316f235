/*
 * Builds DefaultActionRepository instances for injection: get() pulls an ISceneService from the
 * held provider and passes it to newInstance, which only calls the constructor.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.api.ISceneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultActionRepository_Factory implements Factory<DefaultActionRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  public DefaultActionRepository_Factory(Provider<ISceneService> sceneServiceProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public DefaultActionRepository get() {
    // Every call asks the provider again and builds a new repository; the factory caches nothing,
    // so any sharing of instances depends on the provider.
    return newInstance(sceneServiceProvider.get());
  }

  public static DefaultActionRepository_Factory create(
      Provider<ISceneService> sceneServiceProvider) {
    return new DefaultActionRepository_Factory(sceneServiceProvider);
  }

  public static DefaultActionRepository newInstance(ISceneService sceneService) {
    return new DefaultActionRepository(sceneService);
  }
}
