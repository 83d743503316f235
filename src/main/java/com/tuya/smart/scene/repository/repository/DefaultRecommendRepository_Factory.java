/*
 * Creates DefaultRecommendRepository instances: get() fetches ISceneService from the stored
 * provider and forwards it to newInstance, which calls the constructor directly.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.api.ISceneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultRecommendRepository_Factory implements Factory<DefaultRecommendRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  public DefaultRecommendRepository_Factory(Provider<ISceneService> sceneServiceProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public DefaultRecommendRepository get() {
    // The provider is queried each time, so every call yields a new repository and nothing is held
    // between calls.
    return newInstance(sceneServiceProvider.get());
  }

  public static DefaultRecommendRepository_Factory create(
      Provider<ISceneService> sceneServiceProvider) {
    return new DefaultRecommendRepository_Factory(sceneServiceProvider);
  }

  /**
   * Usable directly when an ISceneService is already at hand.
   */
  public static DefaultRecommendRepository newInstance(ISceneService sceneService) {
    return new DefaultRecommendRepository(sceneService);
  }
}
