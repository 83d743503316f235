/*
 * Supplies WeatherListViewModel instances to injection. It holds a Provider for its only
 * dependency, LoadWeatherListUseCase, and builds a new view model on each get.
 */
package com.tuya.samrt.scene.condition.weather;

import com.tuya.smart.scene.core.domain.condition.LoadWeatherListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherListViewModel_Factory implements Factory<WeatherListViewModel> {
  private final Provider<LoadWeatherListUseCase> loadWeatherListUseCaseProvider;

  public WeatherListViewModel_Factory(
      Provider<LoadWeatherListUseCase> loadWeatherListUseCaseProvider) {
    this.loadWeatherListUseCaseProvider = loadWeatherListUseCaseProvider;
  }

  @Override
  public WeatherListViewModel get() {
    // Nothing is cached. Each call asks the provider again and constructs a separate view model.
    return newInstance(loadWeatherListUseCaseProvider.get());
  }

  public static WeatherListViewModel_Factory create(
      Provider<LoadWeatherListUseCase> loadWeatherListUseCaseProvider) {
    return new WeatherListViewModel_Factory(loadWeatherListUseCaseProvider);
  }

  // Builds the view model from a use case the caller already holds, bypassing the provider.
  public static WeatherListViewModel newInstance(
      LoadWeatherListUseCase loadWeatherListUseCase) {
    return new WeatherListViewModel(loadWeatherListUseCase);
  }
}
