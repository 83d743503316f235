/*
 * Gives Dagger ExceptionDetailViewModel instances. get pulls a SceneLogDetailUseCase from the held
 * provider and passes it to newInstance. The static create and newInstance let callers build the
 * factory or the view model without an existing factory.
 */
package com.tuya.smart.scene.record.exception;

import com.tuya.smart.scene.core.domain.log.SceneLogDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExceptionDetailViewModel_Factory implements Factory<ExceptionDetailViewModel> {
  private final Provider<SceneLogDetailUseCase> sceneLogDetailUseCaseProvider;

  public ExceptionDetailViewModel_Factory(
      Provider<SceneLogDetailUseCase> sceneLogDetailUseCaseProvider) {
    this.sceneLogDetailUseCaseProvider = sceneLogDetailUseCaseProvider;
  }

  @Override
  public ExceptionDetailViewModel get() {
    // The provider is asked again on every get, so each view model gets a shared or a fresh use
    // case depending on how that provider is scoped.
    return newInstance(sceneLogDetailUseCaseProvider.get());
  }

  public static ExceptionDetailViewModel_Factory create(
      Provider<SceneLogDetailUseCase> sceneLogDetailUseCaseProvider) {
    return new ExceptionDetailViewModel_Factory(sceneLogDetailUseCaseProvider);
  }

  public static ExceptionDetailViewModel newInstance(
      SceneLogDetailUseCase sceneLogDetailUseCase) {
    return new ExceptionDetailViewModel(sceneLogDetailUseCase);
  }
}
