/*
 * Dagger factory for SceneHomeViewModel, which needs ten dependencies delivered in two ways. Nine
 * are constructor parameters: the list refresh, automation switch, scene delete, detail and tab
 * loading, and guide config use cases. The tenth, LoadGuideBannerSceneUseCase, is a field that
 * SceneHomeViewModel_MembersInjector sets after the object exists. get does both steps in order:
 * it builds through newInstance, then injects the field. newInstance alone returns a view model
 * whose banner field is not yet set.
 */
package com.tuya.smart.scene.home.tab;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.tuya.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.tuya.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneHomeViewModel_Factory implements Factory<SceneHomeViewModel> {
  // One provider per dependency; the first nine feed the constructor and the last feeds the field.
  private final Provider<RefreshNormalListUseCase> refreshNormalListUseCaseProvider;

  private final Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider;

  private final Provider<RefreshCollectListUseCase> refreshCollectListUseCaseProvider;

  private final Provider<SwitchDbAutomationUseCase> switchDbAutomationUseCaseProvider;

  private final Provider<DeleteDbSceneUseCase> deleteDbSceneUseCaseProvider;

  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<LoadSceneTabUseCase> loadSceneTabUseCaseProvider;

  private final Provider<LoadGuideShownConfig> loadGuideShownConfigProvider;

  private final Provider<WriteGuideShownConfig> writeGuideShownConfigProvider;

  // Used only after construction, in get, and never passed to newInstance.
  private final Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider;

  // Takes all ten providers in the same order as create; the last one must be the banner provider.
  public SceneHomeViewModel_Factory(
      Provider<RefreshNormalListUseCase> refreshNormalListUseCaseProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<RefreshCollectListUseCase> refreshCollectListUseCaseProvider,
      Provider<SwitchDbAutomationUseCase> switchDbAutomationUseCaseProvider,
      Provider<DeleteDbSceneUseCase> deleteDbSceneUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<LoadSceneTabUseCase> loadSceneTabUseCaseProvider,
      Provider<LoadGuideShownConfig> loadGuideShownConfigProvider,
      Provider<WriteGuideShownConfig> writeGuideShownConfigProvider,
      Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider) {
    this.refreshNormalListUseCaseProvider = refreshNormalListUseCaseProvider;
    this.refreshRecommendListUseCaseProvider = refreshRecommendListUseCaseProvider;
    this.refreshCollectListUseCaseProvider = refreshCollectListUseCaseProvider;
    this.switchDbAutomationUseCaseProvider = switchDbAutomationUseCaseProvider;
    this.deleteDbSceneUseCaseProvider = deleteDbSceneUseCaseProvider;
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.loadSceneTabUseCaseProvider = loadSceneTabUseCaseProvider;
    this.loadGuideShownConfigProvider = loadGuideShownConfigProvider;
    this.writeGuideShownConfigProvider = writeGuideShownConfigProvider;
    this.loadGuideBannerSceneUseCaseProvider = loadGuideBannerSceneUseCaseProvider;
  }

  @Override
  public SceneHomeViewModel get() {
    // Resolves only the first nine providers, in constructor parameter order, so the banner use
    // case is not yet available while the constructor runs.
    SceneHomeViewModel instance = newInstance(refreshNormalListUseCaseProvider.get(), refreshRecommendListUseCaseProvider.get(), refreshCollectListUseCaseProvider.get(), switchDbAutomationUseCaseProvider.get(), deleteDbSceneUseCaseProvider.get(), loadSceneDetailUseCaseProvider.get(), loadSceneTabUseCaseProvider.get(), loadGuideShownConfigProvider.get(), writeGuideShownConfigProvider.get());
    // Field injection must come after construction. If this step is skipped, callers get a view
    // model whose loadGuideBannerSceneUseCase field is not set.
    SceneHomeViewModel_MembersInjector.injectLoadGuideBannerSceneUseCase(instance, loadGuideBannerSceneUseCaseProvider.get());
    // The instance is returned only after both the constructor and the field injection have run.
    return instance;
  }

  // Static way to build the factory, the same as the constructor with the same ten providers in
  // the same order.
  public static SceneHomeViewModel_Factory create(
      Provider<RefreshNormalListUseCase> refreshNormalListUseCaseProvider,
      Provider<RefreshRecommendListUseCase> refreshRecommendListUseCaseProvider,
      Provider<RefreshCollectListUseCase> refreshCollectListUseCaseProvider,
      Provider<SwitchDbAutomationUseCase> switchDbAutomationUseCaseProvider,
      Provider<DeleteDbSceneUseCase> deleteDbSceneUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<LoadSceneTabUseCase> loadSceneTabUseCaseProvider,
      Provider<LoadGuideShownConfig> loadGuideShownConfigProvider,
      Provider<WriteGuideShownConfig> writeGuideShownConfigProvider,
      Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider) {
    return new SceneHomeViewModel_Factory(refreshNormalListUseCaseProvider, refreshRecommendListUseCaseProvider, refreshCollectListUseCaseProvider, switchDbAutomationUseCaseProvider, deleteDbSceneUseCaseProvider, loadSceneDetailUseCaseProvider, loadSceneTabUseCaseProvider, loadGuideShownConfigProvider, writeGuideShownConfigProvider, loadGuideBannerSceneUseCaseProvider);
  }

  // Takes nine values, not ten; anyone who calls this directly must also call
  // SceneHomeViewModel_MembersInjector.injectLoadGuideBannerSceneUseCase to finish setup.
  public static SceneHomeViewModel newInstance(RefreshNormalListUseCase refreshNormalListUseCase,
      RefreshRecommendListUseCase refreshRecommendListUseCase,
      RefreshCollectListUseCase refreshCollectListUseCase,
      SwitchDbAutomationUseCase switchDbAutomationUseCase,
      DeleteDbSceneUseCase deleteDbSceneUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase, LoadSceneTabUseCase loadSceneTabUseCase,
      LoadGuideShownConfig loadGuideShownConfig,
      WriteGuideShownConfig writeGuideShownConfig) {
    return new SceneHomeViewModel(refreshNormalListUseCase, refreshRecommendListUseCase, refreshCollectListUseCase, switchDbAutomationUseCase, deleteDbSceneUseCase, loadSceneDetailUseCase, loadSceneTabUseCase, loadGuideShownConfig, writeGuideShownConfig);
  }
}
