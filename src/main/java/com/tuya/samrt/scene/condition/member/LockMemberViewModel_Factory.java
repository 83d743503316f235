/*
 * Creates LockMemberViewModel objects from three injected providers. get pulls a
 * LoadLockDeviceMemberListUseCase, a LoadEditSceneUseCase and an UpdateEditConditionUseCase, then
 * calls newInstance, which passes them to the constructor in that same order. create is a static
 * way to build the factory itself.
 */
package com.tuya.samrt.scene.condition.member;

import com.tuya.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LockMemberViewModel_Factory implements Factory<LockMemberViewModel> {
  /**
   * The three provider fields are final and set once by the constructor; their order matches the
   * view model constructor's parameters.
   */
  private final Provider<LoadLockDeviceMemberListUseCase> loadLockDeviceMemberListUseCaseProvider;

  private final Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider;

  private final Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider;

  public LockMemberViewModel_Factory(
      Provider<LoadLockDeviceMemberListUseCase> loadLockDeviceMemberListUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider) {
    this.loadLockDeviceMemberListUseCaseProvider = loadLockDeviceMemberListUseCaseProvider;
    this.loadEditSceneUseCaseProvider = loadEditSceneUseCaseProvider;
    this.updateEditConditionUseCaseProvider = updateEditConditionUseCaseProvider;
  }

  @Override
  public LockMemberViewModel get() {
    // The providers are queried on every call, so each get yields a new view model, and new use
    // cases unless the providers return shared ones.
    return newInstance(loadLockDeviceMemberListUseCaseProvider.get(), loadEditSceneUseCaseProvider.get(), updateEditConditionUseCaseProvider.get());
  }

  public static LockMemberViewModel_Factory create(
      Provider<LoadLockDeviceMemberListUseCase> loadLockDeviceMemberListUseCaseProvider,
      Provider<LoadEditSceneUseCase> loadEditSceneUseCaseProvider,
      Provider<UpdateEditConditionUseCase> updateEditConditionUseCaseProvider) {
    return new LockMemberViewModel_Factory(loadLockDeviceMemberListUseCaseProvider, loadEditSceneUseCaseProvider, updateEditConditionUseCaseProvider);
  }

  /**
   * Lets callers that already hold all three use cases build the view model without providers.
   */
  public static LockMemberViewModel newInstance(LoadLockDeviceMemberListUseCase loadLockDeviceMemberListUseCase,
      LoadEditSceneUseCase loadEditSceneUseCase, UpdateEditConditionUseCase updateEditConditionUseCase) {
    return new LockMemberViewModel(loadLockDeviceMemberListUseCase, loadEditSceneUseCase, updateEditConditionUseCase);
  }
}
