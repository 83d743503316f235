/*
 * Lets the user set when a scene precondition is in effect: all day, daytime, night or a custom
 * time range, plus the repeat days and a city. The view model's preCondition flow holds the single
 * copy of that state. Click handlers and result launchers write to it through updateEffectiveTime
 * or locateCity, and the collector in initFlowScope redraws the cells on each emission. onCreate
 * must inflate the binding, register the launchers and attach listeners before it loads data and
 * starts collecting. On Finish the precondition is serialized to JSON and handed either to the RN
 * router callback or back to the calling activity as a result.
 */
package com.tuya.smart.scene.construct.extension

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.tuya.smart.commonbiz.api.family.FamilyConfigUtil
import com.tuya.smart.scene.business.util.ConfigUtil
import com.tuya.smart.scene.business.util.MapUtil
import com.tuya.smart.scene.business.util.MicroServiceUtil
import com.tuya.smart.scene.business.util.RelationUtil
import com.tuya.smart.scene.business.util.RouterManager
import com.tuya.smart.scene.business.util.SceneActivityUtil
import com.tuya.smart.scene.business.util.TimeUtil
import com.tuya.smart.scene.business.util.UIUtil
import com.tuya.smart.scene.construct.R
import com.tuya.smart.scene.construct.databinding.SceneActivityEffectivePeriodBinding
import com.tuya.smart.scene.ext.api.SceneExtProviderManager
import com.tuya.smart.scene.model.condition.LocationCity
import com.tuya.smart.scene.model.constant.EffectiveType
import com.tuya.smart.scene.model.constant.TimeInterval
import com.tuya.smart.scene.model.constant.TimerType
import com.tuya.smart.scene.model.edit.PreCondition
import com.tuya.smart.scene.model.result.data
import com.tuya.smart.scene.model.result.succeeded
import com.tuya.smart.uispecs.component.timepicker.SETimerPicker
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import com.tuya.smart.uispecs.component.util.TimeTransferUtils
import com.tuya.smart.widget.common.cell.TYCommonCell
import com.tuya.smart.widget.common.toolbar.bean.TextType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarActionType
import com.tuya.smart.widget.common.toolbar.bean.ToolbarBean

import dagger.hilt.android.AndroidEntryPoint

