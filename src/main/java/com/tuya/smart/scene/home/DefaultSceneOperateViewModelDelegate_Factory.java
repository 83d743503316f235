/*
 * Creates DefaultSceneOperateViewModelDelegate objects for Dagger from four use cases and an
 * application coroutine scope. The constructor only stores the five providers. Each get() pulls
 * one value from every provider and hands them, in constructor order, to newInstance, which always
 * builds a new delegate. Whether the use cases and scope behind it are shared between delegates is
 * decided by the providers, not here.
 */
package com.tuya.smart.scene.home;

import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DefaultSceneOperateViewModelDelegate_Factory implements Factory<DefaultSceneOperateViewModelDelegate> {
  private final Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider;

  private final Provider<ExecuteManualUseCase> executeManualUseCaseProvider;

  private final Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider;

  private final Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider;

  /**
   * The scope is passed through as is; this factory never launches or cancels anything in it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public DefaultSceneOperateViewModelDelegate_Factory(
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.loadSceneDetailUseCaseProvider = loadSceneDetailUseCaseProvider;
    this.executeManualUseCaseProvider = executeManualUseCaseProvider;
    this.loadSimpleSceneUseCaseProvider = loadSimpleSceneUseCaseProvider;
    this.switchAutomationUseCaseProvider = switchAutomationUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Providers are resolved here rather than at construction, so a throwing provider fails this
   * call, not the creation of the factory.
   */
  @Override
  public DefaultSceneOperateViewModelDelegate get() {
    return newInstance(loadSceneDetailUseCaseProvider.get(), executeManualUseCaseProvider.get(), loadSimpleSceneUseCaseProvider.get(), switchAutomationUseCaseProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; same effect as calling the constructor.
   */
  public static DefaultSceneOperateViewModelDelegate_Factory create(
      Provider<LoadSceneDetailUseCase> loadSceneDetailUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<LoadSimpleSceneUseCase> loadSimpleSceneUseCaseProvider,
      Provider<SwitchAutomationUseCase> switchAutomationUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new DefaultSceneOperateViewModelDelegate_Factory(loadSceneDetailUseCaseProvider, executeManualUseCaseProvider, loadSimpleSceneUseCaseProvider, switchAutomationUseCaseProvider, applicationScopeProvider);
  }

  /**
   * Takes ready instances and skips providers, so tests can build the delegate directly; argument
   * order must match the delegate's constructor.
   */
  public static DefaultSceneOperateViewModelDelegate newInstance(
      LoadSceneDetailUseCase loadSceneDetailUseCase, ExecuteManualUseCase executeManualUseCase,
      LoadSimpleSceneUseCase loadSimpleSceneUseCase, SwitchAutomationUseCase switchAutomationUseCase,
      CoroutineScope applicationScope) {
    return new DefaultSceneOperateViewModelDelegate(loadSceneDetailUseCase, executeManualUseCase, loadSimpleSceneUseCase, switchAutomationUseCase, applicationScope);
  }
}
