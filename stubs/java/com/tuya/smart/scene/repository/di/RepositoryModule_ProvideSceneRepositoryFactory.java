/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Dagger factory for RepositoryModule.provideSceneRepository.
 */
package com.tuya.smart.scene.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.db.SceneDataBase;
import com.tuya.smart.scene.repository.api.SceneRepository;

@DaggerGenerated
public final class RepositoryModule_ProvideSceneRepositoryFactory implements Factory<SceneRepository> {
  private final RepositoryModule module;

    private final Provider<ISceneService> sceneServiceProvider;

    private final Provider<SceneDataBase> sceneDataBaseProvider;

    private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSceneRepositoryFactory(
      RepositoryModule module,
      Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> sceneDataBaseProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
    this.sceneDataBaseProvider = sceneDataBaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SceneRepository get() {
    return provideSceneRepository(module, sceneServiceProvider.get(), sceneDataBaseProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideSceneRepositoryFactory create(
      RepositoryModule module,
      Provider<ISceneService> sceneServiceProvider,
      Provider<SceneDataBase> sceneDataBaseProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSceneRepositoryFactory(module, sceneServiceProvider, sceneDataBaseProvider, contextProvider);
  }

  public static SceneRepository provideSceneRepository(RepositoryModule instance, ISceneService sceneService, SceneDataBase sceneDataBase, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSceneRepository(sceneService, sceneDataBase, context));
  }
}
