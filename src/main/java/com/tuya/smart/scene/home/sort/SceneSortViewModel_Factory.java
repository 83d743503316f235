/*
 * Dagger factory for SceneSortViewModel. It holds providers for the four use cases the view model
 * takes: loading normal manual and automation lists, sorting the scene list, and deleting a scene.
 * get asks each provider for a value and passes the results to newInstance, which calls the
 * constructor. Because the values are passed by position, the parameter order in the constructor,
 * create, get and newInstance must match the view model constructor.
 */
package com.tuya.smart.scene.home.sort;

import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.SortSceneListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneSortViewModel_Factory implements Factory<SceneSortViewModel> {
  // Each field is a provider, so a value is requested only when get runs, once per get call.
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  private final Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider;

  private final Provider<SortSceneListUseCase> sortSceneListUseCaseProvider;

  private final Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider;

  // Stores the providers without checking them; a null provider only fails when get is called.
  public SceneSortViewModel_Factory(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider,
      Provider<SortSceneListUseCase> sortSceneListUseCaseProvider,
      Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.loadNormalAutomationListUseCaseProvider = loadNormalAutomationListUseCaseProvider;
    this.sortSceneListUseCaseProvider = sortSceneListUseCaseProvider;
    this.deleteSceneUseCaseProvider = deleteSceneUseCaseProvider;
  }

  // Resolves the providers in constructor parameter order; if one throws, no view model is built.
  @Override
  public SceneSortViewModel get() {
    return newInstance(loadNormalManualListUseCaseProvider.get(), loadNormalAutomationListUseCaseProvider.get(), sortSceneListUseCaseProvider.get(), deleteSceneUseCaseProvider.get());
  }

  // Static way to build the factory, the same as calling the constructor.
  public static SceneSortViewModel_Factory create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider,
      Provider<SortSceneListUseCase> sortSceneListUseCaseProvider,
      Provider<DeleteSceneUseCase> deleteSceneUseCaseProvider) {
    return new SceneSortViewModel_Factory(loadNormalManualListUseCaseProvider, loadNormalAutomationListUseCaseProvider, sortSceneListUseCaseProvider, deleteSceneUseCaseProvider);
  }

  // Builds the view model from ready values; callers that bypass get supply the use cases
  // themselves.
  public static SceneSortViewModel newInstance(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadNormalAutomationListUseCase loadNormalAutomationListUseCase,
      SortSceneListUseCase sortSceneListUseCase, DeleteSceneUseCase deleteSceneUseCase) {
    return new SceneSortViewModel(loadNormalManualListUseCase, loadNormalAutomationListUseCase, sortSceneListUseCase, deleteSceneUseCase);
  }
}
