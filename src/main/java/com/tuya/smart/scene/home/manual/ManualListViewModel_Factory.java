/*
 * Builds ManualListViewModel objects for Dagger from seven dependency providers. The constructor
 * or create stores one Provider per view model dependency. Each get call then asks every provider
 * for a value and passes the seven results to newInstance, which calls the view model constructor
 * directly. newInstance is static and takes plain values, so a view model can also be built
 * without providers. The argument order must stay the same across the constructor, create, get and
 * newInstance, and it must match the ManualListViewModel constructor, because the values are
 * passed by position.
 */
package com.tuya.smart.scene.home.manual;

import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneListByTypeUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManualListViewModel_Factory implements Factory<ManualListViewModel> {
  // Providers are held rather than resolved values, so nothing is fetched until get runs, and each
  // get call asks the providers again.
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  private final Provider<LoadInvalidManualListUseCase> loadInvalidManualListUseCaseProvider;

  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  private final Provider<ExecuteManualUseCase> executeManualUseCaseProvider;

  private final Provider<LoadSceneListByTypeUseCase> loadSceneListByTypeUseCaseProvider;

  private final Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider;

  private final Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider;

  // Stores the providers as given; nothing checks them for null, so a null provider only fails
  // when get is called.
  public ManualListViewModel_Factory(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadInvalidManualListUseCase> loadInvalidManualListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSceneListByTypeUseCase> loadSceneListByTypeUseCaseProvider,
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.loadInvalidManualListUseCaseProvider = loadInvalidManualListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
    this.executeManualUseCaseProvider = executeManualUseCaseProvider;
    this.loadSceneListByTypeUseCaseProvider = loadSceneListByTypeUseCaseProvider;
    this.loadRecommendListUseCaseProvider = loadRecommendListUseCaseProvider;
    this.loadCollectListUseCaseProvider = loadCollectListUseCaseProvider;
  }

  // Calls the providers in the order of the view model's constructor parameters, so any provider
  // that fails stops construction before the view model exists.
  @Override
  public ManualListViewModel get() {
    return newInstance(loadNormalManualListUseCaseProvider.get(), loadInvalidManualListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get(), executeManualUseCaseProvider.get(), loadSceneListByTypeUseCaseProvider.get(), loadRecommendListUseCaseProvider.get(), loadCollectListUseCaseProvider.get());
  }

  // Static entry point that does the same as the constructor.
  public static ManualListViewModel_Factory create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadInvalidManualListUseCase> loadInvalidManualListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSceneListByTypeUseCase> loadSceneListByTypeUseCaseProvider,
      Provider<LoadRecommendListUseCase> loadRecommendListUseCaseProvider,
      Provider<LoadCollectListUseCase> loadCollectListUseCaseProvider) {
    return new ManualListViewModel_Factory(loadNormalManualListUseCaseProvider, loadInvalidManualListUseCaseProvider, sceneOperateViewModelDelegateProvider, executeManualUseCaseProvider, loadSceneListByTypeUseCaseProvider, loadRecommendListUseCaseProvider, loadCollectListUseCaseProvider);
  }

  // Builds the view model from already resolved values, with no provider involved.
  public static ManualListViewModel newInstance(LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadInvalidManualListUseCase loadInvalidManualListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      ExecuteManualUseCase executeManualUseCase, LoadSceneListByTypeUseCase loadSceneListByTypeUseCase,
      LoadRecommendListUseCase loadRecommendListUseCase,
      LoadCollectListUseCase loadCollectListUseCase) {
    return new ManualListViewModel(loadNormalManualListUseCase, loadInvalidManualListUseCase, sceneOperateViewModelDelegate, executeManualUseCase, loadSceneListByTypeUseCase, loadRecommendListUseCase, loadCollectListUseCase);
  }
}
