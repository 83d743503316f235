/*
 * Dagger factory that builds an OfflineDeviceListModel from its one dependency: get asks the
 * stored provider for a LoadOfflineDeviceUserCase and passes it to newInstance, which calls the
 * constructor.
 */
package com.tuya.smart.scene.home.offline;

import com.tuya.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineDeviceListModel_Factory implements Factory<OfflineDeviceListModel> {
  private final Provider<LoadOfflineDeviceUserCase> offlineDeviceUserCaseProvider;

  public OfflineDeviceListModel_Factory(
      Provider<LoadOfflineDeviceUserCase> offlineDeviceUserCaseProvider) {
    this.offlineDeviceUserCaseProvider = offlineDeviceUserCaseProvider;
  }

  @Override
  public OfflineDeviceListModel get() {
    // Asks the provider again on every call rather than reusing an earlier value.
    return newInstance(offlineDeviceUserCaseProvider.get());
  }

  public static OfflineDeviceListModel_Factory create(
      Provider<LoadOfflineDeviceUserCase> offlineDeviceUserCaseProvider) {
    return new OfflineDeviceListModel_Factory(offlineDeviceUserCaseProvider);
  }

  // Builds the model from a value the caller already has, without a provider.
  public static OfflineDeviceListModel newInstance(
      LoadOfflineDeviceUserCase offlineDeviceUserCase) {
    return new OfflineDeviceListModel(offlineDeviceUserCase);
  }
}
