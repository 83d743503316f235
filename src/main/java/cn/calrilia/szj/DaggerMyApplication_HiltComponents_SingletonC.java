/*
 * Wires the scene feature's objects into a tree of components: a root holds application-wide
 * singletons, and nested components for services, retained activities, ViewModels, activities,
 * fragments and views each keep references to every ancestor so they can reach its bindings.
 * Repositories, the scene database, the scene service, preference storage and the application
 * coroutine scope are each created on first request, with double-checked locking, and then reused.
 * Every use case is built fresh on each call, paired with the dispatcher that AppModule supplies.
 * ViewModels are reached through a map from class-name keys to SwitchingProvider instances, whose
 * integer id picks the matching create method.
 */
package cn.calrilia.szj;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeActivity;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.member.LockMemberActivity;
import com.tuya.samrt.scene.condition.member.LockMemberViewModel;
import com.tuya.samrt.scene.condition.member.LockMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.position.ChooseCityActivity;
import com.tuya.samrt.scene.condition.position.ChooseCityViewModel;
import com.tuya.samrt.scene.condition.position.ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.timer.TimerActivity;
import com.tuya.samrt.scene.condition.timer.TimerOptionActivity;
import com.tuya.samrt.scene.condition.timer.TimerViewModel;
import com.tuya.samrt.scene.condition.timer.TimerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.weather.WeatherListActivity;
import com.tuya.samrt.scene.condition.weather.WeatherListViewModel;
import com.tuya.samrt.scene.condition.weather.WeatherListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.weather.detail.SunTimerDialogFragment;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailActivity;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.samrt.scene.condition.weather.detail.WeatherEnumFragment;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.action.delay.DelayViewModel;
import com.tuya.smart.scene.action.delay.DelayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.linkage.ChooseLinkageActivity;
import com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel;
import com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.linkage.LinkageTypeListActivity;
import com.tuya.smart.scene.action.linkage.LinkageTypeViewModel;
import com.tuya.smart.scene.action.linkage.LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.push.MessagePushActivity;
import com.tuya.smart.scene.action.push.MessagePushViewModel;
import com.tuya.smart.scene.action.push.MessagePushViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.action.push.ShoppingServiceFragment;
import com.tuya.smart.scene.api.ISceneService;
import com.tuya.smart.scene.construct.detail.ActionDialogFragment;
import com.tuya.smart.scene.construct.detail.ConditionDialogFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActionFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.construct.detail.SceneDetailConditionFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailViewModel;
import com.tuya.smart.scene.construct.detail.SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.extension.EffectivePeriodActivity;
import com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel;
import com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.extension.IconStyleActivity;
import com.tuya.smart.scene.construct.extension.IconStyleViewModel;
import com.tuya.smart.scene.construct.extension.IconStyleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoActivity;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.construct.guide.ConstructActionFragment;
import com.tuya.smart.scene.construct.guide.ConstructConditionFragment;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideViewModel;
import com.tuya.smart.scene.construct.guide.ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.core.di.AppModule;
import com.tuya.smart.scene.core.di.AppModule_ProvidesApplicationScopeFactory;
import com.tuya.smart.scene.core.di.AppModule_ProvidesIoDispatcherFactory;
import com.tuya.smart.scene.core.domain.DeleteBatchSceneUseCase;
import com.tuya.smart.scene.core.domain.DeleteSceneUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobilePushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadMobileStatusUseCase;
import com.tuya.smart.scene.core.domain.action.LoadPushListUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsPushUseCase;
import com.tuya.smart.scene.core.domain.action.LoadSmsStatusUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadCityListUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionAllUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadConditionItemUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadEditWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherDetailUseCase;
import com.tuya.smart.scene.core.domain.condition.LoadWeatherListUseCase;
import com.tuya.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadActionGroupDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceDpListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadConditionDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadFaceDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.LoadLockDeviceListUseCase;
import com.tuya.smart.scene.core.domain.device.ValidateSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneChangeUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase;
import com.tuya.smart.scene.core.domain.edit.LoadSceneDetailUseCase;
import com.tuya.smart.scene.core.domain.edit.NameUpdateEventUserCase;
import com.tuya.smart.scene.core.domain.edit.RemoveActionUseCase;
import com.tuya.smart.scene.core.domain.edit.RemoveConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.SaveEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.SortActionsUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase;
import com.tuya.smart.scene.core.domain.execute.ExecuteManualUseCase;
import com.tuya.smart.scene.core.domain.execute.LoadExecuteResultUseCase;
import com.tuya.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase;
import com.tuya.smart.scene.core.domain.extension.GenerateIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LoadIconStyleUseCase;
import com.tuya.smart.scene.core.domain.extension.LocateCityByCityIdUseCase;
import com.tuya.smart.scene.core.domain.home.CheckHomeBeanUseCase;
import com.tuya.smart.scene.core.domain.home.DeleteDbSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideBannerSceneUseCase;
import com.tuya.smart.scene.core.domain.home.LoadGuideShownConfig;
import com.tuya.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadInvalidManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListFromNetUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalAutomationListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListFromNetUseCase;
import com.tuya.smart.scene.core.domain.home.LoadNormalManualListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadOfflineDeviceUserCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneAllListUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneListByTypeUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSceneTabUseCase;
import com.tuya.smart.scene.core.domain.home.LoadSimpleSceneUseCase;
import com.tuya.smart.scene.core.domain.home.RefreshNormalListUseCase;
import com.tuya.smart.scene.core.domain.home.SortSceneListUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.SwitchDbAutomationUseCase;
import com.tuya.smart.scene.core.domain.home.WriteGuideShownConfig;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailListUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogDetailUseCase;
import com.tuya.smart.scene.core.domain.log.SceneLogsListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig;
import com.tuya.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadProductUrlUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendDetailUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshCollectListUseCase;
import com.tuya.smart.scene.core.domain.recommend.RefreshRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.SaveRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeDetailRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.UnlikeRecommendUseCase;
import com.tuya.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseFragment;
import com.tuya.smart.scene.device.choose.DeviceChooseViewModel;
import com.tuya.smart.scene.device.choose.DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.device.datapoint.detail.DeviceCalTypeActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment;
import com.tuya.smart.scene.device.datapoint.detail.DeviceValueTypeFragment;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegate;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegateModule;
import com.tuya.smart.scene.home.SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory;
import com.tuya.smart.scene.home.automation.AutomationListFragment;
import com.tuya.smart.scene.home.automation.AutomationListViewModel;
import com.tuya.smart.scene.home.automation.AutomationListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.automation.NormalAutomationListFragment;
import com.tuya.smart.scene.home.dashboard.SceneDashboardFragment;
import com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel;
import com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.device.DeviceScenesActivity;
import com.tuya.smart.scene.home.device.DeviceScenesVieModel;
import com.tuya.smart.scene.home.device.DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.execute.ExecuteResultFragment;
import com.tuya.smart.scene.home.execute.ExecuteResultViewModel;
import com.tuya.smart.scene.home.execute.ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.invalid.InvalidSceneViewModel;
import com.tuya.smart.scene.home.invalid.InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.invalid.SceneInvalidDialogActivity;
import com.tuya.smart.scene.home.manual.ManualListFragment;
import com.tuya.smart.scene.home.manual.ManualListViewModel;
import com.tuya.smart.scene.home.manual.ManualListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.manual.NormalManualListFragment;
import com.tuya.smart.scene.home.offline.OfflineDeviceListModel;
import com.tuya.smart.scene.home.offline.OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment;
import com.tuya.smart.scene.home.sort.SceneSortActivity;
import com.tuya.smart.scene.home.sort.SceneSortViewModel;
import com.tuya.smart.scene.home.sort.SceneSortViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel_Factory;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.home.tab.SceneHomeViewModel_MembersInjector;
import com.tuya.smart.scene.home.tab.SceneViewPagerFragment;
import com.tuya.smart.scene.home.widget.GuideDialogFragment;
import com.tuya.smart.scene.recommend.detail.RecommendDetailActivity;
import com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel;
import com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.recommend.list.RecommendListFragment;
import com.tuya.smart.scene.recommend.list.RecommendListViewModel;
import com.tuya.smart.scene.recommend.list.RecommendListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.record.detail.SceneLogDetailActivity;
import com.tuya.smart.scene.record.exception.ExceptionDetailActivity;
import com.tuya.smart.scene.record.exception.ExceptionDetailViewModel;
import com.tuya.smart.scene.record.exception.ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.record.list.SceneLogsActivity;
import com.tuya.smart.scene.record.list.SceneLogsViewModel;
import com.tuya.smart.scene.record.list.SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.tuya.smart.scene.repository.api.ActionRepository;
import com.tuya.smart.scene.repository.api.ConditionRepository;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.repository.api.ExtRepository;
import com.tuya.smart.scene.repository.api.LogRepository;
import com.tuya.smart.scene.repository.api.PreferenceStorage;
import com.tuya.smart.scene.repository.api.RecommendRepository;
import com.tuya.smart.scene.repository.api.SceneRepository;
import com.tuya.smart.scene.repository.db.SceneDataBase;
import com.tuya.smart.scene.repository.di.RepositoryModule;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideActionRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideConditionRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideDeviceRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideEditSceneRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideExtRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideLogRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideRecommendRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideSceneDbFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideSceneRepositoryFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProvideSceneServiceFactory;
import com.tuya.smart.scene.repository.di.RepositoryModule_ProviderPreferenceStorageFactory;
import com.tuya.smart.scene.widget.SceneAppWidget;
import com.tuya.smart.scene.widget.SceneAppWidget_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component and owner of every singleton slot. Nested component classes receive this instance
 * and call its private obtain and create methods directly, which Java allows between a class and
 * its nested classes. A repository built here is shared by every ViewModel of every activity for
 * the life of this object.
 */
@DaggerGenerated
public final class DaggerMyApplication_HiltComponents_SingletonC extends MyApplication_HiltComponents.SingletonC {
  /**
   * Supplies the application Context and Application, and is the only module the Builder refuses
   * to default. Later reads go through ApplicationContextModule_ProvideContextFactory rather than
   * this field directly.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Source of the application coroutine scope and of the dispatcher handed to every use case; set
   * once in the constructor and never replaced.
   */
  private final AppModule appModule;

  /**
   * Factory host for every repository, the scene service, the database and preference storage;
   * each of its provide methods runs at most once per slot because the results are memoized below.
   */
  private final RepositoryModule repositoryModule;

  /**
   * Self reference handed to child builders so nested components can call back into this root
   * without holding an outer-instance pointer, since the nested classes are static.
   */
  private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl = this;

  /**
   * Holds a MemoizedSentinel until getApplicationScope first completes, then the CoroutineScope
   * itself. Volatile so that a value written under the lock is visible to later unlocked reads on
   * other threads.
   */
  private volatile Object applicationScope = new MemoizedSentinel();