import java.util.TimeZone

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EffectivePeriodActivity : Hilt_EffectivePeriodActivity(), View.OnClickListener {
    /**
     * Provided by viewModels(), so the stored precondition lives as long as this activity's view
     * model, not the view.
     */
    private val viewModel: EffectivePeriodViewModel by viewModels()
    /**
     * The list order fixes the indexes used by setChoose and initChooseState: 0 all day, 1 day, 2
     * night, 3 custom.
     */
    private lateinit var cellArrays: List<TYCommonCell>
    lateinit var binding: SceneActivityEffectivePeriodBinding
    /**
     * All three launchers are assigned in intFeedResult during onCreate, because
     * registerForActivityResult has to run before the activity is started.
     */
    private lateinit var timeOptionResult: ActivityResultLauncher<Intent>
    private lateinit var locationResult: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    // 初始化选择状态
    private fun initChooseState(
        timeInterval: String?,
        start: String?,
        end: String?,
        timeZoneId: String?
    ) {
        // Maps the stored interval string to a cell index. A null or unknown interval leaves the
        // checkboxes untouched.
        if (timeInterval == TimeInterval.TIME_INTERVAL_ALL_DAY.value) {
            // 全天
            setChoose(0)
        } else if (timeInterval == TimeInterval.TIME_INTERVAL_DAY.value) {
            // 白天
            setChoose(1)
        } else if (timeInterval == TimeInterval.TIME_INTERVAL_NIGHT.value) {
            // 夜晚
            setChoose(2)
        } else if (timeInterval == TimeInterval.TIME_INTERVAL_CUSTOM.value) {
            // 自定义
            setChoose(3)
            // For example, in 24-hour mode with start "08:00" and end "18:00" the caption is
            // "08:00-18:00", then the judgeDay text, then the zone from the stored timeZoneId. In
            // 12-hour mode each time first goes through twentyfourTo12.
            val caption: String = if (ConfigUtil.isTime24Mode(applicationContext)) start + "-" + end + " " + TimeTransferUtils.judgeDay(
                this@EffectivePeriodActivity,
                start,
                end
            ) + " " + TimeTransferUtils.displayTimeZone(timeZoneId) else TimeTransferUtils.twentyfourTo12(start) + "-" + TimeTransferUtils.twentyfourTo12(
                end
            ) + " " + TimeTransferUtils.judgeDay(
                this@EffectivePeriodActivity,
                start,
                end
            ) + " " + TimeTransferUtils.displayTimeZone(timeZoneId)
            // Set after setChoose(3), because setChoose resets the custom caption only for other
            // positions.
            binding.tyCellCustom.setCaption(caption)
        }
    }

    private fun initData() {
        // The incoming JSON precondition is optional. Without it, the location falls back to the
        // home or device position.
        val precondition = intent.getStringExtra(EXTRA_PRECONDITION)
        if (!precondition.isNullOrEmpty()) {
            // A null parse result skips the whole block, so no location lookup runs at all.
            val condition = JSON.parseObject(
                intent.getStringExtra(EXTRA_PRECONDITION),
                PreCondition::class.java
            )
            condition?.run {
                // Priority is a stored city name first, then a bare city id that must be resolved,
                // and otherwise a fallback location.
                if (!expr.cityName.isNullOrEmpty()) {
                    // 有城市位置
                    viewModel.loadEffectiveTime(this)
                } else if (!expr.cityId.isNullOrEmpty()) {
                    // 只有城市 ID，先按 ID 查询城市
                    viewModel.loadEffectiveTime(this)
                    viewModel.viewModelScope.launch {
                        // If the id lookup fails, this falls back exactly as if no city had been
                        // stored.
                        val result = viewModel.locateCityByCityId(expr.cityId.toLong())
                        if (result.succeeded) {
                            // Keeps the original id and takes the name from the lookup result.
                            viewModel.updateEffectiveTime(
                                cityName = result.data?.city,
                                cityId = expr.cityId
                            )
                        } else {
                            showFamilyLocationSetting()
                        }
                    }
                } else {
                    viewModel.loadEffectiveTime(this)
                    showFamilyLocationSetting()
                }
            }
        } else {
            showFamilyLocationSetting()
        }
    }

    private fun initDialog() {
        // The picker listener below writes start and end straight into this expr object, not
        // through updateEffectiveTime, so no new state is emitted for these edits.
        val precondition = viewModel.preCondition.value.expr
        precondition?.run {
            val contentView =
                LayoutInflater.from(this@EffectivePeriodActivity).inflate(
                    R.layout.scene_dialog_effective_period,
                    null
                )
            // The first argument asks for 12-hour display whenever the device is not in 24-hour
            // mode.
            val timePicker: SETimerPicker = contentView.findViewById(R.id.timePicker)
            timePicker.setStartEndTime(
                !ConfigUtil.isTime24Mode(this@EffectivePeriodActivity),
                start,
                end
            )
            // Runs on every picker change, so edits are stored even if the dialog is later
            // dismissed without confirming.
            timePicker.setOnTimePickerChangeListener { startTime, endTue ->
                // 更新时间
                start = startTime
                end = endTue
            }
            FamilyDialogUtils.showBottomCustomDialog(
                this@EffectivePeriodActivity, "",
                "", contentView
            ) {
                // Confirm only refreshes the custom caption from the values the listener has
                // already written.
                chooseTime()
            }?.setOnDismissListener {
            }
        }
    }

    /**
     * launchWhenStarted pauses collection while the activity is stopped and resumes it on start.
     */
    @SuppressLint("RepeatOnLifecycleWrongUsage")
    private fun initFlowScope() {
        lifecycleScope.launchWhenStarted {
            viewModel.preCondition.collect { preCondition ->
                preCondition.expr?.let {
                    initChooseState(it.timeInterval, it.start, it.end, it.timeZoneId)
                    setRepeatTime(it.loops)
                    binding.tyCellLocation.setInfoText(it.cityName)
                }
            }
        }
    }

    private fun initListener() {
        // All six cells share the single onClick, which dispatches on view id.
        binding.tyCellPeriodRepeat.setOnClickListener(this)
        binding.tyCellLocation.setOnClickListener(this)
        binding.tyCellAllDay.setOnClickListener(this)
        binding.tyCellDay.setOnClickListener(this)
        binding.tyCellNight.setOnClickListener(this)
        binding.tyCellCustom.setOnClickListener(this)
    }

    private fun initView() {
        // Must run before setContentView in onCreate, and before anything reads binding.
        binding = SceneActivityEffectivePeriodBinding.inflate(layoutInflater)
        binding.toolbar.setTitle(resources.getString(R.string.scene_valid_time))
            .addRightAction(
                ToolbarBean(ToolbarActionType.Text, R.string.finish, TextType.Bold)
                { feedBackSuccess() }).addLeftAction(
                ToolbarBean(
                    ToolbarActionType.Text,
                    R.string.cancel, TextType.Normal
                ) { onBackPressed() }
            ).setToolbarBackgroundColor(Color.TRANSPARENT).hideTitleBarLine()
        cellArrays =
            mutableListOf(
                binding.tyCellAllDay,
                binding.tyCellDay,
                binding.tyCellNight,
                binding.tyCellCustom
            )
    }

    /**
     * Builds all result launchers in one place. A denied permission simply ends the location
     * attempt with no message.
     */
    private fun intFeedResult() {
        timeOptionResult = setTimeOptionResult()
        locationResult = setLocationResult()
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
                if (isGrant) {
                    // 该权限已开启
                    MapUtil.getLocation { longitude, latitude ->
                        locateCity(longitude.toString(), latitude.toString())
                    }
                }
            }
    }

    /**
     * forceName is passed only from the map provider callback, and becomes an empty string there
     * when the map reports no city.
     */
    private fun locateCity(lon: String, lat: String, forceName: String? = null) {
        viewModel.locateCity(lon, lat, forceName)
    }

    /**
     * Tries a provider fix first. A (0,0) fix is treated as no location and ends the attempt
     * silently. With no provider, coarse location permission is requested, and its callback reads
     * MapUtil.getLocation.
     */
    private fun locatePosition() {
        val locationProvider = SceneExtProviderManager.getInstance().sceneLocationProvider
        locationProvider?.let {
            val location = it.getLocation()
            if (location.latitude == 0.0 && location.longitude == 0.0) {
                return
            }
            locateCity(location.longitude.toString(), location.latitude.toString())
        } ?: run {
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    override fun initSystemBarColor() {
        UIUtil.initSystemBarColor(this, ContextCompat.getColor(this, R.color.ty_theme_color_b1))
    }

    // 设置选中
    private fun setChoose(pos: Int) {
        // Exactly one cell shows the checked icon when pos is 0..3; any other pos unchecks all
        // four.
        cellArrays.forEachIndexed { index, any ->
            any.setInfoFunctionButtonImage(
                AppCompatResources.getDrawable(
                    this,
                    if (pos == index) R.drawable.scene_ic_checkbox_checked else R.drawable.scene_ic_checkbox_uncheck
                )
            )
        }
        // Leaving custom restores the default subtitle so an old time range is not left on screen.
        if (pos != 3) {
            binding.tyCellCustom.setCaption(resources.getString(R.string.scene_custom_sub))
        }
    }

    // 城市
    private fun setLocationResult(): ActivityResultLauncher<Intent> {
        // The city list returns a LocationCity under "extra_location_result". Only RESULT_OK is
        // used, and a missing extra passes null name and id.
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data?.getSerializableExtra("extra_location_result") as LocationCity?
                viewModel.updateEffectiveTime(
                    cityName = result?.city,
                    cityId = result?.cityId
                )
            }
        }
    }

    // 设置重复时间
    private fun setRepeatTime(repeatValue: String?) {
        // The four fixed repeat modes get fixed strings. Any other value, null included, goes to
        // TimeUtil.getRepeatString.
        binding.tyCellPeriodRepeat.setInfoText(
            when (repeatValue) {
                TimerType.MODE_REPEAT_EVERYDAY.type -> binding.tyCellPeriodRepeat.resources.getString(
                    R.string.everyday
                )
                TimerType.MODE_REPEAT_WEEKDAY.type -> binding.tyCellPeriodRepeat.resources.getString(
                    R.string.weekday
                )
                TimerType.MODE_REPEAT_WEEKEND.type -> binding.tyCellPeriodRepeat.resources.getString(
                    R.string.weekend
                )
                TimerType.MODE_REPEAT_ONCE.type -> binding.tyCellPeriodRepeat.resources.getString(
                    R.string.clock_timer_once
                )
                else -> TimeUtil.getRepeatString(this, repeatValue)
            }
        )
    }

    /**
     * The timer option screen returns the chosen repeat string under "extra_loops_result"; cancels
     * are ignored.
     */
    private fun setTimeOptionResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val loop = it.data?.getStringExtra("extra_loops_result")
                viewModel.updateEffectiveTime(
                    loops = loop
                )
            }
        }
    }

    private fun feedBackSuccess() {
        // The RN path finishes first and sends the whole precondition as JSON under
        // "key_precondition_router", without the city check the native path applies.
        if (intent.getBooleanExtra(EXTRA_IS_FROM_RN, false)) {
            finish()
            MicroServiceUtil.getRnRouterService()?.callbackSuccess(
                "key_precondition_router", JSON.toJSONString(
                    viewModel.preCondition.value
                )
            )
        } else {
            // 条件页填写数据校验
            val preCondition = viewModel.preCondition.value
            val expr = preCondition.expr
            // Day and night intervals are rejected when both city name and id are blank. All-day
            // and custom pass with no city.
            if ((expr.timeInterval == TimeInterval.TIME_INTERVAL_NIGHT.value || expr.timeInterval == TimeInterval.TIME_INTERVAL_DAY.value) && (expr.cityName.isBlank() && expr.cityId.isBlank())) {
                UIUtil.showToast(this, getString(R.string.scene_effective_period_err))
                return
            }
            // 非RN页面跳转
            val intent = Intent()
            intent.putExtra(RESULT_PRECONDITION, JSON.toJSONString(preCondition))
            setResult(Activity.RESULT_OK, intent)
            // Uses the same back helper and argument as onBackPressed, so both exits leave the
            // screen the same way.
            SceneActivityUtil.back(this, 4)
        }
    }

    /**
     * The display times are converted for 12-hour mode, but judgeDay still gets the raw 24-hour
     * values. For example, start "13:00" is shown converted, while "13:00" goes to judgeDay. The
     * zone shown is the device default, not the stored timeZoneId.
     */
    private fun chooseTime() {
        viewModel.preCondition.value.expr?.let {
            val is12Mode = !ConfigUtil.isTime24Mode(this)
            var start = it.start
            if (is12Mode) {
                start = TimeTransferUtils.twentyfourTo12(start)
            }
            var end = it.end
            if (is12Mode) {
                end = TimeTransferUtils.twentyfourTo12(end)
            }
            var caption = start + "-" + end + " " + TimeTransferUtils.judgeDay(
                this@EffectivePeriodActivity,
                it.start,
                it.end
            ) + " " + TimeTransferUtils.displayTimeZone(TimeZone.getDefault().id)
            binding.tyCellCustom.setCaption(caption)
        }
    }

    private fun showFamilyLocationSetting() {
        // A saved home position wins over everything else. It counts as set when either coordinate
        // is nonzero.
        if (RelationUtil.getHomeLat() != 0.0 || RelationUtil.getHomeLon() != 0.0) {
            locateCity(RelationUtil.getHomeLon().toString(), RelationUtil.getHomeLat().toString())
            return
        }
        val locationProvider = SceneExtProviderManager.getInstance().sceneLocationProvider
        locationProvider?.let {
            val location = it.getLocation()
            // A (0,0) provider fix ends the attempt without trying other sources.
            if (location.latitude == 0.0 && location.longitude == 0.0) {
                return
            }
            locateCity(location.longitude.toString(), location.latitude.toString())
        } ?: run {
            // && binds tighter than ||, so this reads hasAMap || (hasGoogleMap &&
            // isForeignAccount()).
            if (MapUtil.hasAMap || MapUtil.hasGoogleMap && ConfigUtil.isForeignAccount()) {
                // Without home management, the prompt is skipped and the device location is used
                // directly.
                if (!FamilyConfigUtil.isSupportHomeManager()) {
                    // 不支持跳转位置信息界面
                    locatePosition()
                    return
                }
                // 提示去设置家庭位置
                UIUtil.showConfirmDialog(
                    this@EffectivePeriodActivity,
                    getString(R.string.ty_scene_goto_set_home_location),
                    getString(R.string.ty_scene_no_home_location),
                    R.string.ty_scene_home_location_set,
                    onConfirm = {
                        RouterManager.launchFamilyUpdateMap(this, EXTERNAL_LOCATION_MAP_REQ_CODE)
                    },
                    onCancel = {
                        locatePosition()
                    })
            } else {
                locatePosition()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The same request code serves the family map and the location map. A cancel falls back to
        // the device location. Any other result reads "lng" and "lat", each defaulting to 0.0 when
        // absent.
        if (requestCode == EXTERNAL_LOCATION_MAP_REQ_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                locatePosition()
            } else {
                locateCity(
                    data?.getDoubleExtra("lng", 0.0).toString(),
                    data?.getDoubleExtra("lat", 0.0).toString()
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // RN callers get a failure callback for the same key used on success. Native callers get
        // RESULT_CANCELED.
        if (intent.getBooleanExtra(EXTRA_IS_FROM_RN, false)) {
            MicroServiceUtil.getRnRouterService()?.callbackFailure("key_precondition_router")
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        SceneActivityUtil.back(this, 4)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ty_cell_period_repeat -> {
                // Opens the repeat picker with the current loops, or every day when there are
                // none. The answer returns through timeOptionResult.
                MicroServiceUtil.getConditionService()?.launchTimerOptionActivity(
                    this,
                    viewModel.preCondition.value.expr?.loops
                        ?: TimerType.MODE_REPEAT_EVERYDAY.type,
                    EffectiveType.NoTip.ordinal,
                    timeOptionResult
                )
            }
            R.id.ty_cell_location -> {
                // Three routes, in order: an extension map provider that answers by callback with
                // coordinates and city, then the Google location map for foreign accounts via
                // request code, then the city list via locationResult.
                val mapProvider = SceneExtProviderManager.getInstance().sceneMapProvider
                mapProvider?.let {
                    it.openMapActivity(this) { longitude, latitude, city, country ->
                        locateCity(longitude.toString(), latitude.toString(), if (city.isNullOrEmpty()) "" else city)
                    }
                } ?: run {
                    if (ConfigUtil.isForeignAccount() && MapUtil.hasGoogleMap) {
                        RouterManager.launchLocationMap(
                            this,
                            EXTERNAL_LOCATION_MAP_REQ_CODE
                        )
                    } else {
                        MicroServiceUtil.getConditionService()?.launchChooseCity(this, locationResult)
                    }
                }
            }
            R.id.ty_cell_all_day -> {
                // All three preset intervals store 00:00–23:59 and differ only in timeInterval.
                viewModel.updateEffectiveTime(
                    timeInterval = TimeInterval.TIME_INTERVAL_ALL_DAY.value,
                    start = "00:00",
                    end = "23:59"
                )
            }
            R.id.ty_cell_day -> {
                viewModel.updateEffectiveTime(
                    timeInterval = TimeInterval.TIME_INTERVAL_DAY.value,
                    start = "00:00",
                    end = "23:59"
                )
            }
            R.id.ty_cell_night -> {
                viewModel.updateEffectiveTime(
                    timeInterval = TimeInterval.TIME_INTERVAL_NIGHT.value,
                    start = "00:00",
                    end = "23:59"
                )
            }
            // Custom keeps the existing start and end, then opens the picker seeded with them.
            R.id.ty_cell_custom -> {
                // 选择时间
                viewModel.updateEffectiveTime(
                    timeInterval = TimeInterval.TIME_INTERVAL_CUSTOM.value
                )
                initDialog()
            }
            else -> {
            }
        }
    }

    /**
     * Order matters. The binding must exist before setContentView and initListener. Launchers are
     * registered before data loading may request permission. Collection starts last, after the
     * initial load has been kicked off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setContentView(binding.root)
        intFeedResult()
        initListener()
        initData()
        initFlowScope()
    }

    companion object {
        /**
         * Chooses between RN router callbacks and activity results in feedBackSuccess and
         * onBackPressed.
         */
        private const val EXTRA_IS_FROM_RN = "extra_is_from_rn"

        private const val EXTRA_PRECONDITION = "extra_precondition"

        /**
         * Key under which a native caller receives the precondition JSON on RESULT_OK.
         */
        const val RESULT_PRECONDITION = "result_precondition"

        /**
         * Matched in onActivityResult for both map screens launched with it.
         */
        private const val EXTERNAL_LOCATION_MAP_REQ_CODE = 0

        /**
         * context is cast to Activity on every path. RN launches, and native launches without a
         * resultLauncher, start the screen without a way to collect RESULT_PRECONDITION. With a
         * launcher, the caller gets the JSON through it.
         */
        fun launchEffectivePeriodActivity(
            context: Context,
            preConditionString: String?,
            isFromRn: Boolean,
            resultLauncher: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent().apply {
                putExtra(EXTRA_PRECONDITION, preConditionString)
                putExtra(EXTRA_IS_FROM_RN, isFromRn)
                setClass(context, EffectivePeriodActivity::class.java)
            }
            if (isFromRn) {
                SceneActivityUtil.startActivity(
                    context as Activity,
                    intent,
                    3,
                    false
                )
            } else {
                resultLauncher?.let {
                    SceneActivityUtil.startActivityForResult(
                        context as Activity,
                        intent,
                        it,
                        3,
                        false
                    )
                } ?: run {
                    SceneActivityUtil.startActivity(
                        context as Activity,
                        intent,
                        3,
                        false
                    )
                }
            }
        }
    }
}
