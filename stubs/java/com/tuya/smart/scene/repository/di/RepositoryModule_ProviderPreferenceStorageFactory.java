/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Dagger factory for RepositoryModule.providerPreferenceStorage.
 */
package com.tuya.smart.scene.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tuya.smart.scene.repository.api.PreferenceStorage;

@DaggerGenerated
public final class RepositoryModule_ProviderPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final RepositoryModule module;

  public RepositoryModule_ProviderPreferenceStorageFactory(
      RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStorage get() {
    return providerPreferenceStorage(module);
  }

  public static RepositoryModule_ProviderPreferenceStorageFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProviderPreferenceStorageFactory(module);
  }

  public static PreferenceStorage providerPreferenceStorage(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerPreferenceStorage());
  }
}