  /**
   * Every slot starts with its own MemoizedSentinel object, and that same object is the monitor
   * used while filling the slot, so filling one slot never blocks threads that are filling an
   * unrelated one. Once filled, the sentinel is dropped and the lock is never taken again.
   */
  private volatile Object editSceneRepository = new MemoizedSentinel();

  /**
   * Scene service slot. The scene, recommend, device, action, condition, ext and log repository
   * factories all read it, so every repository receives the same ISceneService instance.
   */
  private volatile Object sceneService = new MemoizedSentinel();

  /**
   * Device repository slot, exposed publicly through getDeviceRepository and used by the device,
   * face, lock, condition and action list and data-point use cases.
   */
  private volatile Object deviceRepository = new MemoizedSentinel();

  /**
   * Recommend repository slot, read by the recommend list, collect list, detail, product URL,
   * dashboard and unlike use cases and by the two public recommend use case getters.
   */
  private volatile Object recommendRepository = new MemoizedSentinel();

  /**
   * Database slot; the scene, condition and log repositories are all built on this one
   * SceneDataBase instance.
   */
  private volatile Object sceneDataBase = new MemoizedSentinel();

  /**
   * Scene repository slot, the most widely read singleton here; its factory also needs the scene
   * service, the database and the application context.
   */
  private volatile Object sceneRepository = new MemoizedSentinel();

  /**
   * Condition repository slot, built from the scene service and the database; feeds city, weather,
   * lock member and condition item use cases.
   */
  private volatile Object conditionRepository = new MemoizedSentinel();

  /**
   * Ext repository slot, built from the scene service; icon style, guide banner, offline device,
   * scene validation and all-scene list use cases read it.
   */
  private volatile Object extRepository = new MemoizedSentinel();

  /**
   * Log repository slot, built from the scene service and the database; the three scene log use
   * cases read it.
   */
  private volatile Object logRepository = new MemoizedSentinel();

  /**
   * Action repository slot, built from the scene service; push list, mobile and SMS push and
   * status use cases read it.
   */
  private volatile Object actionRepository = new MemoizedSentinel();

  /**
   * Preference storage slot; both dashboard recommend config use cases and both guide shown config
   * use cases read and write through this one object.
   */
  private volatile Object preferenceStorage = new MemoizedSentinel();

