/*
 * Builds SceneDetailViewModel instances for Dagger from twenty use cases. The factory holds one
 * Provider per use case and stores nothing else. Each get() call pulls one value from every
 * provider and passes them to the view model constructor through newInstance(). create() wraps a
 * set of providers in a new factory, while newInstance() builds a view model from use cases that
 * are already resolved, without touching any provider. Every call to get() yields a new view
 * model, but whether its use cases are shared depends on how each provider is scoped.
 */
package com.tuya.smart.scene.construct.detail;

import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneChangeUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.edit.NameUpdateEventUserCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.SaveEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.SortActionsUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets callers use this class wherever a Provider of SceneDetailViewModel is
 * expected. Its only state is the final provider references below.
 */
@DaggerGenerated
public final class SceneDetailViewModel_Factory implements Factory<SceneDetailViewModel> {
  /**
   * Providers are kept rather than resolved at construction, so each use case is fetched lazily on
   * every get(). A provider that returns a fresh object per call therefore gives each view model
   * its own instance.
   */
  private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

  private final Provider<UpdateEditSceneUseCase> updateEditSceneUseCaseProvider;

  private final Provider<ClearEditSceneUseCase> clearEditSceneUseCaseProvider;

  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<NameUpdateEventUserCase> nameUpdateEventUserCaseProvider;

  private final Provider<LoadConditionAllUseCase> loadConditionAllUseCaseProvider;

  private final Provider<SaveEditSceneUseCase> saveEditSceneUseCaseProvider;

  private final Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

  private final Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider;

  private final Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider;

  private final Provider<LoadConditionItemUseCase> loadConditionItemUseCaseProvider;

  private final Provider<UpdateSceneExtConditionUseCase> updateSceneExtConditionUseCaseProvider;

  private final Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider;

  private final Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider;

  private final Provider<ValidateSceneUseCase> validateSceneUseCaseProvider;

  private final Provider<RemoveConditionUseCase> removeConditionUseCaseProvider;

  private final Provider<RemoveActionUseCase> removeActionUseCaseProvider;

  private final Provider<SortActionsUseCase> sortActionsUseCaseProvider;

  private final Provider<LoadSceneChangeUseCase> loadSceneChangeUseCaseProvider;

  /**
   * Last of the twenty providers; its value is always the final argument in get(), newInstance()
   * and the view model constructor.
   */
  private final Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider;

  /**
   * Each parameter has a distinct Provider type, so passing two providers in swapped positions
   * fails to compile rather than wiring the wrong use case.
   */
  public SceneDetailViewModel_Factory(Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditSceneUseCase> updateEditSceneUseCaseProvider,
      Provider<ClearEditSceneUseCase> clearEditSceneUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<NameUpdateEventUserCase> nameUpdateEventUserCaseProvider,
      Provider<LoadConditionAllUseCase> loadConditionAllUseCaseProvider,
      Provider<SaveEditSceneUseCase> saveEditSceneUseCaseProvider,
      Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<LoadConditionItemUseCase> loadConditionItemUseCaseProvider,
      Provider<UpdateSceneExtConditionUseCase> updateSceneExtConditionUseCaseProvider,
      Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<ValidateSceneUseCase> validateSceneUseCaseProvider,
      Provider<RemoveConditionUseCase> removeConditionUseCaseProvider,
      Provider<RemoveActionUseCase> removeActionUseCaseProvider,
      Provider<SortActionsUseCase> sortActionsUseCaseProvider,
      Provider<LoadSceneChangeUseCase> loadSceneChangeUseCaseProvider,
      Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider) {
    // No null check is made here, so a null provider is accepted silently and only fails with a
    // NullPointerException when get() calls it.
    this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
    this.updateEditSceneUseCaseProvider = updateEditSceneUseCaseProvider;
    this.clearEditSceneUseCaseProvider = clearEditSceneUseCaseProvider;
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.nameUpdateEventUserCaseProvider = nameUpdateEventUserCaseProvider;
    this.loadConditionAllUseCaseProvider = loadConditionAllUseCaseProvider;
    this.saveEditSceneUseCaseProvider = saveEditSceneUseCaseProvider;
    this.deleteSceneUseCaseProvider = deleteSceneUseCaseProvider;
    this.loadSimpleSceneUseCaseProvider = loadSimpleSceneUseCaseProvider;
    this.updateEditConditionUseCaseProvider = updateEditConditionUseCaseProvider;
    this.loadConditionItemUseCaseProvider = loadConditionItemUseCaseProvider;
    this.updateSceneExtConditionUseCaseProvider = updateSceneExtConditionUseCaseProvider;
    this.generateIconStyleUseCaseProvider = generateIconStyleUseCaseProvider;
    this.switchAutomationUseCaseProvider = switchAutomationUseCaseProvider;
    this.validateSceneUseCaseProvider = validateSceneUseCaseProvider;
    this.removeConditionUseCaseProvider = removeConditionUseCaseProvider;
    this.removeActionUseCaseProvider = removeActionUseCaseProvider;
    this.sortActionsUseCaseProvider = sortActionsUseCaseProvider;
    this.loadSceneChangeUseCaseProvider = loadSceneChangeUseCaseProvider;
    // All fields are final and assigned only in this constructor, so the factory's own state never
    // changes after construction and one factory can serve any number of get() calls.
    this.loadIconStyleUseCaseProvider = loadIconStyleUseCaseProvider;
  }

