/*
 * Hilt's component declarations for the app (Hilt's processor output, written by hand since no annotation
 * processor runs in this build). DaggerMyApplication_HiltComponents_SingletonC implements these abstract
 * components; the interfaces they implement are what Hilt's runtime and the bundle's Hilt_* classes cast
 * the components to (entry points and generated injectors). The checked-in implementation names its
 * builders' setters and its entry-point getters setX/getXComponentBuilder/getInternalFactoryFactory, where
 * Hilt's runtime calls x()/xComponentBuilder()/getHiltInternalFactoryFactory(): each component bridges the two.
 */
package cn.calrilia.szj;

import com.tuya.samrt.scene.condition.geofencing.GeofencingModeActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.member.LockMemberActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.position.ChooseCityActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.timer.TimerActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.timer.TimerOptionActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.weather.WeatherListActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.weather.detail.SunTimerDialogFragment;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailActivity_GeneratedInjector;
import com.tuya.samrt.scene.condition.weather.detail.WeatherEnumFragment;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.action.linkage.ChooseLinkageActivity;
import com.tuya.smart.scene.action.linkage.LinkageTypeListActivity;
import com.tuya.smart.scene.action.push.MessagePushActivity;
import com.tuya.smart.scene.action.push.ShoppingServiceFragment;
import com.tuya.smart.scene.construct.detail.ActionDialogFragment;
import com.tuya.smart.scene.construct.detail.ConditionDialogFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActionFragment;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity_GeneratedInjector;
import com.tuya.smart.scene.construct.detail.SceneDetailConditionFragment;
import com.tuya.smart.scene.construct.extension.EffectivePeriodActivity;
import com.tuya.smart.scene.construct.extension.IconStyleActivity;
import com.tuya.smart.scene.construct.extension.SceneExtensionInfoActivity;
import com.tuya.smart.scene.construct.guide.ConstructActionFragment;
import com.tuya.smart.scene.construct.guide.ConstructConditionFragment;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import com.tuya.smart.scene.construct.service.SceneConstructServiceImpl;
import com.tuya.smart.scene.core.domain.edit.ClearEditSceneUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditActionUseCase;
import com.tuya.smart.scene.core.domain.edit.UpdateEditConditionUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase;
import com.tuya.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseFragment;
import com.tuya.smart.scene.device.datapoint.ActionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.ConditionDatapointListActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceCalTypeActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity;
import com.tuya.smart.scene.device.datapoint.detail.DeviceOtherTypeFragment;
import com.tuya.smart.scene.device.datapoint.detail.DeviceValueTypeFragment;
import com.tuya.smart.scene.home.automation.AutomationListFragment;
import com.tuya.smart.scene.home.automation.NormalAutomationListFragment;
import com.tuya.smart.scene.home.dashboard.SceneDashboardFragment;
import com.tuya.smart.scene.home.device.DeviceScenesActivity;
import com.tuya.smart.scene.home.execute.ExecuteResultFragment;
import com.tuya.smart.scene.home.invalid.SceneInvalidDialogActivity;
import com.tuya.smart.scene.home.manual.ManualListFragment;
import com.tuya.smart.scene.home.manual.NormalManualListFragment;
import com.tuya.smart.scene.home.offline.SceneOfflineDeviceListDialogFragment;
import com.tuya.smart.scene.home.sort.SceneSortActivity_GeneratedInjector;
import com.tuya.smart.scene.home.tab.SceneViewPagerFragment;
import com.tuya.smart.scene.home.widget.GuideDialogFragment;
import com.tuya.smart.scene.recommend.detail.RecommendDetailActivity;
import com.tuya.smart.scene.recommend.list.RecommendListFragment;
import com.tuya.smart.scene.record.detail.SceneLogDetailActivity_GeneratedInjector;
import com.tuya.smart.scene.record.exception.ExceptionDetailActivity_GeneratedInjector;
import com.tuya.smart.scene.record.list.SceneLogsActivity_GeneratedInjector;
import com.tuya.smart.scene.repository.api.DeviceRepository;
import com.tuya.smart.scene.repository.api.EditSceneRepository;
import com.tuya.smart.scene.widget.SceneAppWidget_GeneratedInjector;
import kotlinx.coroutines.CoroutineScope;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