  /**
   * Reached only from Builder.build, which guarantees all three modules are non-null before this
   * runs. No singleton is created here; every slot stays a sentinel until first requested, so
   * building the root is cheap.
   */
  private DaggerMyApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      RepositoryModule repositoryModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appModule = appModuleParam;
    this.repositoryModule = repositoryModuleParam;

  }

  /**
   * Starting point for creating the root; the returned Builder must be given an
   * ApplicationContextModule before build, while the other two modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Body is empty, so this call sets nothing on the application object.
   */
  @Override
  public void injectMyApplication(MyApplication myApplication) {
  }

  /**
   * A new builder per call; the caller must supply a Service through setService before build, or
   * build throws.
   */
  @Override
  public ServiceComponentBuilder getServiceComponentBuilder() {
    return new ServiceCBuilder(singletonCImpl);
  }

  /**
   * A new builder per call, and each build yields an independent retained component with its own
   * lifecycle object and delegate module, so nothing retained is shared between two such
   * components.
   */
  @Override
  public ActivityRetainedComponentBuilder getActivityRetainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * Double-checked lazy creation of the single application CoroutineScope. The same scope is
   * passed into every SceneOperateViewModelDelegate, so work launched on it is not tied to any one
   * ViewModel.
   */
  @Override
  public CoroutineScope getApplicationScope() {
    Object local = applicationScope;
    // Fast path: after the first successful creation the slot holds the scope, the instanceof test
    // fails, and the method returns without locking.
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel that was just read, which is unique to this slot, so two threads racing
      // on the first request serialize here.
      synchronized (local) {
        // Re-reads the slot under the lock; a thread that waited here finds the scope already
        // stored by the winner and skips creation, so providesApplicationScope runs at most once.
        local = applicationScope;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidesApplicationScopeFactory.providesApplicationScope(appModule);
          // DoubleCheck.reentrantCheck stores the new value, but if the slot was already filled
          // with a different object during the provide call, which only a recursive request from
          // inside that call could do, it throws IllegalStateException instead of silently keeping
          // two scopes.
          applicationScope = DoubleCheck.reentrantCheck(applicationScope, local);
        }
      }
    }
    // Cast is unchecked at compile time; it holds because only the provide method's result is ever
    // stored in this slot.
    return (CoroutineScope) local;
  }

  /**
   * Public entry for member injection of the widget; forwards to the private helper so that helper
   * can also return the instance.
   */
  @Override
  public void injectSceneAppWidget(SceneAppWidget sceneAppWidget) {
    injectSceneAppWidget2(sceneAppWidget);
  }

  /**
   * A new use case on every call, but the repository inside it is the shared singleton, so two
   * callers get separate use case objects over the same data source.
   */
  @Override
  public LoadDeviceRecommendListUseCase LoadDeviceRecommendListUseCase() {
    return new LoadDeviceRecommendListUseCase(obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Same shape as the device recommend list getter: fresh use case, shared RecommendRepository,
   * dispatcher obtained anew from AppModule.
   */
  @Override
  public LoadRecommendMatchTwoUseCase LoadRecommendMatchTwoUseCase() {
    return new LoadRecommendMatchTwoUseCase(obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Sets three widget members in a fixed order; each value is newly built here, so repeated
   * injection of the same widget replaces all three with fresh objects. Returns the same instance
   * it received, which the public caller ignores.
   */
  @CanIgnoreReturnValue
  private SceneAppWidget injectSceneAppWidget2(SceneAppWidget instance) {
    // Builds a LoadNormalManualListUseCase, which forces the scene repository, and through it the
    // scene service and database, to exist if they do not yet.
    SceneAppWidget_MembersInjector.injectLoadNormalManualListUseCase(instance, createLoadNormalManualListUseCase());
    SceneAppWidget_MembersInjector.injectExecuteManualUseCase(instance, createExecuteManualUseCase());
    SceneAppWidget_MembersInjector.injectCheckHomeBeanUseCase(instance, createCheckHomeBeanUseCase());
    return instance;
  }

  /**
   * Lazily opens the single SceneDataBase using the application Context; follows the same
   * sentinel-lock pattern as getApplicationScope, so the provide call runs at most once.
   */
  private SceneDataBase obtainSceneDataBase() {
    Object local = sceneDataBase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sceneDataBase;
        if (local instanceof MemoizedSentinel) {
          // The Context comes from the application context module rather than any activity, so the
          // database outlives every screen.
          local = RepositoryModule_ProvideSceneDbFactory.provideSceneDb(repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sceneDataBase = DoubleCheck.reentrantCheck(sceneDataBase, local);
        }
      }
    }
    return (SceneDataBase) local;
  }

  /**
   * Shared by the widget injection, ManualListViewModel, SceneDashboardViewModel and
   * SceneSortViewModel; each call yields a distinct use case on the same SceneRepository.
   */
  private LoadNormalManualListUseCase createLoadNormalManualListUseCase() {
    return new LoadNormalManualListUseCase(obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Creates the scene repository once, from the scene service, the database and the application
   * Context.
   */
  private SceneRepository obtainSceneRepository() {
    Object local = sceneRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sceneRepository;
        if (local instanceof MemoizedSentinel) {
          // obtainSceneService and obtainSceneDataBase run while this slot's lock is held, so on a
          // cold start the locks are taken repository, then service, then database. Those two
          // methods never call back here, so the nesting cannot cycle.
          local = RepositoryModule_ProvideSceneRepositoryFactory.provideSceneRepository(repositoryModule, obtainSceneService(), obtainSceneDataBase(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sceneRepository = DoubleCheck.reentrantCheck(sceneRepository, local);
        }
      }
    }
    return (SceneRepository) local;
  }

  /**
   * Builds the single ISceneService from the repository module alone; seven repository slots
   * depend on it, so it is usually the first slot filled.
   */
  private ISceneService obtainSceneService() {
    Object local = sceneService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sceneService;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideSceneServiceFactory.provideSceneService(repositoryModule);
          sceneService = DoubleCheck.reentrantCheck(sceneService, local);
        }
      }
    }
    return (ISceneService) local;
  }

  /**
   * Needs only the dispatcher; used by the widget and by SceneOperateViewModelDelegate and
   * ManualListViewModel.
   */
  private ExecuteManualUseCase createExecuteManualUseCase() {
    return new ExecuteManualUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Dispatcher-only use case, used only by the widget injection in this component.
   */
  private CheckHomeBeanUseCase createCheckHomeBeanUseCase() {
    return new CheckHomeBeanUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Lazily creates the recommend repository on top of the shared scene service, using the same
   * double-checked pattern as the other singleton slots.
   */
  private RecommendRepository obtainRecommendRepository() {
    Object local = recommendRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = recommendRepository;
        if (local instanceof MemoizedSentinel) {
          // Holds this slot's lock and then takes the scene service lock; the service never waits
          // on this slot, so the two cannot deadlock.
          local = RepositoryModule_ProvideRecommendRepositoryFactory.provideRecommendRepository(repositoryModule, obtainSceneService());
          recommendRepository = DoubleCheck.reentrantCheck(recommendRepository, local);
        }
      }
    }
    return (RecommendRepository) local;
  }

  /**
   * Public so code outside the component can obtain it; each call builds a new use case over the
   * single edit scene repository.
   */
  @Override
  public ClearEditSceneUseCase getClearEditSceneUseCase() {
    return new ClearEditSceneUseCase(getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * The edit scene repository is the one shared editing store: every load, update, remove, sort
   * and clear edit use case built below reads or writes this same instance, which is how changes
   * made on one screen are seen on the next.
   */
  @Override
  public EditSceneRepository getEditSceneRepository() {
    Object local = editSceneRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = editSceneRepository;
        if (local instanceof MemoizedSentinel) {
          // The only input is the repository module, so creating this slot takes no other lock.
          local = RepositoryModule_ProvideEditSceneRepositoryFactory.provideEditSceneRepository(repositoryModule);
          editSceneRepository = DoubleCheck.reentrantCheck(editSceneRepository, local);
        }
      }
    }
    return (EditSceneRepository) local;
  }

  /**
   * Fresh per call and public; lock member, data point, geofencing, construct guide, scene detail,
   * timer and weather detail ViewModels all receive one, each over the shared edit scene
   * repository.
   */
  @Override
  public UpdateEditConditionUseCase getUpdateEditConditionUseCase() {
    return new UpdateEditConditionUseCase(getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Fresh per call and public; message push, recommend detail, linkage, action data point and
   * delay ViewModels each receive one.
   */
  @Override
  public UpdateEditActionUseCase getUpdateEditActionUseCase() {
    return new UpdateEditActionUseCase(getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appModule));
  }

  /**
   * Public, lazily created device repository built on the shared scene service.
   */
  @Override
  public DeviceRepository getDeviceRepository() {
    Object local = deviceRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deviceRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideDeviceRepositoryFactory.provideDeviceRepository(repositoryModule, obtainSceneService());
          deviceRepository = DoubleCheck.reentrantCheck(deviceRepository, local);
        }
      }
    }
    return (DeviceRepository) local;
  }

  /**
   * Lazily created action repository; the four push and status use cases built in the ViewModel
   * component read it.
   */
  private ActionRepository obtainActionRepository() {
    Object local = actionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = actionRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideActionRepositoryFactory.provideActionRepository(repositoryModule, obtainSceneService());
          actionRepository = DoubleCheck.reentrantCheck(actionRepository, local);
        }
      }
    }
    return (ActionRepository) local;
  }

  /**
   * Lazily created ext repository; also combined with the scene or device repository in three use
   * cases that take two repositories.
   */
  private ExtRepository obtainExtRepository() {
    Object local = extRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = extRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideExtRepositoryFactory.provideExtRepository(repositoryModule, obtainSceneService());
          extRepository = DoubleCheck.reentrantCheck(extRepository, local);
        }
      }
    }
    return (ExtRepository) local;
  }

  /**
   * Lazily created preference storage that needs only the repository module, so filling this slot
   * takes no other lock.
   */
  private PreferenceStorage obtainPreferenceStorage() {
    Object local = preferenceStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferenceStorage;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProviderPreferenceStorageFactory.providerPreferenceStorage(repositoryModule);
          preferenceStorage = DoubleCheck.reentrantCheck(preferenceStorage, local);
        }
      }
    }
    return (PreferenceStorage) local;
  }

  /**
   * Lazily created condition repository; needs both the scene service and the database, so on a
   * cold start this call also fills those two slots.
   */
  private ConditionRepository obtainConditionRepository() {
    Object local = conditionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = conditionRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideConditionRepositoryFactory.provideConditionRepository(repositoryModule, obtainSceneService(), obtainSceneDataBase());
          conditionRepository = DoubleCheck.reentrantCheck(conditionRepository, local);
        }
      }
    }
    return (ConditionRepository) local;
  }

  /**
   * Lazily created log repository, built like the condition repository from the scene service and
   * the database.
   */
  private LogRepository obtainLogRepository() {
    Object local = logRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = logRepository;
        if (local instanceof MemoizedSentinel) {
          local = RepositoryModule_ProvideLogRepositoryFactory.provideLogRepository(repositoryModule, obtainSceneService(), obtainSceneDataBase());
          logRepository = DoubleCheck.reentrantCheck(logRepository, local);
        }
      }
    }
    return (LogRepository) local;
  }

  /**
   * Collects the three modules for the root. Each setter returns the builder for chaining, and
   * calling a setter twice keeps only the last module given.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Rejects null with the NullPointerException thrown by Preconditions.checkNotNull, so a null
     * can never reach the root's constructor through this path.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required input. Without it build throws, because no default exists for the application
     * context module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; leaving it unset makes build create a default RepositoryModule, so the same module
     * type is used either way.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Fills defaults and validates before constructing. Example: with only
     * applicationContextModule set, appModule and repositoryModule become new instances and the
     * root is built; with nothing set, the check on the context module throws
     * IllegalStateException.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // A default AppModule is created only when none was given.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerMyApplication_HiltComponents_SingletonC(appModule, applicationContextModule, repositoryModule);
    }
  }

  /**
   * Builder for the service component; holds the root plus the single Service it is given.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

    private Service service;

    private ServiceCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder setService(Service service) {
      // Null is rejected immediately, so a later build cannot see a null service that was
      // explicitly set.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Fails build with IllegalStateException if setService was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component; it keeps a root reference so service bindings could reach singletons.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Keeps the root reference only.
     */
    private ServiceCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Builder for the activity-retained component; needs no input beyond the root.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

    private ActivityRetainedCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // A new delegate module is created on every build, so each retained component owns its own
      // module and builds its delegates through it.
      return new ActivityRetainedCImpl(singletonCImpl, new SceneOperateViewModelDelegateModule());
    }
  }

  /**
   * Component that lasts across activity recreation. It owns the lifecycle object and the use
   * cases and delegate shared by ViewModels, and it is the parent of both activity components and
   * ViewModel components.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

    /**
     * Module whose provide method builds SceneOperateViewModelDelegate; set once by the builder.
     */
    private final SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModule;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Per-retained-component lifecycle slot, starting as a sentinel exactly like the root's
     * singleton slots.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
        SceneOperateViewModelDelegateModule sceneOperateViewModelDelegateModuleParam) {
      this.singletonCImpl = singletonCImpl;
      this.sceneOperateViewModelDelegateModule = sceneOperateViewModelDelegateModuleParam;


    }

    /**
     * Each activity component built from here shares this retained component, and therefore the
     * same lifecycle object.
     */
    @Override
    public ActivityComponentBuilder getActivityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Double-checked lazy creation of the lifecycle object, scoped to this retained component
     * rather than to the root, so two retained components never share one. Returns Object; the
     * typed getter below casts it.
     */
    private Object obtainLifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // newInstance takes no inputs, so no other slot's lock is taken while this one is
            // held.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Unchecked cast of the memoized object; it holds because only newInstance's result is stored
     * in the slot.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) obtainLifecycle();
    }

    /**
     * Fresh use case over the shared scene repository; used by the delegate and by the
     * ExecuteResult, SceneDetail, SceneHome and SceneLogs ViewModels.
     */
    private LoadSceneDetailUseCase createLoadSceneDetailUseCase() {
      return new LoadSceneDetailUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Fresh use case over the shared scene repository; used by the delegate,
     * ExecuteResultViewModel and SceneDetailViewModel.
     */
    private LoadSimpleSceneUseCase createLoadSimpleSceneUseCase() {
      return new LoadSimpleSceneUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Fresh use case over the shared scene repository; used by the delegate and
     * SceneDetailViewModel.
     */
    private SwitchAutomationUseCase createSwitchAutomationUseCase() {
      return new SwitchAutomationUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
    }

    /**
     * Builds a new delegate on every call from four freshly made use cases plus the application
     * scope. ManualList, SceneDashboard, DeviceScenes and AutomationList ViewModels each get their
     * own delegate, but every delegate shares the one application CoroutineScope.
     */
    private SceneOperateViewModelDelegate createSceneOperateViewModelDelegate() {
      return SceneOperateViewModelDelegateModule_ProvideSceneOperateViewModelDelegateFactory.provideSceneOperateViewModelDelegate(sceneOperateViewModelDelegateModule, createLoadSceneDetailUseCase(), singletonCImpl.createExecuteManualUseCase(), createLoadSimpleSceneUseCase(), createSwitchAutomationUseCase(), singletonCImpl.getApplicationScope());
    }

    /**
     * Builder for one ViewModel component; Hilt's ViewModel factory supplies the SavedStateHandle
     * before build.
     */
    private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder setSavedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once through checkNotNull.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if no SavedStateHandle was set, so a ViewModel component is
        // never built without one.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * Component holding one lazily created Provider per ViewModel type. Create methods here build
     * a ViewModel together with all its use cases, drawing repositories from the root and shared
     * helpers from the retained component.
     */
    private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Each provider field starts null and is filled on first use by its getter. Volatile so a
       * provider stored by one thread is visible to others without a lock.
       */
      private volatile Provider<ActionDatapointListViewModel> actionDatapointListViewModelProvider;

      private volatile Provider<AutomationListViewModel> automationListViewModelProvider;

      private volatile Provider<ChooseCityViewModel> chooseCityViewModelProvider;

      private volatile Provider<ChooseLinkageViewModel> chooseLinkageViewModelProvider;

      private volatile Provider<ConditionDatapointListViewModel> conditionDatapointListViewModelProvider;

      private volatile Provider<ConstructGuideViewModel> constructGuideViewModelProvider;

      private volatile Provider<DelayViewModel> delayViewModelProvider;

      private volatile Provider<DeviceChooseViewModel> deviceChooseViewModelProvider;

      private volatile Provider<DeviceScenesVieModel> deviceScenesVieModelProvider;

      private volatile Provider<EffectivePeriodViewModel> effectivePeriodViewModelProvider;

      private volatile Provider<ExceptionDetailViewModel> exceptionDetailViewModelProvider;

      private volatile Provider<ExecuteResultViewModel> executeResultViewModelProvider;

      private volatile Provider<GeofencingModeViewModel> geofencingModeViewModelProvider;

      private volatile Provider<IconStyleViewModel> iconStyleViewModelProvider;

      private volatile Provider<InvalidSceneViewModel> invalidSceneViewModelProvider;

      private volatile Provider<LinkageTypeViewModel> linkageTypeViewModelProvider;

      private volatile Provider<LockMemberViewModel> lockMemberViewModelProvider;

      private volatile Provider<ManualListViewModel> manualListViewModelProvider;

      private volatile Provider<MessagePushViewModel> messagePushViewModelProvider;

      private volatile Provider<OfflineDeviceListModel> offlineDeviceListModelProvider;

      private volatile Provider<RecommendDetailViewModel> recommendDetailViewModelProvider;

      private volatile Provider<RecommendListViewModel> recommendListViewModelProvider;

      private volatile Provider<SceneDashboardViewModel> sceneDashboardViewModelProvider;

      private volatile Provider<SceneDetailViewModel> sceneDetailViewModelProvider;

      private volatile Provider<SceneExtensionInfoViewModel> sceneExtensionInfoViewModelProvider;

      private volatile Provider<SceneHomeViewModel> sceneHomeViewModelProvider;

      private volatile Provider<SceneLogsViewModel> sceneLogsViewModelProvider;

      private volatile Provider<SceneSortViewModel> sceneSortViewModelProvider;

      private volatile Provider<TimerViewModel> timerViewModelProvider;

      private volatile Provider<WeatherDetailViewModel> weatherDetailViewModelProvider;

      private volatile Provider<WeatherListViewModel> weatherListViewModelProvider;

      /**
       * Keeps references to the root and the retained parent only.
       */
      private ViewModelCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * Builds a map from each ViewModel's fully qualified class name to its provider; it is
       * rebuilt on every call, while the providers inside are reused. Example: the
       * ManualListViewModel key resolves to the provider with id 17, and each get() on it runs
       * createManualListViewModel, producing a new instance each time.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size matches the 31 entries below; ImmutableMap's builder throws
        // IllegalArgumentException at build if two puts share a key, so each ViewModel key must
        // appear once.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(31)
            .put("com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel", (Provider) getActionDatapointListViewModelProvider())
            .put("com.tuya.smart.scene.home.automation.AutomationListViewModel", (Provider) getAutomationListViewModelProvider())
            .put("com.tuya.samrt.scene.condition.position.ChooseCityViewModel", (Provider) getChooseCityViewModelProvider())
            .put("com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel", (Provider) getChooseLinkageViewModelProvider())
            .put("com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel", (Provider) getConditionDatapointListViewModelProvider())
            .put("com.tuya.smart.scene.construct.guide.ConstructGuideViewModel", (Provider) getConstructGuideViewModelProvider())
            .put("com.tuya.smart.scene.action.delay.DelayViewModel", (Provider) getDelayViewModelProvider())
            .put("com.tuya.smart.scene.device.choose.DeviceChooseViewModel", (Provider) getDeviceChooseViewModelProvider())
            .put("com.tuya.smart.scene.home.device.DeviceScenesVieModel", (Provider) getDeviceScenesVieModelProvider())
            .put("com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel", (Provider) getEffectivePeriodViewModelProvider())
            .put("com.tuya.smart.scene.record.exception.ExceptionDetailViewModel", (Provider) getExceptionDetailViewModelProvider())
            .put("com.tuya.smart.scene.home.execute.ExecuteResultViewModel", (Provider) getExecuteResultViewModelProvider())
            .put("com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel", (Provider) getGeofencingModeViewModelProvider())
            .put("com.tuya.smart.scene.construct.extension.IconStyleViewModel", (Provider) getIconStyleViewModelProvider())
            .put("com.tuya.smart.scene.home.invalid.InvalidSceneViewModel", (Provider) getInvalidSceneViewModelProvider())
            .put("com.tuya.smart.scene.action.linkage.LinkageTypeViewModel", (Provider) getLinkageTypeViewModelProvider())
            .put("com.tuya.samrt.scene.condition.member.LockMemberViewModel", (Provider) getLockMemberViewModelProvider())
            .put("com.tuya.smart.scene.home.manual.ManualListViewModel", (Provider) getManualListViewModelProvider())
            .put("com.tuya.smart.scene.action.push.MessagePushViewModel", (Provider) getMessagePushViewModelProvider())
            .put("com.tuya.smart.scene.home.offline.OfflineDeviceListModel", (Provider) getOfflineDeviceListModelProvider())
            .put("com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel", (Provider) getRecommendDetailViewModelProvider())
            .put("com.tuya.smart.scene.recommend.list.RecommendListViewModel", (Provider) getRecommendListViewModelProvider())
            .put("com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel", (Provider) getSceneDashboardViewModelProvider())
            .put("com.tuya.smart.scene.construct.detail.SceneDetailViewModel", (Provider) getSceneDetailViewModelProvider())
            .put("com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel", (Provider) getSceneExtensionInfoViewModelProvider())
            .put("com.tuya.smart.scene.home.tab.SceneHomeViewModel", (Provider) getSceneHomeViewModelProvider())
            .put("com.tuya.smart.scene.record.list.SceneLogsViewModel", (Provider) getSceneLogsViewModelProvider())
            .put("com.tuya.smart.scene.home.sort.SceneSortViewModel", (Provider) getSceneSortViewModelProvider())
            .put("com.tuya.samrt.scene.condition.timer.TimerViewModel", (Provider) getTimerViewModelProvider())
            .put("com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel", (Provider) getWeatherDetailViewModelProvider())
            .put("com.tuya.samrt.scene.condition.weather.WeatherListViewModel", (Provider) getWeatherListViewModelProvider())
            .build();
      }

      /**
       * Fresh per call over the shared action repository; recommend detail and message push
       * ViewModels each receive one.
       */
      private LoadMobileStatusUseCase createLoadMobileStatusUseCase() {
        return new LoadMobileStatusUseCase(singletonCImpl.obtainActionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by ManualListViewModel.
       */
      private LoadSceneListByTypeUseCase createLoadSceneListByTypeUseCase() {
        return new LoadSceneListByTypeUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh per call over the recommend repository; ManualList, RecommendList, AutomationList
       * and ConstructGuide ViewModels each receive their own.
       */
      private LoadRecommendListUseCase createLoadRecommendListUseCase() {
        return new LoadRecommendListUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh per call over the recommend repository; ManualList, RecommendList and AutomationList
       * ViewModels use it.
       */
      private LoadCollectListUseCase createLoadCollectListUseCase() {
        return new LoadCollectListUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Arguments follow the ViewModel constructor's parameter order. The first and fourth use
       * cases come from the root and the delegate from the retained component, so a freshly
       * created delegate is tied to this ViewModel.
       */
      private ManualListViewModel createManualListViewModel() {
        return new ManualListViewModel(singletonCImpl.createLoadNormalManualListUseCase(), createLoadInvalidManualListUseCase(), activityRetainedCImpl.createSceneOperateViewModelDelegate(), singletonCImpl.createExecuteManualUseCase(), createLoadSceneListByTypeUseCase(), createLoadRecommendListUseCase(), createLoadCollectListUseCase());
      }

      /**
       * Lazy provider getter without a lock. Two racing threads may each create a
       * SwitchingProvider with id 17, and either works because both carry the same id and parents.
       * Returned through a raw cast so it fits the map's Provider<ViewModel> value type.
       */
      private Provider<ManualListViewModel> getManualListViewModelProvider() {
        Provider<ManualListViewModel> local = manualListViewModelProvider;
        if (local == null) {
          // Id 17 must stay equal to the case in SwitchingProvider.get that calls
          // createManualListViewModel; a mismatch would hand out a different ViewModel type under
          // this key.
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
          manualListViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the scene repository; InvalidSceneViewModel and
       * AutomationListViewModel use it.
       */
      private LoadInvalidAutomationListUseCase createLoadInvalidAutomationListUseCase() {
        return new LoadInvalidAutomationListUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository; InvalidSceneViewModel and ManualListViewModel
       * use it.
       */
      private LoadInvalidManualListUseCase createLoadInvalidManualListUseCase() {
        return new LoadInvalidManualListUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by InvalidSceneViewModel.
       */
      private DeleteBatchSceneUseCase createDeleteBatchSceneUseCase() {
        return new DeleteBatchSceneUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Three fresh use cases that all wrap the same SceneRepository instance.
       */
      private InvalidSceneViewModel createInvalidSceneViewModel() {
        return new InvalidSceneViewModel(createLoadInvalidAutomationListUseCase(), createLoadInvalidManualListUseCase(), createDeleteBatchSceneUseCase());
      }

      /**
       * Lazy provider getter; id 14 selects createInvalidSceneViewModel in SwitchingProvider.
       */
      private Provider<InvalidSceneViewModel> getInvalidSceneViewModelProvider() {
        Provider<InvalidSceneViewModel> local = invalidSceneViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
          invalidSceneViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the condition repository; building it may also open the database on a
       * cold start.
       */
      private LoadLockDeviceMemberListUseCase createLoadLockDeviceMemberListUseCase() {
        return new LoadLockDeviceMemberListUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh per call over the edit scene repository; most editing ViewModels take one, so all of
       * them read the same edit state.
       */
      private LoadEditSceneUseCase createLoadEditSceneUseCase() {
        return new LoadEditSceneUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Reads the edit scene and updates conditions through the shared edit repository, alongside
       * a lock member list loader.
       */
      private LockMemberViewModel createLockMemberViewModel() {
        return new LockMemberViewModel(createLoadLockDeviceMemberListUseCase(), createLoadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase());
      }

      /**
       * Lazy provider getter; id 16 selects createLockMemberViewModel.
       */
      private Provider<LockMemberViewModel> getLockMemberViewModelProvider() {
        Provider<LockMemberViewModel> local = lockMemberViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
          lockMemberViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the ext repository; IconStyle, SceneDetail and SceneExtensionInfo
       * ViewModels use it.
       */
      private LoadIconStyleUseCase createLoadIconStyleUseCase() {
        return new LoadIconStyleUseCase(singletonCImpl.obtainExtRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the ext repository; the same three ViewModels as the icon style loader
       * use it.
       */
      private GenerateIconStyleUseCase createGenerateIconStyleUseCase() {
        return new GenerateIconStyleUseCase(singletonCImpl.obtainExtRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Both use cases wrap the same ExtRepository instance.
       */
      private IconStyleViewModel createIconStyleViewModel() {
        return new IconStyleViewModel(createLoadIconStyleUseCase(), createGenerateIconStyleUseCase());
      }

      /**
       * Lazy provider getter; id 13 selects createIconStyleViewModel.
       */
      private Provider<IconStyleViewModel> getIconStyleViewModelProvider() {
        Provider<IconStyleViewModel> local = iconStyleViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
          iconStyleViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the action repository; MessagePush and RecommendDetail ViewModels use
       * it.
       */
      private LoadPushListUseCase createLoadPushListUseCase() {
        return new LoadPushListUseCase(singletonCImpl.obtainActionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the action repository, used only by MessagePushViewModel.
       */
      private LoadMobilePushUseCase createLoadMobilePushUseCase() {
        return new LoadMobilePushUseCase(singletonCImpl.obtainActionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the action repository, used only by MessagePushViewModel.
       */
      private LoadSmsPushUseCase createLoadSmsPushUseCase() {
        return new LoadSmsPushUseCase(singletonCImpl.obtainActionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the action repository; MessagePush and RecommendDetail ViewModels use
       * it.
       */
      private LoadSmsStatusUseCase createLoadSmsStatusUseCase() {
        return new LoadSmsStatusUseCase(singletonCImpl.obtainActionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Seven inputs in constructor order: four action repository use cases, two status loaders
       * and the shared edit scene load and action update use cases.
       */
      private MessagePushViewModel createMessagePushViewModel() {
        return new MessagePushViewModel(createLoadPushListUseCase(), singletonCImpl.getUpdateEditActionUseCase(), createLoadMobilePushUseCase(), createLoadSmsPushUseCase(), createLoadEditSceneUseCase(), createLoadMobileStatusUseCase(), createLoadSmsStatusUseCase());
      }

      /**
       * Lazy provider getter; id 18 selects createMessagePushViewModel.
       */
      private Provider<MessagePushViewModel> getMessagePushViewModelProvider() {
        Provider<MessagePushViewModel> local = messagePushViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
          messagePushViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Takes only the edit scene loader.
       */
      private LinkageTypeViewModel createLinkageTypeViewModel() {
        return new LinkageTypeViewModel(createLoadEditSceneUseCase());
      }

      /**
       * Lazy provider getter; id 15 selects createLinkageTypeViewModel.
       */
      private Provider<LinkageTypeViewModel> getLinkageTypeViewModelProvider() {
        Provider<LinkageTypeViewModel> local = linkageTypeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
          linkageTypeViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the edit scene repository, used only by SceneDetailViewModel; the
       * class name is used here as it stands.
       */
      private NameUpdateEventUserCase createNameUpdateEventUserCase() {
        return new NameUpdateEventUserCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the device repository, used only by DeviceChooseViewModel.
       */
      private LoadActionDeviceListUseCase createLoadActionDeviceListUseCase() {
        return new LoadActionDeviceListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Takes two repositories, scene and ext, so the first call can fill both slots along with
       * the scene service and database.
       */
      private LoadOfflineDeviceUserCase createLoadOfflineDeviceUserCase() {
        return new LoadOfflineDeviceUserCase(singletonCImpl.obtainSceneRepository(), singletonCImpl.obtainExtRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Single dependency; the class name has no ViewModel suffix but it is registered in the
       * ViewModel map like the others.
       */
      private OfflineDeviceListModel createOfflineDeviceListModel() {
        return new OfflineDeviceListModel(createLoadOfflineDeviceUserCase());
      }

      /**
       * Lazy provider getter; id 19 selects createOfflineDeviceListModel.
       */
      private Provider<OfflineDeviceListModel> getOfflineDeviceListModelProvider() {
        Provider<OfflineDeviceListModel> local = offlineDeviceListModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
          offlineDeviceListModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the recommend repository, used only by RecommendDetailViewModel.
       */
      private LoadProductUrlUseCase createLoadProductUrlUseCase() {
        return new LoadProductUrlUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the recommend repository, used only by RecommendDetailViewModel.
       */
      private LoadOemProductUrlUseCase createLoadOemProductUrlUseCase() {
        return new LoadOemProductUrlUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Despite its recommend package, this use case is built on the scene repository rather than
       * the recommend repository.
       */
      private SaveRecommendUseCase createSaveRecommendUseCase() {
        return new SaveRecommendUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Built on the scene repository like the save use case above, unlike UnlikeRecommendUseCase,
       * which uses the recommend repository.
       */
      private UnlikeDetailRecommendUseCase createUnlikeDetailRecommendUseCase() {
        return new UnlikeDetailRecommendUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the recommend repository, used only by RecommendDetailViewModel.
       */
      private LoadRecommendDetailUseCase createLoadRecommendDetailUseCase() {
        return new LoadRecommendDetailUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the recommend repository, used only by RecommendDetailViewModel.
       */
      private LoadDeviceRecommendDetailUseCase createLoadDeviceRecommendDetailUseCase() {
        return new LoadDeviceRecommendDetailUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh per call over the recommend repository; RecommendDetail, RecommendList,
       * SceneDashboard and SceneHome ViewModels each take one.
       */
      private RefreshRecommendListUseCase createRefreshRecommendListUseCase() {
        return new RefreshRecommendListUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the edit scene repository; RecommendDetail and SceneDetail ViewModels
       * use it.
       */
      private UpdateEditSceneUseCase createUpdateEditSceneUseCase() {
        return new UpdateEditSceneUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the condition repository; RecommendDetail, ConstructGuide and
       * SceneDetail ViewModels use it.
       */
      private LoadConditionAllUseCase createLoadConditionAllUseCase() {
        return new LoadConditionAllUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the edit scene repository; RecommendDetail and SceneDetail ViewModels
       * use it.
       */
      private RemoveActionUseCase createRemoveActionUseCase() {
        return new RemoveActionUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository; RecommendDetail and SceneHome ViewModels use it.
       */
      private RefreshNormalListUseCase createRefreshNormalListUseCase() {
        return new RefreshNormalListUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * The widest constructor here, with eighteen arguments in the ViewModel's parameter order.
       * It mixes recommend, action, edit scene, condition and scene repository use cases with the
       * application Context, so its first creation can fill most singleton slots at once.
       */
      private RecommendDetailViewModel createRecommendDetailViewModel() {
        return new RecommendDetailViewModel(createSaveRecommendUseCase(), createUnlikeDetailRecommendUseCase(), createLoadRecommendDetailUseCase(), createLoadDeviceRecommendDetailUseCase(), createLoadPushListUseCase(), createRefreshRecommendListUseCase(), createLoadOemProductUrlUseCase(), createLoadProductUrlUseCase(), createLoadMobileStatusUseCase(), createLoadSmsStatusUseCase(), createUpdateEditSceneUseCase(), createLoadEditSceneUseCase(), createLoadConditionAllUseCase(), singletonCImpl.getClearEditSceneUseCase(), singletonCImpl.getUpdateEditActionUseCase(), createRemoveActionUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), createRefreshNormalListUseCase());
      }

      /**
       * Lazy provider getter; id 20 selects createRecommendDetailViewModel.
       */
      private Provider<RecommendDetailViewModel> getRecommendDetailViewModelProvider() {
        Provider<RecommendDetailViewModel> local = recommendDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
          recommendDetailViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the recommend repository, used only by SceneHomeViewModel.
       */
      private RefreshCollectListUseCase createRefreshCollectListUseCase() {
        return new RefreshCollectListUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * All three use cases share the one RecommendRepository instance.
       */
      private RecommendListViewModel createRecommendListViewModel() {
        return new RecommendListViewModel(createLoadRecommendListUseCase(), createLoadCollectListUseCase(), createRefreshRecommendListUseCase());
      }

      /**
       * Lazy provider getter; id 21 selects createRecommendListViewModel.
       */
      private Provider<RecommendListViewModel> getRecommendListViewModelProvider() {
        Provider<RecommendListViewModel> local = recommendListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
          recommendListViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Reads through the shared preference storage; the matching writer below uses the same
       * storage instance, so a value it writes is read back here.
       */
      private LoadDashboardRecommendConfig createLoadDashboardRecommendConfig() {
        return new LoadDashboardRecommendConfig(singletonCImpl.obtainPreferenceStorage(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the recommend repository, used only by SceneDashboardViewModel.
       */
      private LoadDashboardRecommendUseCase createLoadDashboardRecommendUseCase() {
        return new LoadDashboardRecommendUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the recommend repository, used only by SceneDashboardViewModel.
       */
      private UnlikeRecommendUseCase createUnlikeRecommendUseCase() {
        return new UnlikeRecommendUseCase(singletonCImpl.obtainRecommendRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Writer paired with the dashboard recommend config reader; both wrap the same
       * PreferenceStorage.
       */
      private WriteDashboardRecommendConfig createWriteDashboardRecommendConfig() {
        return new WriteDashboardRecommendConfig(singletonCImpl.obtainPreferenceStorage(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Gets a fresh SceneOperateViewModelDelegate from the retained component, together with the
       * root's manual list loader and the dashboard config reader and writer.
       */
      private SceneDashboardViewModel createSceneDashboardViewModel() {
        return new SceneDashboardViewModel(singletonCImpl.createLoadNormalManualListUseCase(), createLoadDashboardRecommendUseCase(), createUnlikeRecommendUseCase(), createLoadDashboardRecommendConfig(), createRefreshRecommendListUseCase(), activityRetainedCImpl.createSceneOperateViewModelDelegate(), createWriteDashboardRecommendConfig());
      }

      /**
       * Lazy provider getter; id 22 selects createSceneDashboardViewModel.
       */
      private Provider<SceneDashboardViewModel> getSceneDashboardViewModelProvider() {
        Provider<SceneDashboardViewModel> local = sceneDashboardViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
          sceneDashboardViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the scene repository, used only by ConstructGuideViewModel.
       */
      private LoadSceneCreateLimitUseCase createLoadSceneCreateLimitUseCase() {
        return new LoadSceneCreateLimitUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the condition repository; ConstructGuide and SceneDetail ViewModels
       * use it.
       */
      private LoadConditionItemUseCase createLoadConditionItemUseCase() {
        return new LoadConditionItemUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the edit scene repository; SceneDetail and SceneExtensionInfo
       * ViewModels use it.
       */
      private UpdateSceneExtConditionUseCase createUpdateSceneExtConditionUseCase() {
        return new UpdateSceneExtConditionUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Two of its four use cases come from the retained component and two are dispatcher-only
       * ones built just below.
       */
      private ExecuteResultViewModel createExecuteResultViewModel() {
        return new ExecuteResultViewModel(createLoadExecuteResultUseCase(), activityRetainedCImpl.createLoadSimpleSceneUseCase(), activityRetainedCImpl.createLoadSceneDetailUseCase(), createReleaseDeviceMonitorUseCase());
      }

      /**
       * Lazy provider getter; id 11 selects createExecuteResultViewModel.
       */
      private Provider<ExecuteResultViewModel> getExecuteResultViewModelProvider() {
        Provider<ExecuteResultViewModel> local = executeResultViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
          executeResultViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Takes only the dispatcher, so building it fills no singleton slot.
       */
      private LoadExecuteResultUseCase createLoadExecuteResultUseCase() {
        return new LoadExecuteResultUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Dispatcher-only, like the execute result loader above.
       */
      private ReleaseDeviceMonitorUseCase createReleaseDeviceMonitorUseCase() {
        return new ReleaseDeviceMonitorUseCase(AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Reads both the scene and ext repositories.
       */
      private LoadSceneAllListUseCase createLoadSceneAllListUseCase() {
        return new LoadSceneAllListUseCase(singletonCImpl.obtainSceneRepository(), singletonCImpl.obtainExtRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * The class name is used as it stands; it receives its own new delegate from the retained
       * component.
       */
      private DeviceScenesVieModel createDeviceScenesVieModel() {
        return new DeviceScenesVieModel(createLoadSceneAllListUseCase(), activityRetainedCImpl.createSceneOperateViewModelDelegate());
      }

      /**
       * Lazy provider getter; id 8 selects createDeviceScenesVieModel.
       */
      private Provider<DeviceScenesVieModel> getDeviceScenesVieModelProvider() {
        Provider<DeviceScenesVieModel> local = deviceScenesVieModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
          deviceScenesVieModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Takes the root's public condition update use case and a fresh edit scene loader.
       */
      private GeofencingModeViewModel createGeofencingModeViewModel() {
        return new GeofencingModeViewModel(singletonCImpl.getUpdateEditConditionUseCase(), createLoadEditSceneUseCase());
      }

      /**
       * Lazy provider getter; id 12 selects createGeofencingModeViewModel.
       */
      private Provider<GeofencingModeViewModel> getGeofencingModeViewModelProvider() {
        Provider<GeofencingModeViewModel> local = geofencingModeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
          geofencingModeViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the scene repository, used only by SceneSortViewModel.
       */
      private SortSceneListUseCase createSortSceneListUseCase() {
        return new SortSceneListUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository; SceneSort and SceneDetail ViewModels use it.
       */
      private DeleteSceneUseCase createDeleteSceneUseCase() {
        return new DeleteSceneUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository; AutomationList and SceneSort ViewModels use it.
       */
      private LoadNormalAutomationListUseCase createLoadNormalAutomationListUseCase() {
        return new LoadNormalAutomationListUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by ChooseLinkageViewModel.
       */
      private LoadNormalAutomationListFromNetUseCase createLoadNormalAutomationListFromNetUseCase() {
        return new LoadNormalAutomationListFromNetUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by ChooseLinkageViewModel.
       */
      private LoadNormalManualListFromNetUseCase createLoadNormalManualListFromNetUseCase() {
        return new LoadNormalManualListFromNetUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * The delegate argument is created anew for this ViewModel, like the other list ViewModels.
       */
      private AutomationListViewModel createAutomationListViewModel() {
        return new AutomationListViewModel(createLoadNormalAutomationListUseCase(), createLoadInvalidAutomationListUseCase(), createLoadRecommendListUseCase(), createLoadCollectListUseCase(), activityRetainedCImpl.createSceneOperateViewModelDelegate());
      }

      /**
       * Lazy provider getter; id 1 selects createAutomationListViewModel.
       */
      private Provider<AutomationListViewModel> getAutomationListViewModelProvider() {
        Provider<AutomationListViewModel> local = automationListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
          automationListViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Both list loaders and the sort and delete use cases wrap the same scene repository, so the
       * order saved through sorting is read back by the same loaders.
       */
      private SceneSortViewModel createSceneSortViewModel() {
        return new SceneSortViewModel(singletonCImpl.createLoadNormalManualListUseCase(), createLoadNormalAutomationListUseCase(), createSortSceneListUseCase(), createDeleteSceneUseCase());
      }

      /**
       * Lazy provider getter; id 27 selects createSceneSortViewModel.
       */
      private Provider<SceneSortViewModel> getSceneSortViewModelProvider() {
        Provider<SceneSortViewModel> local = sceneSortViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
          sceneSortViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the device repository, used only by DeviceChooseViewModel.
       */
      private LoadFaceDeviceListUseCase createLoadFaceDeviceListUseCase() {
        return new LoadFaceDeviceListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Four device list loaders over one DeviceRepository, plus the edit scene loader and the
       * application Context.
       */
      private DeviceChooseViewModel createDeviceChooseViewModel() {
        return new DeviceChooseViewModel(createLoadConditionDeviceListUseCase(), createLoadLockDeviceListUseCase(), createLoadFaceDeviceListUseCase(), createLoadActionDeviceListUseCase(), createLoadEditSceneUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }

      /**
       * Lazy provider getter; id 7 selects createDeviceChooseViewModel.
       */
      private Provider<DeviceChooseViewModel> getDeviceChooseViewModelProvider() {
        Provider<DeviceChooseViewModel> local = deviceChooseViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
          deviceChooseViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the device repository, used only by DeviceChooseViewModel.
       */
      private LoadLockDeviceListUseCase createLoadLockDeviceListUseCase() {
        return new LoadLockDeviceListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the device repository, used only by DeviceChooseViewModel.
       */
      private LoadConditionDeviceListUseCase createLoadConditionDeviceListUseCase() {
        return new LoadConditionDeviceListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the device repository, used only by ConditionDatapointListViewModel.
       */
      private LoadConditionDeviceDpListUseCase createLoadConditionDeviceDpListUseCase() {
        return new LoadConditionDeviceDpListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Loads data points, then reads and updates conditions through the shared edit scene
       * repository.
       */
      private ConditionDatapointListViewModel createConditionDatapointListViewModel() {
        return new ConditionDatapointListViewModel(createLoadConditionDeviceDpListUseCase(), createLoadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase());
      }

      /**
       * Lazy provider getter; id 4 selects createConditionDatapointListViewModel.
       */
      private Provider<ConditionDatapointListViewModel> getConditionDatapointListViewModelProvider() {
        Provider<ConditionDatapointListViewModel> local = conditionDatapointListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
          conditionDatapointListViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Eight inputs, including both the condition update and the edit scene clear use cases,
       * which share one edit scene repository.
       */
      private ConstructGuideViewModel createConstructGuideViewModel() {
        return new ConstructGuideViewModel(createLoadRecommendListUseCase(), createLoadConditionItemUseCase(), createLoadConditionAllUseCase(), createLoadSceneCreateLimitUseCase(), createLoadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), singletonCImpl.getClearEditSceneUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }

      /**
       * Lazy provider getter; id 5 selects createConstructGuideViewModel.
       */
      private Provider<ConstructGuideViewModel> getConstructGuideViewModelProvider() {
        Provider<ConstructGuideViewModel> local = constructGuideViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
          constructGuideViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the condition repository, used only by ChooseCityViewModel.
       */
      private LoadCityListUseCase createLoadCityListUseCase() {
        return new LoadCityListUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Locating by coordinate and loading the city list both go through the one
       * ConditionRepository.
       */
      private ChooseCityViewModel createChooseCityViewModel() {
        return new ChooseCityViewModel(createLocateCityByCoordinateUseCase(), createLoadCityListUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }

      /**
       * Lazy provider getter; id 2 selects createChooseCityViewModel.
       */
      private Provider<ChooseCityViewModel> getChooseCityViewModelProvider() {
        Provider<ChooseCityViewModel> local = chooseCityViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
          chooseCityViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Two scene list loaders, plus the action update and edit scene loader that share the edit
       * scene repository.
       */
      private ChooseLinkageViewModel createChooseLinkageViewModel() {
        return new ChooseLinkageViewModel(createLoadNormalManualListFromNetUseCase(), createLoadNormalAutomationListFromNetUseCase(), singletonCImpl.getUpdateEditActionUseCase(), createLoadEditSceneUseCase());
      }

      /**
       * Lazy provider getter; id 3 selects createChooseLinkageViewModel.
       */
      private Provider<ChooseLinkageViewModel> getChooseLinkageViewModelProvider() {
        Provider<ChooseLinkageViewModel> local = chooseLinkageViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
          chooseLinkageViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the device repository, used only by ActionDatapointListViewModel.
       */
      private LoadActionDeviceDpListUseCase createLoadActionDeviceDpListUseCase() {
        return new LoadActionDeviceDpListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the device repository, used only by ActionDatapointListViewModel.
       */
      private LoadActionGroupDpListUseCase createLoadActionGroupDpListUseCase() {
        return new LoadActionGroupDpListUseCase(singletonCImpl.getDeviceRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Device and group data point loaders, plus the shared edit repository action update and
       * scene loader.
       */
      private ActionDatapointListViewModel createActionDatapointListViewModel() {
        return new ActionDatapointListViewModel(createLoadActionDeviceDpListUseCase(), createLoadActionGroupDpListUseCase(), singletonCImpl.getUpdateEditActionUseCase(), createLoadEditSceneUseCase());
      }

      /**
       * Lazy provider getter; id 0 selects createActionDatapointListViewModel.
       */
      private Provider<ActionDatapointListViewModel> getActionDatapointListViewModelProvider() {
        Provider<ActionDatapointListViewModel> local = actionDatapointListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
          actionDatapointListViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Reads the edit scene and updates actions; both use cases share one EditSceneRepository.
       */
      private DelayViewModel createDelayViewModel() {
        return new DelayViewModel(createLoadEditSceneUseCase(), singletonCImpl.getUpdateEditActionUseCase());
      }

      /**
       * Lazy provider getter; id 6 selects createDelayViewModel.
       */
      private Provider<DelayViewModel> getDelayViewModelProvider() {
        Provider<DelayViewModel> local = delayViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
          delayViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the ext repository; it is set on SceneHomeViewModel by member
       * injection, not passed to its constructor.
       */
      private LoadGuideBannerSceneUseCase createLoadGuideBannerSceneUseCase() {
        return new LoadGuideBannerSceneUseCase(singletonCImpl.obtainExtRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Reader over the shared preference storage, paired with the writer below.
       */
      private LoadGuideShownConfig createLoadGuideShownConfig() {
        return new LoadGuideShownConfig(singletonCImpl.obtainPreferenceStorage(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Writer over the same preference storage the reader uses.
       */
      private WriteGuideShownConfig createWriteGuideShownConfig() {
        return new WriteGuideShownConfig(singletonCImpl.obtainPreferenceStorage(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by SceneHomeViewModel.
       */
      private LoadSceneTabUseCase createLoadSceneTabUseCase() {
        return new LoadSceneTabUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by SceneHomeViewModel.
       */
      private DeleteDbSceneUseCase createDeleteDbSceneUseCase() {
        return new DeleteDbSceneUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the scene repository, used only by SceneHomeViewModel.
       */
      private SwitchDbAutomationUseCase createSwitchDbAutomationUseCase() {
        return new SwitchDbAutomationUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Runs after construction and sets the one member the SceneHomeViewModel constructor does
       * not take; it returns the same instance so it can wrap the factory call. A
       * SceneHomeViewModel built any other way would lack this member.
       */
      @CanIgnoreReturnValue
      private SceneHomeViewModel injectSceneHomeViewModel(SceneHomeViewModel instance) {
        SceneHomeViewModel_MembersInjector.injectLoadGuideBannerSceneUseCase(instance, createLoadGuideBannerSceneUseCase());
        return instance;
      }

      /**
       * Takes the device and ext repositories.
       */
      private ValidateSceneUseCase createValidateSceneUseCase() {
        return new ValidateSceneUseCase(singletonCImpl.getDeviceRepository(), singletonCImpl.obtainExtRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the edit scene repository, used only by SceneDetailViewModel.
       */
      private RemoveConditionUseCase createRemoveConditionUseCase() {
        return new RemoveConditionUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the edit scene repository, used only by SceneDetailViewModel.
       */
      private SortActionsUseCase createSortActionsUseCase() {
        return new SortActionsUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the edit scene repository, used only by SceneDetailViewModel.
       */
      private LoadSceneChangeUseCase createLoadSceneChangeUseCase() {
        return new LoadSceneChangeUseCase(singletonCImpl.getEditSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Twenty arguments in the ViewModel's parameter order. Three come from the retained
       * component and two from the root's public getters, and every edit use case among them wraps
       * the same EditSceneRepository, so loads, updates, removals and sorts all act on one shared
       * edit state.
       */
      private SceneDetailViewModel createSceneDetailViewModel() {
        return new SceneDetailViewModel(createLoadEditSceneUseCase(), createUpdateEditSceneUseCase(), singletonCImpl.getClearEditSceneUseCase(), activityRetainedCImpl.createLoadSceneDetailUseCase(), createNameUpdateEventUserCase(), createLoadConditionAllUseCase(), createSaveEditSceneUseCase(), createDeleteSceneUseCase(), activityRetainedCImpl.createLoadSimpleSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), createLoadConditionItemUseCase(), createUpdateSceneExtConditionUseCase(), createGenerateIconStyleUseCase(), activityRetainedCImpl.createSwitchAutomationUseCase(), createValidateSceneUseCase(), createRemoveConditionUseCase(), createRemoveActionUseCase(), createSortActionsUseCase(), createLoadSceneChangeUseCase(), createLoadIconStyleUseCase());
      }

      /**
       * Lazy provider getter; id 23 selects createSceneDetailViewModel.
       */
      private Provider<SceneDetailViewModel> getSceneDetailViewModelProvider() {
        Provider<SceneDetailViewModel> local = sceneDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
          sceneDetailViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Writes through the scene repository rather than the edit scene repository, unlike the
       * other edit use cases.
       */
      private SaveEditSceneUseCase createSaveEditSceneUseCase() {
        return new SaveEditSceneUseCase(singletonCImpl.obtainSceneRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * All four inputs also appear in SceneDetailViewModel, built the same way with fresh
       * instances over the same repositories.
       */
      private SceneExtensionInfoViewModel createSceneExtensionInfoViewModel() {
        return new SceneExtensionInfoViewModel(createLoadEditSceneUseCase(), createUpdateSceneExtConditionUseCase(), createGenerateIconStyleUseCase(), createLoadIconStyleUseCase());
      }

      /**
       * Lazy provider getter; id 24 selects createSceneExtensionInfoViewModel.
       */
      private Provider<SceneExtensionInfoViewModel> getSceneExtensionInfoViewModelProvider() {
        Provider<SceneExtensionInfoViewModel> local = sceneExtensionInfoViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
          sceneExtensionInfoViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Constructs through SceneHomeViewModel_Factory.newInstance with nine use cases, then passes
       * the result through injectSceneHomeViewModel, so the guide banner loader is always set
       * before the provider returns the instance.
       */
      private SceneHomeViewModel createSceneHomeViewModel() {
        return injectSceneHomeViewModel(SceneHomeViewModel_Factory.newInstance(createRefreshNormalListUseCase(), createRefreshRecommendListUseCase(), createRefreshCollectListUseCase(), createSwitchDbAutomationUseCase(), createDeleteDbSceneUseCase(), activityRetainedCImpl.createLoadSceneDetailUseCase(), createLoadSceneTabUseCase(), createLoadGuideShownConfig(), createWriteGuideShownConfig()));
      }

      /**
       * Lazy provider getter; id 25 selects createSceneHomeViewModel.
       */
      private Provider<SceneHomeViewModel> getSceneHomeViewModelProvider() {
        Provider<SceneHomeViewModel> local = sceneHomeViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
          sceneHomeViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the log repository, used only by SceneLogsViewModel.
       */
      private SceneLogsListUseCase createSceneLogsListUseCase() {
        return new SceneLogsListUseCase(singletonCImpl.obtainLogRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the log repository, used only by ExceptionDetailViewModel.
       */
      private SceneLogDetailUseCase createSceneLogDetailUseCase() {
        return new SceneLogDetailUseCase(singletonCImpl.obtainLogRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the log repository, used only by SceneLogsViewModel.
       */
      private SceneLogDetailListUseCase createSceneLogDetailListUseCase() {
        return new SceneLogDetailListUseCase(singletonCImpl.obtainLogRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Combines two log repository use cases with the scene detail loader from the retained
       * component.
       */
      private SceneLogsViewModel createSceneLogsViewModel() {
        return new SceneLogsViewModel(createSceneLogsListUseCase(), activityRetainedCImpl.createLoadSceneDetailUseCase(), createSceneLogDetailListUseCase());
      }

      /**
       * Lazy provider getter; id 26 selects createSceneLogsViewModel.
       */
      private Provider<SceneLogsViewModel> getSceneLogsViewModelProvider() {
        Provider<SceneLogsViewModel> local = sceneLogsViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
          sceneLogsViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Edit scene loader, condition update and the application Context.
       */
      private TimerViewModel createTimerViewModel() {
        return new TimerViewModel(createLoadEditSceneUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      }

      /**
       * Lazy provider getter; id 28 selects createTimerViewModel.
       */
      private Provider<TimerViewModel> getTimerViewModelProvider() {
        Provider<TimerViewModel> local = timerViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
          timerViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the condition repository, used only by WeatherDetailViewModel.
       */
      private LoadEditWeatherDetailUseCase createLoadEditWeatherDetailUseCase() {
        return new LoadEditWeatherDetailUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the condition repository, used only by WeatherDetailViewModel.
       */
      private LoadWeatherDetailUseCase createLoadWeatherDetailUseCase() {
        return new LoadWeatherDetailUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Fresh use case over the condition repository, used only by WeatherListViewModel.
       */
      private LoadWeatherListUseCase createLoadWeatherListUseCase() {
        return new LoadWeatherListUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Three condition repository use cases plus the shared condition update and edit scene
       * loader.
       */
      private WeatherDetailViewModel createWeatherDetailViewModel() {
        return new WeatherDetailViewModel(createLocateCityByCoordinateUseCase(), createLoadWeatherDetailUseCase(), createLoadEditWeatherDetailUseCase(), singletonCImpl.getUpdateEditConditionUseCase(), createLoadEditSceneUseCase());
      }

      /**
       * Lazy provider getter; id 29 selects createWeatherDetailViewModel.
       */
      private Provider<WeatherDetailViewModel> getWeatherDetailViewModelProvider() {
        Provider<WeatherDetailViewModel> local = weatherDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
          weatherDetailViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh per call over the condition repository; ChooseCity, WeatherDetail and
       * EffectivePeriod ViewModels each get their own.
       */
      private LocateCityByCoordinateUseCase createLocateCityByCoordinateUseCase() {
        return new LocateCityByCoordinateUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Single dependency over the condition repository.
       */
      private WeatherListViewModel createWeatherListViewModel() {
        return new WeatherListViewModel(createLoadWeatherListUseCase());
      }

      /**
       * Lazy provider getter; id 30, the highest case in SwitchingProvider, selects
       * createWeatherListViewModel.
       */
      private Provider<WeatherListViewModel> getWeatherListViewModelProvider() {
        Provider<WeatherListViewModel> local = weatherListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
          weatherListViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Fresh use case over the condition repository, used only by EffectivePeriodViewModel.
       */
      private LocateCityByCityIdUseCase createLocateCityByCityIdUseCase() {
        return new LocateCityByCityIdUseCase(singletonCImpl.obtainConditionRepository(), AppModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.appModule));
      }

      /**
       * Both locate use cases share one ConditionRepository.
       */
      private EffectivePeriodViewModel createEffectivePeriodViewModel() {
        return new EffectivePeriodViewModel(createLocateCityByCoordinateUseCase(), createLocateCityByCityIdUseCase());
      }

      /**
       * Lazy provider getter; id 9 selects createEffectivePeriodViewModel.
       */
      private Provider<EffectivePeriodViewModel> getEffectivePeriodViewModelProvider() {
        Provider<EffectivePeriodViewModel> local = effectivePeriodViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
          effectivePeriodViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * Single log repository use case.
       */
      private ExceptionDetailViewModel createExceptionDetailViewModel() {
        return new ExceptionDetailViewModel(createSceneLogDetailUseCase());
      }

      /**
       * Lazy provider getter; id 10 selects createExceptionDetailViewModel.
       */
      private Provider<ExceptionDetailViewModel> getExceptionDetailViewModelProvider() {
        Provider<ExceptionDetailViewModel> local = exceptionDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
          exceptionDetailViewModelProvider = local;
        }
        return (Provider) local;
      }

      /**
       * One Provider class serves every ViewModel type: it stores only an integer id and its
       * parent components, and get dispatches on the id. Nothing is cached, so every get call
       * constructs a new ViewModel with new use cases.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Valid range is 0 to 30, each value fixed by one getter above; the id never changes after
         * construction.
         */
        private final int id;

        SwitchingProvider(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * The unchecked cast to T holds only if the getter that chose the id declared the matching
         * Provider type.
         */
        @Override
        public T get() {
          switch (id) {
            case 0: // com.tuya.smart.scene.device.datapoint.ActionDatapointListViewModel 
            return (T) viewModelCImpl.createActionDatapointListViewModel();

            case 1: // com.tuya.smart.scene.home.automation.AutomationListViewModel 
            return (T) viewModelCImpl.createAutomationListViewModel();

            case 2: // com.tuya.samrt.scene.condition.position.ChooseCityViewModel 
            return (T) viewModelCImpl.createChooseCityViewModel();

            case 3: // com.tuya.smart.scene.action.linkage.ChooseLinkageViewModel 
            return (T) viewModelCImpl.createChooseLinkageViewModel();

            case 4: // com.tuya.smart.scene.device.datapoint.ConditionDatapointListViewModel 
            return (T) viewModelCImpl.createConditionDatapointListViewModel();

            case 5: // com.tuya.smart.scene.construct.guide.ConstructGuideViewModel 
            return (T) viewModelCImpl.createConstructGuideViewModel();

            case 6: // com.tuya.smart.scene.action.delay.DelayViewModel 
            return (T) viewModelCImpl.createDelayViewModel();

            case 7: // com.tuya.smart.scene.device.choose.DeviceChooseViewModel 
            return (T) viewModelCImpl.createDeviceChooseViewModel();

            case 8: // com.tuya.smart.scene.home.device.DeviceScenesVieModel 
            return (T) viewModelCImpl.createDeviceScenesVieModel();

            case 9: // com.tuya.smart.scene.construct.extension.EffectivePeriodViewModel 
            return (T) viewModelCImpl.createEffectivePeriodViewModel();

            case 10: // com.tuya.smart.scene.record.exception.ExceptionDetailViewModel 
            return (T) viewModelCImpl.createExceptionDetailViewModel();

            case 11: // com.tuya.smart.scene.home.execute.ExecuteResultViewModel 
            return (T) viewModelCImpl.createExecuteResultViewModel();

            case 12: // com.tuya.samrt.scene.condition.geofencing.GeofencingModeViewModel 
            return (T) viewModelCImpl.createGeofencingModeViewModel();

            case 13: // com.tuya.smart.scene.construct.extension.IconStyleViewModel 
            return (T) viewModelCImpl.createIconStyleViewModel();

            case 14: // com.tuya.smart.scene.home.invalid.InvalidSceneViewModel 
            return (T) viewModelCImpl.createInvalidSceneViewModel();

            case 15: // com.tuya.smart.scene.action.linkage.LinkageTypeViewModel 
            return (T) viewModelCImpl.createLinkageTypeViewModel();

            case 16: // com.tuya.samrt.scene.condition.member.LockMemberViewModel 
            return (T) viewModelCImpl.createLockMemberViewModel();

            case 17: // com.tuya.smart.scene.home.manual.ManualListViewModel 
            return (T) viewModelCImpl.createManualListViewModel();

            case 18: // com.tuya.smart.scene.action.push.MessagePushViewModel 
            return (T) viewModelCImpl.createMessagePushViewModel();

            case 19: // com.tuya.smart.scene.home.offline.OfflineDeviceListModel 
            return (T) viewModelCImpl.createOfflineDeviceListModel();

            case 20: // com.tuya.smart.scene.recommend.detail.RecommendDetailViewModel 
            return (T) viewModelCImpl.createRecommendDetailViewModel();

            case 21: // com.tuya.smart.scene.recommend.list.RecommendListViewModel 
            return (T) viewModelCImpl.createRecommendListViewModel();

            case 22: // com.tuya.smart.scene.home.dashboard.SceneDashboardViewModel 
            return (T) viewModelCImpl.createSceneDashboardViewModel();

            case 23: // com.tuya.smart.scene.construct.detail.SceneDetailViewModel 
            return (T) viewModelCImpl.createSceneDetailViewModel();

            case 24: // com.tuya.smart.scene.construct.extension.SceneExtensionInfoViewModel 
            return (T) viewModelCImpl.createSceneExtensionInfoViewModel();

            case 25: // com.tuya.smart.scene.home.tab.SceneHomeViewModel 
            return (T) viewModelCImpl.createSceneHomeViewModel();

            case 26: // com.tuya.smart.scene.record.list.SceneLogsViewModel 
            return (T) viewModelCImpl.createSceneLogsViewModel();

            case 27: // com.tuya.smart.scene.home.sort.SceneSortViewModel 
            return (T) viewModelCImpl.createSceneSortViewModel();

            case 28: // com.tuya.samrt.scene.condition.timer.TimerViewModel 
            return (T) viewModelCImpl.createTimerViewModel();

            case 29: // com.tuya.samrt.scene.condition.weather.detail.WeatherDetailViewModel 
            return (T) viewModelCImpl.createWeatherDetailViewModel();

            case 30: // com.tuya.samrt.scene.condition.weather.WeatherListViewModel 
            return (T) viewModelCImpl.createWeatherListViewModel();

            // An id outside 0 to 30 throws AssertionError carrying the id, so a getter with a
            // wrong number fails on first use rather than returning null.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for an activity component; a non-null Activity is required before build.
     */
    private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private Activity activity;

      private ActivityCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ActivityCBuilder setActivity(Activity activity) {
        // checkNotNull rejects a null activity at once with NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public MyApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if setActivity was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
      }
    }

    /**
     * Activity-level component. It is the point where activities obtain the ViewModel factory and
     * where fragment and view builders start; it reaches singletons through the root reference it
     * keeps.
     */
    private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
      private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl = this;

      private ActivityCImpl(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;


      }

      /**
       * Combines the Application, the set of ViewModel keys and a new ViewModelCBuilder, so every
       * call yields a factory that can create a ViewModel component for each ViewModel it builds,
       * all sharing this activity's retained parent.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
      }

      /**
       * Returns the same 31 keys as getHiltViewModelMap. A key present in one but not the other
       * would leave that ViewModel unreachable through the factory, so both lists must be changed
       * together.
       */
      @Override
      public Set<String> getViewModelKeys() {
        // ImmutableSet.of drops duplicates, so a repeated key here would quietly shrink the set
        // instead of failing.
        return ImmutableSet.<String>of(ActionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AutomationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseCityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChooseLinkageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConditionDatapointListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConstructGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelayViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceScenesVieModel_HiltModules_KeyModule_ProvideFactory.provide(), EffectivePeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExceptionDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeofencingModeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IconStyleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvalidSceneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LinkageTypeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManualListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagePushViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineDeviceListModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecommendListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneExtensionInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SceneSortViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WeatherListViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      /**
       * Each call gives a new builder tied to this activity's retained component.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      }

      /**
       * Passes this activity component down so fragment components reuse its ViewModel factory
       * setup.
       */
      @Override
      public FragmentComponentBuilder getFragmentComponentBuilder() {
        return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
      }

      /**
       * Builder for view components that are attached to this activity, not to a fragment.
       */
      @Override
      public ViewComponentBuilder getViewComponentBuilder() {
        return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
      }

      /**
       * This and the other activity inject methods below have empty bodies, so injecting any of
       * these activities sets no fields from this component.
       */
      @Override
      public void injectActionDatapointListActivity(ActionDatapointListActivity actionDatapointListActivity) {
      }

      @Override
      public void injectChooseCityActivity(ChooseCityActivity chooseCityActivity) {
      }

      @Override
      public void injectChooseLinkageActivity(ChooseLinkageActivity chooseLinkageActivity) {
      }

      @Override
      public void injectConditionDatapointListActivity(
          ConditionDatapointListActivity conditionDatapointListActivity) {
      }

      @Override
      public void injectConstructGuideActivity(ConstructGuideActivity constructGuideActivity) {
      }

      @Override
      public void injectDelayActivity(DelayActivity delayActivity) {
      }

      @Override
      public void injectDeviceCalTypeActivity(DeviceCalTypeActivity deviceCalTypeActivity) {
      }

      @Override
      public void injectDeviceChooseActivity(DeviceChooseActivity deviceChooseActivity) {
      }

      @Override
      public void injectDeviceConditionDetailActivity(
          DeviceConditionDetailActivity deviceConditionDetailActivity) {
      }

      @Override
      public void injectDeviceScenesActivity(DeviceScenesActivity deviceScenesActivity) {
      }

      @Override
      public void injectEffectivePeriodActivity(EffectivePeriodActivity effectivePeriodActivity) {
      }

      @Override
      public void injectExceptionDetailActivity(ExceptionDetailActivity exceptionDetailActivity) {
      }

      @Override
      public void injectGeofencingModeActivity(GeofencingModeActivity geofencingModeActivity) {
      }

      @Override
      public void injectIconStyleActivity(IconStyleActivity iconStyleActivity) {
      }

      @Override
      public void injectLinkageTypeListActivity(LinkageTypeListActivity linkageTypeListActivity) {
      }

      @Override
      public void injectLockMemberActivity(LockMemberActivity lockMemberActivity) {
      }

      @Override
      public void injectMessagePushActivity(MessagePushActivity messagePushActivity) {
      }

      @Override
      public void injectRecommendDetailActivity(RecommendDetailActivity recommendDetailActivity) {
      }

      @Override
      public void injectSceneDetailActivity(SceneDetailActivity sceneDetailActivity) {
      }

      @Override
      public void injectSceneExtensionInfoActivity(
          SceneExtensionInfoActivity sceneExtensionInfoActivity) {
      }

      @Override
      public void injectSceneInvalidDialogActivity(
          SceneInvalidDialogActivity sceneInvalidDialogActivity) {
      }

      @Override
      public void injectSceneLogDetailActivity(SceneLogDetailActivity sceneLogDetailActivity) {
      }

      @Override
      public void injectSceneLogsActivity(SceneLogsActivity sceneLogsActivity) {
      }

      @Override
      public void injectSceneSortActivity(SceneSortActivity sceneSortActivity) {
      }

      @Override
      public void injectTimerActivity(TimerActivity timerActivity) {
      }

      @Override
      public void injectTimerOptionActivity(TimerOptionActivity timerOptionActivity) {
      }

      @Override
      public void injectWeatherDetailActivity(WeatherDetailActivity weatherDetailActivity) {
      }

      @Override
      public void injectWeatherListActivity(WeatherListActivity weatherListActivity) {
      }

      /**
       * Builder for a view component under an activity; build requires a non-null View.
       */
      private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
        private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        private ViewCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder setView(View view) {
          // checkNotNull rejects a null view with NullPointerException.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException if setView was never called.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCI(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
      }

      /**
       * View-level component that keeps references to its root, retained and activity parents.
       */
      private static final class ViewCI extends MyApplication_HiltComponents.ViewC {
        private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCI viewCI = this;

        /**
         * Stores the three parent references.
         */
        private ViewCI(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            View viewParam) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }
      }

      /**
       * Builder for a fragment component under this activity; build requires a non-null Fragment.
       */
      private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
        private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder setFragment(Fragment fragment) {
          // checkNotNull rejects a null fragment with NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public MyApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if setFragment was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCI(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
      }

      /**
       * Fragment-level component; it keeps all three ancestor references and is the parent of
       * view-with-fragment components.
       */
      private static final class FragmentCI extends MyApplication_HiltComponents.FragmentC {
        private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCI fragmentCI = this;

        /**
         * Stores the three parent references; the fragment argument itself is not kept.
         */
        private FragmentCI(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            Fragment fragmentParam) {
          this.singletonCImpl = singletonCImpl;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;


        }

        /**
         * Delegates to the activity component, so a fragment's ViewModels are built from the same
         * key set and the same retained parent as the activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory() {
          return activityCImpl.getInternalFactoryFactory();
        }

        /**
         * Passes this fragment component along so child view components can reach all four
         * ancestors.
         */
        @Override
        public ViewWithFragmentComponentBuilder getViewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCI);
        }

        /**
         * This and the other fragment inject methods below have empty bodies, so injecting any of
         * these fragments sets no fields from this component.
         */
        @Override
        public void injectActionDialogFragment(ActionDialogFragment actionDialogFragment) {
        }

        @Override
        public void injectAutomationListFragment(AutomationListFragment automationListFragment) {
        }

        @Override
        public void injectConditionDialogFragment(ConditionDialogFragment conditionDialogFragment) {
        }

        @Override
        public void injectConstructActionFragment(ConstructActionFragment constructActionFragment) {
        }

        @Override
        public void injectConstructConditionFragment(
            ConstructConditionFragment constructConditionFragment) {
        }

        @Override
        public void injectDeviceChooseFragment(DeviceChooseFragment deviceChooseFragment) {
        }

        @Override
        public void injectDeviceOtherTypeFragment(DeviceOtherTypeFragment deviceOtherTypeFragment) {
        }

        @Override
        public void injectDeviceValueTypeFragment(DeviceValueTypeFragment deviceValueTypeFragment) {
        }

        @Override
        public void injectExecuteResultFragment(ExecuteResultFragment executeResultFragment) {
        }

        @Override
        public void injectGuideDialogFragment(GuideDialogFragment guideDialogFragment) {
        }

        @Override
        public void injectManualListFragment(ManualListFragment manualListFragment) {
        }

        @Override
        public void injectNormalAutomationListFragment(
            NormalAutomationListFragment normalAutomationListFragment) {
        }

        @Override
        public void injectNormalManualListFragment(
            NormalManualListFragment normalManualListFragment) {
        }

        @Override
        public void injectRecommendListFragment(RecommendListFragment recommendListFragment) {
        }

        @Override
        public void injectSceneDashboardFragment(SceneDashboardFragment sceneDashboardFragment) {
        }

        @Override
        public void injectSceneDetailActionFragment(
            SceneDetailActionFragment sceneDetailActionFragment) {
        }

        @Override
        public void injectSceneDetailConditionFragment(
            SceneDetailConditionFragment sceneDetailConditionFragment) {
        }

        @Override
        public void injectSceneOfflineDeviceListDialogFragment(
            SceneOfflineDeviceListDialogFragment sceneOfflineDeviceListDialogFragment) {
        }

        @Override
        public void injectSceneViewPagerFragment(SceneViewPagerFragment sceneViewPagerFragment) {
        }

        @Override
        public void injectShoppingServiceFragment(ShoppingServiceFragment shoppingServiceFragment) {
        }

        @Override
        public void injectSunTimerDialogFragment(SunTimerDialogFragment sunTimerDialogFragment) {
        }

        @Override
        public void injectWeatherEnumFragment(WeatherEnumFragment weatherEnumFragment) {
        }

        /**
         * Builder for a view component owned by a fragment; build requires a non-null View.
         */
        private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
          private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private View view;

          private ViewWithFragmentCBuilder(
              DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;
          }

          @Override
          public ViewWithFragmentCBuilder setView(View view) {
            // checkNotNull rejects a null view with NullPointerException.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public MyApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if setView was never called.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCI(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCI, view);
          }
        }

        /**
         * Innermost component, holding references to the root, retained, activity and fragment
         * components.
         */
        private static final class ViewWithFragmentCI extends MyApplication_HiltComponents.ViewWithFragmentC {
          private final DaggerMyApplication_HiltComponents_SingletonC singletonCImpl;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ActivityCImpl activityCImpl;

          private final FragmentCI fragmentCI;

          private final ViewWithFragmentCI viewWithFragmentCI = this;

          /**
           * Stores the four parent references.
           */
          private ViewWithFragmentCI(DaggerMyApplication_HiltComponents_SingletonC singletonCImpl,
              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
              FragmentCI fragmentCI, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCI = fragmentCI;


          }
        }
      }
    }
  }
}
