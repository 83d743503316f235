/*
 * Supplies the SceneOperateViewModelDelegate binding for Dagger by handing construction to a
 * SceneOperateViewModelDelegateModule instance. The factory keeps that module plus five providers.
 * get() resolves the four use cases and the coroutine scope, then passes them with the module to
 * the static provideSceneOperateViewModelDelegate helper. That helper calls the module's own
 * provide method and rejects a null result, so which concrete delegate is built, and whether it is
 * new each time, is decided by the module.
 */
package com.tuya.smart.scene.home;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory implements Factory<SceneOperateViewModelDelegate> {
  /**
   * The same module object serves every get(); any state it holds is seen by every call.
   */
  private final SceneOperateViewModelDelegateModule module;

  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<ExecuteManualUseCase> executeManualUseCaseProvider;

  private final Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider;

  private final Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory(
      SceneOperateViewModelDelegateModule module,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.module = module;
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.executeManualUseCaseProvider = executeManualUseCaseProvider;
    this.loadSimpleSceneUseCaseProvider = loadSimpleSceneUseCaseProvider;
    this.switchAutomationUseCaseProvider = switchAutomationUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Each call resolves all five providers before the module runs, even if the module ignores some
   * of them.
   */
  @Override
  public SceneOperateViewModelDelegate get() {
    return provideSceneOperateViewModelDelegate(module, loadSceneDetailUseCaseProvider.get(), executeManualUseCaseProvider.get(), loadSimpleSceneUseCaseProvider.get(), switchAutomationUseCaseProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Only stores the arguments; nothing is resolved until get().
   */
  public static SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory create(
      SceneOperateViewModelDelegateModule module,
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory(module, loadSceneDetailUseCaseProvider, executeManualUseCaseProvider, loadSimpleSceneUseCaseProvider, switchAutomationUseCaseProvider, applicationScopeProvider);
  }

  /**
   * Static form usable without providers, e.g. from a component or a test holding the module and
   * concrete values.
   */
  public static SceneOperateViewModelDelegate provideSceneOperateViewModelDelegate(
      SceneOperateViewModelDelegateModule instance,
      LoadSceneDetailUseCase loadSceneDetailUseCase, ExecuteManualUseCase executeManualUseCase,
      LoadSimpleSceneUseCase loadSimpleSceneUseCase, SwitchAutomationUseCase switchAutomationUseCase,
      CoroutineScope applicationScope) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideSceneOperateViewModelDelegate(loadSceneDetailUseCase, executeManualUseCase, loadSimpleSceneUseCase, switchAutomationUseCase, applicationScope));
  }
}
