/*
 * Builds DefaultConditionRepository instances from two providers, an ISceneService and a
 * SceneDataBase. get() resolves both and hands them to newInstance, while create wraps the two
 * providers in a new factory.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.db.SceneDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultConditionRepository_Factory implements Factory<DefaultConditionRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> sceneDbProvider;

  public DefaultConditionRepository_Factory(Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> sceneDbProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDbProvider = sceneDbProvider;
  }

  @Override
  public DefaultConditionRepository get() {
    // Providers are resolved in constructor-argument order, service first and then database, and a
    // new repository is built on each call with nothing kept here.
    return newInstance(sceneServiceProvider.get(), sceneDbProvider.get());
  }

  public static DefaultConditionRepository_Factory create(
      Provider<ISceneService> sceneServiceProvider, Provider<SceneDataBase> sceneDbProvider) {
    return new DefaultConditionRepository_Factory(sceneServiceProvider, sceneDbProvider);
  }

  /**
   * Static entry point that needs no providers, for callers that already hold both dependencies.
   */
  public static DefaultConditionRepository newInstance(ISceneService sceneService,
      SceneDataBase sceneDb) {
    return new DefaultConditionRepository(sceneService, sceneDb);
  }
}
