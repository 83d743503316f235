/*
 * Assembles DefaultSceneRepository from three providers: an ISceneService, a SceneDataBase and an
 * Android Context. get() resolves them in that order and calls newInstance, and create bundles the
 * three providers into a new factory.
 */
package com.tuya.smart.scene.repository.repository;

import android.content.Context;

import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.db.SceneDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultSceneRepository_Factory implements Factory<DefaultSceneRepository> {
  private final Provider<ISceneService> sceneServiceProvider;

  private final Provider<SceneDataBase> sceneDbProvider;

  /**
   * Supplies the Context, whose value is passed unchanged into the repository constructor.
   */
  private final Provider<Context> contextProvider;

  public DefaultSceneRepository_Factory(Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> sceneDbProvider, Provider<Context> contextProvider) {
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDbProvider = sceneDbProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSceneRepository get() {
    // All three providers are queried on every call, so each get() yields a new repository with
    // freshly resolved dependencies, in service, database, context order.
    return newInstance(sceneServiceProvider.get(), sceneDbProvider.get(), contextProvider.get());
  }

  public static DefaultSceneRepository_Factory create(Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> sceneDbProvider, Provider<Context> contextProvider) {
    return new DefaultSceneRepository_Factory(sceneServiceProvider, sceneDbProvider, contextProvider);
  }

  public static DefaultSceneRepository newInstance(ISceneService sceneService, SceneDataBase sceneDb,
      Context context) {
    return new DefaultSceneRepository(sceneService, sceneDb, context);
  }
}