  /**
   * Does no caching: two calls give two distinct view models, because the path always ends in a
   * constructor call.
   */
  @Override
  public SceneDetailViewModel get() {
    // Providers are resolved left to right in constructor order, from loadEditSceneUseCase first
    // to loadIconStyleUseCase twentieth, before the view model exists. If, say, the tenth provider
    // throws, the first nine have already been called, the rest are not, and no view model is
    // built.
    return newInstance(loadEditSceneUseCaseProvider.get(), updateEditSceneUseCaseProvider.get(), clearEditSceneUseCaseProvider.get(), loadSceneDetailUseCaseProvider.get(), nameUpdateEventUserCaseProvider.get(), loadConditionAllUseCaseProvider.get(), saveEditSceneUseCaseProvider.get(), deleteSceneUseCaseProvider.get(), loadSimpleSceneUseCaseProvider.get(), updateEditConditionUseCaseProvider.get(), loadConditionItemUseCaseProvider.get(), updateSceneExtConditionUseCaseProvider.get(), generateIconStyleUseCaseProvider.get(), switchAutomationUseCaseProvider.get(), validateSceneUseCaseProvider.get(), removeConditionUseCaseProvider.get(), removeActionUseCaseProvider.get(), sortActionsUseCaseProvider.get(), loadSceneChangeUseCaseProvider.get(), loadIconStyleUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It adds no checks or
   * caching, so two calls with the same providers return two separate factories that behave the
   * same way.
   */
  public static SceneDetailViewModel_Factory create(
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditSceneUseCase> updateEditSceneUseCaseProvider,
      Provider<ClearEditSceneUseCase> clearEditSceneUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<NameUpdateEventUserCase> nameUpdateEventUserCaseProvider,
      Provider<LoadConditionAllUseCase> loadConditionAllUseCaseProvider,
      Provider<SaveEditSceneUseCase> saveEditSceneUseCaseProvider,
      Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider,
      Provider<LoadConditionItemUseCase> loadConditionItemUseCaseProvider,
      Provider<UpdateSceneExtConditionUseCase> updateSceneExtConditionUseCaseProvider,
      Provider<GenerateIconStyleUseCase> generateIconStyleUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<ValidateSceneUseCase> validateSceneUseCaseProvider,
      Provider<RemoveConditionUseCase> removeConditionUseCaseProvider,
      Provider<RemoveActionUseCase> removeActionUseCaseProvider,
      Provider<SortActionsUseCase> sortActionsUseCaseProvider,
      Provider<LoadSceneChangeUseCase> loadSceneChangeUseCaseProvider,
      Provider<LoadIconStyleUseCase> loadIconStyleUseCaseProvider) {
    return new SceneDetailViewModel_Factory(loadEditSceneUseCaseProvider, updateEditSceneUseCaseProvider, clearEditSceneUseCaseProvider, loadSceneDetailUseCaseProvider, nameUpdateEventUserCaseProvider, loadConditionAllUseCaseProvider, saveEditSceneUseCaseProvider, deleteSceneUseCaseProvider, loadSimpleSceneUseCaseProvider, updateEditConditionUseCaseProvider, loadConditionItemUseCaseProvider, updateSceneExtConditionUseCaseProvider, generateIconStyleUseCaseProvider, switchAutomationUseCaseProvider, validateSceneUseCaseProvider, removeConditionUseCaseProvider, removeActionUseCaseProvider, sortActionsUseCaseProvider, loadSceneChangeUseCaseProvider, loadIconStyleUseCaseProvider);
  }

  /**
   * Accepts already resolved use cases, so a view model can be built without any providers. get()
   * also funnels through here, so the constructor call is written in one place. Argument order
   * follows the SceneDetailViewModel constructor exactly.
   */
  public static SceneDetailViewModel newInstance(LoadEditSceneUseCase loadEditSceneUseCase,
      UpdateEditSceneUseCase updateEditSceneUseCase, ClearEditSceneUseCase clearEditSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      NameUpdateEventUserCase nameUpdateEventUserCase,
      LoadConditionAllUseCase loadConditionAllUseCase, SaveEditSceneUseCase saveEditSceneUseCase,
      DeleteSceneUseCase deleteSceneUseCase, LoadSimpleSceneUseCase loadSimpleSceneUseCase,
      UpdateEditConditionUseCase updateEditConditionUseCase,
      LoadConditionItemUseCase loadConditionItemUseCase,
      UpdateSceneExtConditionUseCase updateSceneExtConditionUseCase,
      GenerateIconStyleUseCase generateIconStyleUseCase,
      SwitchAutomationUseCase switchAutomationUseCase,
      ValidateSceneUseCase validateSceneUseCase, RemoveConditionUseCase removeConditionUseCase,
      RemoveActionUseCase removeActionUseCase, SortActionsUseCase sortActionsUseCase,
      LoadSceneChangeUseCase loadSceneChangeUseCase,
      LoadIconStyleUseCase loadIconStyleUseCase) {
    // Always uses new, so every instance returned through get() or directly from here is fresh.
    // Keeping a view model alive, for example across configuration changes, is left to whoever
    // holds the returned instance.
    return new SceneDetailViewModel(loadEditSceneUseCase, updateEditSceneUseCase, clearEditSceneUseCase, loadSceneDetailUseCase, nameUpdateEventUserCase, loadConditionAllUseCase, saveEditSceneUseCase, deleteSceneUseCase, loadSimpleSceneUseCase, updateEditConditionUseCase, loadConditionItemUseCase, updateSceneExtConditionUseCase, generateIconStyleUseCase, switchAutomationUseCase, validateSceneUseCase, removeConditionUseCase, removeActionUseCase, sortActionsUseCase, loadSceneChangeUseCase, loadIconStyleUseCase);
  }
}
