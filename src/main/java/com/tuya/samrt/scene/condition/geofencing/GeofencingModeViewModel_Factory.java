/*
 * Builds GeofencingModeViewModel instances for dependency injection from two providers. On each
 * get it pulls one UpdateEditConditionUseCase and one LoadEditSceneUseCase and passes them to the
 * constructor in that order.
 */
package com.tuya.samrt.scene.condition.geofencing;

import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeofencingModeViewModel_Factory implements Factory<GeofencingModeViewModel> {
  private final Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider;

  /**
   * Holds the LoadEditSceneUseCase provider, which feeds the constructor's second argument.
   */
  private final Provider<LoadEditSceneUseCase> loadEditConditionUseCaseProvider;

  public GeofencingModeViewModel_Factory(
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditConditionUseCaseProvider) {
    this.updateEditConditionUseCaseProvider = updateEditConditionUseCaseProvider;
    this.loadEditConditionUseCaseProvider = loadEditConditionUseCaseProvider;
  }

  @Override
  public GeofencingModeViewModel get() {
    // Each call asks both providers again and builds a new view model, so no instance is cached
    // here.
    return newInstance(updateEditConditionUseCaseProvider.get(), loadEditConditionUseCaseProvider.get());
  }

  public static GeofencingModeViewModel_Factory create(
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditConditionUseCaseProvider) {
    return new GeofencingModeViewModel_Factory(updateEditConditionUseCaseProvider, loadEditConditionUseCaseProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both use cases.
   */
  public static GeofencingModeViewModel newInstance(UpdateEditConditionUseCase updateEditConditionUseCase, LoadEditSceneUseCase loadEditConditionUseCase) {
    return new GeofencingModeViewModel(updateEditConditionUseCase, loadEditConditionUseCase);
  }
}
