/*
 * Creates WeatherDetailViewModel instances for dependency injection. It holds five Providers: city
 * lookup by coordinate, weather detail loading, edit weather detail loading, condition updating,
 * and edit scene loading. Each get call draws one value from every provider and passes them to
 * newInstance, which calls the constructor with the same five arguments in the same order. create
 * builds the factory without calling the constructor by name.
 */
package com.tuya.samrt.scene.condition.weather.detail;

import com.tuya.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherDetailViewModel_Factory implements Factory<WeatherDetailViewModel> {
  // Each of these five providers is read again on every get call, so their own scope decides
  // whether the view models share instances.
  private final Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider;

  private final Provider<LoadWeatherDetailUseCase> loadWeatherDetailUseCaseProvider;

  private final Provider<LoadEditWeatherDetailUseCase> loadEditWeatherDetailUseCaseProvider;

  private final Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider;

  private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

  // The five providers are only stored here; none are called until get, so building the factory
  // does not create any use case.
  public WeatherDetailViewModel_Factory(
      Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
      Provider<LoadWeatherDetailUseCase> loadWeatherDetailUseCaseProvider,
      Provider<LoadEditWeatherDetailUseCase> loadEditWeatherDetailUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider) {
    this.locateCityByCoordinateUseCaseProvider = locateCityByCoordinateUseCaseProvider;
    this.loadWeatherDetailUseCaseProvider = loadWeatherDetailUseCaseProvider;
    this.loadEditWeatherDetailUseCaseProvider = loadEditWeatherDetailUseCaseProvider;
    this.updateEditConditionUseCaseProvider = updateEditConditionUseCaseProvider;
    this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
  }

  @Override
  public WeatherDetailViewModel get() {
    // All five parameter types differ, so passing the arguments in the wrong order fails to
    // compile instead of silently mixing up use cases.
    return newInstance(locateCityByCoordinateUseCaseProvider.get(), loadWeatherDetailUseCaseProvider.get(), loadEditWeatherDetailUseCaseProvider.get(), updateEditConditionUseCaseProvider.get(), loadEditSceneUseCaseProvider.get());
  }

  // Same result as the public constructor; it takes the providers in the same order as the fields.
  public static WeatherDetailViewModel_Factory create(
      Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
      Provider<LoadWeatherDetailUseCase> loadWeatherDetailUseCaseProvider,
      Provider<LoadEditWeatherDetailUseCase> loadEditWeatherDetailUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider) {
    return new WeatherDetailViewModel_Factory(locateCityByCoordinateUseCaseProvider, loadWeatherDetailUseCaseProvider, loadEditWeatherDetailUseCaseProvider, updateEditConditionUseCaseProvider, loadEditSceneUseCaseProvider);
  }

  // Direct path to the constructor for callers that already have all five use cases. No provider
  // is involved, so nothing is re-fetched.
  public static WeatherDetailViewModel newInstance(
      LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
      LoadWeatherDetailUseCase loadWeatherDetailUseCase,
      LoadEditWeatherDetailUseCase loadEditWeatherDetailUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase, LoadEditSceneUseCase loadEditSceneUseCase) {
    return new WeatherDetailViewModel(locateCityByCoordinateUseCase, loadWeatherDetailUseCase, loadEditWeatherDetailUseCase, updateEditConditionUseCase, loadEditSceneUseCase);
  }
}
