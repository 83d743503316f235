/*
 * Builds ChooseCityViewModel from three providers: a LocateCityByCoordinateUseCase, a
 * LoadCityListUseCase and a Context. Each get reads all three and forwards them, in that order,
 * through newInstance to the constructor.
 */
package com.tuya.samrt.scene.condition.position;

import android.content.Context;

import com.tuya.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseCityViewModel_Factory implements Factory<ChooseCityViewModel> {
  private final Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider;

  private final Provider<LoadCityListUseCase> loadCityListUseCaseProvider;

  /**
   * Which Context this provider yields is decided by the injection graph; the factory only
   * forwards it.
   */
  private final Provider<Context> contextProvider;

  public ChooseCityViewModel_Factory(
      Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
      Provider<LoadCityListUseCase> loadCityListUseCaseProvider, Provider<Context> contextProvider) {
    this.locateCityByCoordinateUseCaseProvider = locateCityByCoordinateUseCaseProvider;
    this.loadCityListUseCaseProvider = loadCityListUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseCityViewModel get() {
    // Nothing is cached: every call builds a new view model from new provider results.
    return newInstance(locateCityByCoordinateUseCaseProvider.get(), loadCityListUseCaseProvider.get(), contextProvider.get());
  }

  public static ChooseCityViewModel_Factory create(
      Provider<LocateCityByCoordinateUseCase> locateCityByCoordinateUseCaseProvider,
      Provider<LoadCityListUseCase> loadCityListUseCaseProvider, Provider<Context> contextProvider) {
    return new ChooseCityViewModel_Factory(locateCityByCoordinateUseCaseProvider, loadCityListUseCaseProvider, contextProvider);
  }

  /**
   * A direct construction path that skips the providers and keeps the same argument order.
   */
  public static ChooseCityViewModel newInstance(
      LocateCityByCoordinateUseCase locateCityByCoordinateUseCase,
      LoadCityListUseCase loadCityListUseCase, Context context) {
    return new ChooseCityViewModel(locateCityByCoordinateUseCase, loadCityListUseCase, context);
  }
}
