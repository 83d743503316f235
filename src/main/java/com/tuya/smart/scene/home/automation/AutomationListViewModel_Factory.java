/*
 * Creates AutomationListViewModel objects for Dagger from four list-loading use cases and a
 * SceneOperateViewModelDelegate. Providers are stored at construction and resolved on every get().
 * Their values go, in constructor order, to newInstance, which always creates a new view model.
 * Because the delegate is requested by its interface type, any binding of
 * SceneOperateViewModelDelegate can supply it, such as the module's provide method; the view model
 * is not tied to one implementation here.
 */
package com.tuya.smart.scene.home.automation;

import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutomationListViewModel_Factory implements Factory<AutomationListViewModel> {
  /**
   * Normal and invalid automation lists come from separate providers with different types, so the
   * view model receives two distinct use-case objects.
   */
  private final Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider;

  private final Provider<LoadInvalidAutomationListUseCase> loadInvalidAutomationListUseCaseProvider;

  /**
   * The recommend and collect list loaders are likewise resolved separately on each get().
   */
  private final Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider;

  private final Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider;

  /**
   * Typed by the interface, not DefaultSceneOperateViewModelDelegate, so the binding decides the
   * implementation.
   */
  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  public AutomationListViewModel_Factory(
      Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider,
      Provider<LoadInvalidAutomationListUseCase> loadInvalidAutomationListUseCaseProvider,
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider) {
    this.loadNormalAutomationListUseCaseProvider = loadNormalAutomationListUseCaseProvider;
    this.loadInvalidAutomationListUseCaseProvider = loadInvalidAutomationListUseCaseProvider;
    this.loadRecommendListUseCaseProvider = loadRecommendListUseCaseProvider;
    this.loadCollectListUseCaseProvider = loadCollectListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
  }

  /**
   * Arguments are evaluated left to right; a provider that throws stops the call before any view
   * model is built.
   */
  @Override
  public AutomationListViewModel get() {
    return newInstance(loadNormalAutomationListUseCaseProvider.get(), loadInvalidAutomationListUseCaseProvider.get(), loadRecommendListUseCaseProvider.get(), loadCollectListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get());
  }

  /**
   * Only wraps the providers and resolves none of them.
   */
  public static AutomationListViewModel_Factory create(
      Provider<LoadNormalAutomationListUseCase> loadNormalAutomationListUseCaseProvider,
      Provider<LoadInvalidAutomationListUseCase> loadInvalidAutomationListUseCaseProvider,
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider) {
    return new AutomationListViewModel_Factory(loadNormalAutomationListUseCaseProvider, loadInvalidAutomationListUseCaseProvider, loadRecommendListUseCaseProvider, loadCollectListUseCaseProvider, sceneOperateViewModelDelegateProvider);
  }

  /**
   * Skips providers so callers can pass instances directly; argument order must match the view
   * model constructor.
   */
  public static AutomationListViewModel newInstance(
      LoadNormalAutomationListUseCase loadNormalAutomationListUseCase,
      LoadInvalidAutomationListUseCase loadInvalidAutomationListUseCase,
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate) {
    return new AutomationListViewModel(loadNormalAutomationListUseCase, loadInvalidAutomationListUseCase, loadRecommendListUseCase, loadCollectListUseCase, sceneOperateViewModelDelegate);
  }
}
