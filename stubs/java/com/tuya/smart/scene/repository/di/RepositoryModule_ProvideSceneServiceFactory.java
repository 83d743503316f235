/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Dagger factory for RepositoryModule.provideSceneService.
 */
package com.tuya.smart.scene.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tuya.smart.scene.api.ISceneService;

@DaggerGenerated
public final class RepositoryModule_ProvideSceneServiceFactory implements Factory<ISceneService> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSceneServiceFactory(
      RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ISceneService get() {
    return provideSceneService(module);
  }

  public static RepositoryModule_ProvideSceneServiceFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideSceneServiceFactory(module);
  }

  public static ISceneService provideSceneService(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSceneService());
  }
}
