/*
 * Gives Dagger SceneLogsViewModel instances built from three use cases: the logs list, scene
 * detail loading, and log detail list. The constructor stores one provider for each. get resolves
 * all three and passes them to newInstance, which calls the view model constructor. The static
 * create and newInstance let callers build the factory, or the view model itself, from providers
 * or from ready use cases.
 */
package com.tuya.smart.scene.record.list;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SceneLogsViewModel_Factory implements Factory<SceneLogsViewModel> {
  private final Provider<SceneLogsListUseCase> sceneLogsListUseCaseProvider;

  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<SceneLogDetailListUseCase> sceneLogDetailListUseCaseProvider;

  public SceneLogsViewModel_Factory(
      Provider<SceneLogsListUseCase> sceneLogsListUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<SceneLogDetailListUseCase> sceneLogDetailListUseCaseProvider) {
    this.sceneLogsListUseCaseProvider = sceneLogsListUseCaseProvider;
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.sceneLogDetailListUseCaseProvider = sceneLogDetailListUseCaseProvider;
  }

  @Override
  public SceneLogsViewModel get() {
    // The argument order must match the SceneLogsViewModel constructor: logs list, scene detail,
    // then log detail list. All three providers are asked again on every call to get.
    return newInstance(sceneLogsListUseCaseProvider.get(), loadSceneDetailUseCaseProvider.get(), sceneLogDetailListUseCaseProvider.get());
  }

  public static SceneLogsViewModel_Factory create(
      Provider<SceneLogsListUseCase> sceneLogsListUseCaseProvider,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<SceneLogDetailListUseCase> sceneLogDetailListUseCaseProvider) {
    return new SceneLogsViewModel_Factory(sceneLogsListUseCaseProvider, loadSceneDetailUseCaseProvider, sceneLogDetailListUseCaseProvider);
  }

  /**
   * Takes already resolved use cases, so no provider is involved and the caller chooses which
   * instances the view model receives.
   */
  public static SceneLogsViewModel newInstance(SceneLogsListUseCase sceneLogsListUseCase,
      LoadSceneDetailUseCase loadSceneDetailUseCase,
      SceneLogDetailListUseCase sceneLogDetailListUseCase) {
    return new SceneLogsViewModel(sceneLogsListUseCase, loadSceneDetailUseCase, sceneLogDetailListUseCase);
  }
}
