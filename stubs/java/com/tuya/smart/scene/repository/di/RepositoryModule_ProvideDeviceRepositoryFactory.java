/*
 * Stand-in for Tuya's scene bundle (not served): generated-style Dagger factory for RepositoryModule.provideDeviceRepository.
 */
package com.tuya.smart.scene.repository.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.repository.api.DeviceRepository;

@DaggerGenerated
public final class RepositoryModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final RepositoryModule module;

    private final Provider<ISceneService> sceneServiceProvider;

  public RepositoryModule_ProvideDeviceRepositoryFactory(
      RepositoryModule module,
      Provider<ISceneService> sceneServiceProvider) {
    this.module = module;
    this.sceneServiceProvider = sceneServiceProvider;
  }

  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, sceneServiceProvider.get());
  }

  public static RepositoryModule_ProvideDeviceRepositoryFactory create(
      RepositoryModule module,
      Provider<ISceneService> sceneServiceProvider) {
    return new RepositoryModule_ProvideDeviceRepositoryFactory(module, sceneServiceProvider);
  }

  public static DeviceRepository provideDeviceRepository(RepositoryModule instance, ISceneService sceneService) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(sceneService));
  }
}
