/*
 * Fills SceneAppWidget's three use-case fields from providers: LoadNormalManualListUseCase,
 * ExecuteManualUseCase and CheckHomeBeanUseCase. injectMembers resolves each provider once and
 * assigns the result through a static per-field setter that writes the field directly. The setters
 * are public and static, so code outside this class can assign a single field with a value it has
 * already resolved.
 */
package com.tuya.smart.scene.widget;

import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SceneAppWidget_MembersInjector implements MembersInjector<SceneAppWidget> {
  private final Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider;

  private final Provider<ExecuteManualUseCase> executeManualUseCaseProvider;

  private final Provider<CheckHomeBeanUseCase> checkHomeBeanUseCaseProvider;

  public SceneAppWidget_MembersInjector(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<CheckHomeBeanUseCase> checkHomeBeanUseCaseProvider) {
    this.loadNormalManualListUseCaseProvider = loadNormalManualListUseCaseProvider;
    this.executeManualUseCaseProvider = executeManualUseCaseProvider;
    this.checkHomeBeanUseCaseProvider = checkHomeBeanUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SceneAppWidget>, so callers never depend on the
   * concrete class.
   */
  public static MembersInjector<SceneAppWidget> create(
      Provider<LoadNormalManualListUseCase> loadNormalManualListUseCaseProvider,
      Provider<ExecuteManualUseCase> executeManualUseCaseProvider,
      Provider<CheckHomeBeanUseCase> checkHomeBeanUseCaseProvider) {
    return new SceneAppWidget_MembersInjector(loadNormalManualListUseCaseProvider, executeManualUseCaseProvider, checkHomeBeanUseCaseProvider);
  }

  @Override
  public void injectMembers(SceneAppWidget instance) {
    // Fields are set in the order load-list, execute, check-home; each get() runs at injection
    // time, so a provider that throws leaves the earlier fields assigned and the later ones
    // untouched by this call.
    injectLoadNormalManualListUseCase(instance, loadNormalManualListUseCaseProvider.get());
    injectExecuteManualUseCase(instance, executeManualUseCaseProvider.get());
    injectCheckHomeBeanUseCase(instance, checkHomeBeanUseCaseProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes; because the field is
   * assigned directly rather than through reflection, it must be visible from this package.
   */
  @InjectedFieldSignature("com.tuya.smart.scene.widget.SceneAppWidget.loadNormalManualListUseCase")
  public static void injectLoadNormalManualListUseCase(SceneAppWidget instance,
      LoadNormalManualListUseCase loadNormalManualListUseCase) {
    instance.loadNormalManualListUseCase = loadNormalManualListUseCase;
  }

  @InjectedFieldSignature("com.tuya.smart.scene.widget.SceneAppWidget.executeManualUseCase")
  public static void injectExecuteManualUseCase(SceneAppWidget instance,
      ExecuteManualUseCase executeManualUseCase) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.executeManualUseCase = executeManualUseCase;
  }

  @InjectedFieldSignature("com.tuya.smart.scene.widget.SceneAppWidget.checkHomeBeanUseCase")
  public static void injectCheckHomeBeanUseCase(SceneAppWidget instance,
      CheckHomeBeanUseCase checkHomeBeanUseCase) {
    instance.checkHomeBeanUseCase = checkHomeBeanUseCase;
  }
}
