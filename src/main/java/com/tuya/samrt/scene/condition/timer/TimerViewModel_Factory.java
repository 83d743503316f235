/*
 * Builds TimerViewModel instances for dependency injection. It holds one Provider per constructor
 * argument. Each get call pulls a value from every provider and passes them to newInstance, which
 * calls the constructor. create is a static alternative to the public constructor.
 */
package com.tuya.samrt.scene.condition.timer;

import android.content.Context;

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
public final class TimerViewModel_Factory implements Factory<TimerViewModel> {
  // Providers are stored instead of their values, so every get call asks them again. Whether that
  // returns a new or a shared object depends on the provider.
  private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

  private final Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider;

  private final Provider<Context> contextProvider;

  public TimerViewModel_Factory(Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<Context> contextProvider) {
    this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
    this.updateEditConditionUseCaseProvider = updateEditConditionUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerViewModel get() {
    // Values are fetched in the constructor's parameter order: scene loader, condition updater,
    // then Context.
    return newInstance(loadEditSceneUseCaseProvider.get(), updateEditConditionUseCaseProvider.get(), contextProvider.get());
  }

  public static TimerViewModel_Factory create(
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<Context> contextProvider) {
    return new TimerViewModel_Factory(loadEditSceneUseCaseProvider, updateEditConditionUseCaseProvider, contextProvider);
  }

  // Calls the TimerViewModel constructor directly, so code that already holds the three values can
  // build a view model without providers.
  public static TimerViewModel newInstance(LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase, Context context) {
    return new TimerViewModel(loadEditSceneUseCase, updateEditConditionUseCase, context);
  }
}
