/*
 * Sets the loadGuideBannerSceneUseCase field on an existing SceneHomeViewModel. injectMembers asks
 * the stored provider for a value and passes it to the static injectLoadGuideBannerSceneUseCase,
 * which SceneHomeViewModel_Factory.get also calls directly after construction.
 */
package com.tuya.smart.scene.home.tab;

import com.tuya.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneHomeViewModel_MembersInjector implements MembersInjector<SceneHomeViewModel> {
  // Asked again on every injectMembers call.
  private final Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider;

  public SceneHomeViewModel_MembersInjector(
      Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider) {
    this.loadGuideBannerSceneUseCaseProvider = loadGuideBannerSceneUseCaseProvider;
  }

  public static MembersInjector<SceneHomeViewModel> create(
      Provider<LoadGuideBannerSceneUseCase> loadGuideBannerSceneUseCaseProvider) {
    return new SceneHomeViewModel_MembersInjector(loadGuideBannerSceneUseCaseProvider);
  }

  // Calling this again on the same instance overwrites the field with whatever the provider
  // returns next.
  @Override
  public void injectMembers(SceneHomeViewModel instance) {
    injectLoadGuideBannerSceneUseCase(instance, loadGuideBannerSceneUseCaseProvider.get());
  }

  // Assigns the field directly with no null check, so it needs field access to SceneHomeViewModel
  // from this package.
  @InjectedFieldSignature("com.tuya.smart.scene.home.tab.SceneHomeViewModel.loadGuideBannerSceneUseCase")
  public static void injectLoadGuideBannerSceneUseCase(SceneHomeViewModel instance,
      LoadGuideBannerSceneUseCase loadGuideBannerSceneUseCase) {
    instance.loadGuideBannerSceneUseCase = loadGuideBannerSceneUseCase;
  }
}
