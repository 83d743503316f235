/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Dagger factory for RepositoryModule.provideEditSceneRepository.
 */
package com.tuya.smart.scene.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tuya.smart.scene.repository.api.EditSceneRepository;

@DaggerGenerated
public final class RepositoryModule_ProvideEditSceneRepositoryFactory implements Factory<EditSceneRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideEditSceneRepositoryFactory(
      RepositoryModule module) {
    this.module = module;
  }

  @Override
  public EditSceneRepository get() {
    return provideEditSceneRepository(module);
  }

  public static RepositoryModule_ProvideEditSceneRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideEditSceneRepositoryFactory(module);
  }

  public static EditSceneRepository provideEditSceneRepository(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditSceneRepository());
  }
}