public final class MyApplication_HiltComponents {
    private MyApplication_HiltComponents() {
    }

    /** Root component: application injection, the scene bundle's singleton entry points. */
    public abstract static class SingletonC implements MyApplication_GeneratedInjector,
            SceneAppWidget_GeneratedInjector,
            SceneConstructServiceImpl.RouterEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent, GeneratedComponent {
        public abstract ServiceComponentBuilder getServiceComponentBuilder();

        public abstract ActivityRetainedComponentBuilder getActivityRetainedComponentBuilder();

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return getServiceComponentBuilder();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return getActivityRetainedComponentBuilder();
        }

        public abstract CoroutineScope getApplicationScope();

        public abstract LoadDeviceRecommendListUseCase LoadDeviceRecommendListUseCase();

        public abstract LoadRecommendMatchTwoUseCase LoadRecommendMatchTwoUseCase();

        public abstract ClearEditSceneUseCase getClearEditSceneUseCase();

        public abstract EditSceneRepository getEditSceneRepository();

        public abstract UpdateEditConditionUseCase getUpdateEditConditionUseCase();

        public abstract UpdateEditActionUseCase getUpdateEditActionUseCase();

        public abstract DeviceRepository getDeviceRepository();
    }

    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
            Builder setService(Service service);

            @Override
            default ServiceComponentBuilder service(Service service) {
                return setService(service);
            }
        }
    }

    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        public abstract ActivityComponentBuilder getActivityComponentBuilder();

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return getActivityComponentBuilder();
        }

        public interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        public interface Builder extends ViewModelComponentBuilder {
            Builder setSavedStateHandle(SavedStateHandle handle);

            @Override
            default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return setSavedStateHandle(handle);
            }
        }
    }

    /** Activity component; the checked-in implementation names Hilt's factory entry point getInternalFactoryFactory. */
    public abstract static class ActivityC implements ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            ChooseCityActivity_GeneratedInjector,
            ExceptionDetailActivity_GeneratedInjector,
            GeofencingModeActivity_GeneratedInjector,
            LockMemberActivity_GeneratedInjector,
            SceneDetailActivity_GeneratedInjector,
            SceneLogDetailActivity_GeneratedInjector,
            SceneLogsActivity_GeneratedInjector,
            SceneSortActivity_GeneratedInjector,
            TimerActivity_GeneratedInjector,
            TimerOptionActivity_GeneratedInjector,
            WeatherDetailActivity_GeneratedInjector,
            WeatherListActivity_GeneratedInjector,
            GeneratedComponent {
        public abstract DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory();

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return getInternalFactoryFactory();
        }

        public abstract Set<String> getViewModelKeys();

        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        public abstract FragmentComponentBuilder getFragmentComponentBuilder();

        public abstract ViewComponentBuilder getViewComponentBuilder();

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return getFragmentComponentBuilder();
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return getViewComponentBuilder();
        }

        public abstract void injectActionDatapointListActivity(ActionDatapointListActivity actionDatapointListActivity);

        public abstract void injectChooseLinkageActivity(ChooseLinkageActivity chooseLinkageActivity);

        public abstract void injectConditionDatapointListActivity(ConditionDatapointListActivity conditionDatapointListActivity);

        public abstract void injectConstructGuideActivity(ConstructGuideActivity constructGuideActivity);

        public abstract void injectDelayActivity(DelayActivity delayActivity);

        public abstract void injectDeviceCalTypeActivity(DeviceCalTypeActivity deviceCalTypeActivity);

        public abstract void injectDeviceChooseActivity(DeviceChooseActivity deviceChooseActivity);

        public abstract void injectDeviceConditionDetailActivity(DeviceConditionDetailActivity deviceConditionDetailActivity);

        public abstract void injectDeviceScenesActivity(DeviceScenesActivity deviceScenesActivity);

        public abstract void injectEffectivePeriodActivity(EffectivePeriodActivity effectivePeriodActivity);

        public abstract void injectIconStyleActivity(IconStyleActivity iconStyleActivity);

        public abstract void injectLinkageTypeListActivity(LinkageTypeListActivity linkageTypeListActivity);

        public abstract void injectMessagePushActivity(MessagePushActivity messagePushActivity);

        public abstract void injectRecommendDetailActivity(RecommendDetailActivity recommendDetailActivity);

        public abstract void injectSceneExtensionInfoActivity(SceneExtensionInfoActivity sceneExtensionInfoActivity);

        public abstract void injectSceneInvalidDialogActivity(SceneInvalidDialogActivity sceneInvalidDialogActivity);

        public interface Builder extends ActivityComponentBuilder {
            Builder setActivity(Activity activity);

            @Override
            default ActivityComponentBuilder activity(Activity activity) {
                return setActivity(activity);
            }
        }
    }

    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        public interface Builder extends ViewComponentBuilder {
            Builder setView(View view);

            @Override
            default ViewComponentBuilder view(View view) {
                return setView(view);
            }
        }
    }

    public abstract static class FragmentC implements FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        public abstract DefaultViewModelFactories.InternalFactoryFactory getInternalFactoryFactory();

        public abstract ViewWithFragmentComponentBuilder getViewWithFragmentComponentBuilder();

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return getViewWithFragmentComponentBuilder();
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return getInternalFactoryFactory();
        }

        public abstract void injectActionDialogFragment(ActionDialogFragment actionDialogFragment);

        public abstract void injectAutomationListFragment(AutomationListFragment automationListFragment);

        public abstract void injectConditionDialogFragment(ConditionDialogFragment conditionDialogFragment);

        public abstract void injectConstructActionFragment(ConstructActionFragment constructActionFragment);

        public abstract void injectConstructConditionFragment(ConstructConditionFragment constructConditionFragment);

        public abstract void injectDeviceChooseFragment(DeviceChooseFragment deviceChooseFragment);

        public abstract void injectDeviceOtherTypeFragment(DeviceOtherTypeFragment deviceOtherTypeFragment);

        public abstract void injectDeviceValueTypeFragment(DeviceValueTypeFragment deviceValueTypeFragment);

        public abstract void injectExecuteResultFragment(ExecuteResultFragment executeResultFragment);

        public abstract void injectGuideDialogFragment(GuideDialogFragment guideDialogFragment);

        public abstract void injectManualListFragment(ManualListFragment manualListFragment);

        public abstract void injectNormalAutomationListFragment(NormalAutomationListFragment normalAutomationListFragment);

        public abstract void injectNormalManualListFragment(NormalManualListFragment normalManualListFragment);

        public abstract void injectRecommendListFragment(RecommendListFragment recommendListFragment);

        public abstract void injectSceneDashboardFragment(SceneDashboardFragment sceneDashboardFragment);

        public abstract void injectSceneDetailActionFragment(SceneDetailActionFragment sceneDetailActionFragment);

        public abstract void injectSceneDetailConditionFragment(SceneDetailConditionFragment sceneDetailConditionFragment);

        public abstract void injectSceneOfflineDeviceListDialogFragment(SceneOfflineDeviceListDialogFragment sceneOfflineDeviceListDialogFragment);

        public abstract void injectSceneViewPagerFragment(SceneViewPagerFragment sceneViewPagerFragment);

        public abstract void injectShoppingServiceFragment(ShoppingServiceFragment shoppingServiceFragment);

        public abstract void injectSunTimerDialogFragment(SunTimerDialogFragment sunTimerDialogFragment);

        public abstract void injectWeatherEnumFragment(WeatherEnumFragment weatherEnumFragment);

        public interface Builder extends FragmentComponentBuilder {
            Builder setFragment(Fragment fragment);

            @Override
            default FragmentComponentBuilder fragment(Fragment fragment) {
                return setFragment(fragment);
            }
        }
    }

    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
            Builder setView(View view);

            @Override
            default ViewWithFragmentComponentBuilder view(View view) {
                return setView(view);
            }
        }
    }
}
