/*
 * Constructs DefaultLogRepository objects from an ISceneService provider and a SceneDataBase
 * provider. The database provider is named logDb here but has the same SceneDataBase type that the
 * condition and scene factories receive. get() resolves both in order and forwards them to
 * newInstance.
 */
package com.tuya.smart.scene.repository.repository;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.db.SceneDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultLogRepository_Factory implements Factory<DefaultLogRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> logDbProvider;

  public DefaultLogRepository_Factory(Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> logDbProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
    this.logDbProvider = logDbProvider;
  }

  @Override
  public DefaultLogRepository get() {
    // Argument order matches newInstance's signature, service first and then database, and a new
    // repository comes back on every call.
    return newInstance(sceneServiceProvider.get(), logDbProvider.get());
  }

  public static DefaultLogRepository_Factory create(Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> logDbProvider) {
    return new DefaultLogRepository_Factory(sceneServiceProvider, logDbProvider);
  }

  public static DefaultLogRepository newInstance(ISceneService sceneService, SceneDataBase logDb) {
    return new DefaultLogRepository(sceneService, logDb);
  }
}
