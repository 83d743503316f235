/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Dagger factory for RepositoryModule.provideSceneDb.
 */
package com.tuya.smart.scene.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import com.tuya.smart.scene.repository.db.SceneDataBase;

@DaggerGenerated
public final class RepositoryModule_ProvideSceneDbFactory implements Factory<SceneDataBase> {
  private final RepositoryModule module;

    private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSceneDbFactory(
      RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SceneDataBase get() {
    return provideSceneDb(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSceneDbFactory create(
      RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSceneDbFactory(module, contextProvider);
  }

  public static SceneDataBase provideSceneDb(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSceneDb(context));
  }
}
