/*
 * Creates SceneDashboardViewModel objects for Dagger from seven providers. These are a
 * manual-scene list loader, use cases for loading, unliking and refreshing recommendations, the
 * dashboard recommend config reader and writer, and a SceneOperateViewModelDelegate. Construction
 * only stores the providers. Each get() resolves all seven and passes them to newInstance, which
 * always builds a new view model. Argument order follows the view model constructor rather than
 * grouping by purpose, so the write-config provider comes last, after the delegate.
 */
package com.tuya.smart.scene.home.dashboard;

import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SceneDashboardViewModel_Factory implements Factory<SceneDashboardViewModel> {
  /**
   * Supplies the manual-scene list; unlike AutomationListViewModel_Factory, this factory takes no
   * automation list provider.
   */
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  private final Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider;

  private final Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider;

  /**
   * Reader half of the recommend config; its writer is writeDashboardRecommendConfigProvider, kept
   * at the end of the argument list.
   */
  private final Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider;

  private final Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider;

  /**
   * Requested by interface type, so whichever binding supplies SceneOperateViewModelDelegate
   * decides the implementation.
   */
  private final Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider;

  /**
   * Last in every parameter list here; moving it would break the positional match with the view
   * model constructor.
   */
  private final Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider;

  public SceneDashboardViewModel_Factory(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider,
      Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider,
      Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.loadDashboardRecommendUseCaseProvider = loadDashboardRecommendUseCaseProvider;
    this.unlikeRecommendUseCaseProvider = unlikeRecommendUseCaseProvider;
    this.loadDashboardRecommendConfigProvider = loadDashboardRecommendConfigProvider;
    this.refreshRecommendListUseCaseProvider = refreshRecommendListUseCaseProvider;
    this.sceneOperateViewModelDelegateProvider = sceneOperateViewModelDelegateProvider;
    this.writeDashboardRecommendConfigProvider = writeDashboardRecommendConfigProvider;
  }

  /**
   * All seven providers run in declaration order on each call; one that throws stops the build
   * before the view model exists.
   */
  @Override
  public SceneDashboardViewModel get() {
    return newInstance(loadNormalManualListUseCaseProvider.get(), loadDashboardRecommendUseCaseProvider.get(), unlikeRecommendUseCaseProvider.get(), loadDashboardRecommendConfigProvider.get(), refreshRecommendListUseCaseProvider.get(), sceneOperateViewModelDelegateProvider.get(), writeDashboardRecommendConfigProvider.get());
  }

  /**
   * Wraps the providers without resolving them; equivalent to the public constructor.
   */
  public static SceneDashboardViewModel_Factory create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<LoadDashboardRecommendUseCase> loadDashboardRecommendUseCaseProvider,
      Provider<UnlikeRecommendUseCase> unlikeRecommendUseCaseProvider,
      Provider<LoadDashboardRecommendConfig> loadDashboardRecommendConfigProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<SceneOperateViewModelDelegate> sceneOperateViewModelDelegateProvider,
      Provider<WriteDashboardRecommendConfig> writeDashboardRecommendConfigProvider) {
    return new SceneDashboardViewModel_Factory(loadNormalManualListUseCaseProvider, loadDashboardRecommendUseCaseProvider, unlikeRecommendUseCaseProvider, loadDashboardRecommendConfigProvider, refreshRecommendListUseCaseProvider, sceneOperateViewModelDelegateProvider, writeDashboardRecommendConfigProvider);
  }

  /**
   * Takes ready instances and bypasses providers, so tests can build the view model directly;
   * argument order must match the view model constructor.
   */
  public static SceneDashboardViewModel newInstance(
      LoadNormalManualListUseCase loadNormalManualListUseCase,
      LoadDashboardRecommendUseCase loadDashboardRecommendUseCase,
      UnlikeRecommendUseCase unlikeRecommendUseCase,
      LoadDashboardRecommendConfig loadDashboardRecommendConfig,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      SceneOperateViewModelDelegate sceneOperateViewModelDelegate,
      WriteDashboardRecommendConfig writeDashboardRecommendConfig) {
    return new SceneDashboardViewModel(loadNormalManualListUseCase, loadDashboardRecommendUseCase, unlikeRecommendUseCase, loadDashboardRecommendConfig, refreshRecommendListUseCase, sceneOperateViewModelDelegate, writeDashboardRecommendConfig);
  }
}
