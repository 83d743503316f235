/*
 * Lets the user pick a recording mode and mark slots on a RecordPlanCalendarView, keeping the
 * select-all and clear buttons enabled or greyed to match. The two mode TextViews act as a radio
 * pair, and their selected state is the only record of the mode. currentMode reads that state back
 * and pushes it to the calendar after each switch. Leaving with unsaved calendar changes prompts a
 * save dialog. onCreate fixes portrait, inflates the layout, then builds the toolbar, views and
 * presenter in that order, and lifecycle events are forwarded to the presenter.
 */
package com.tuya.smart.ipc.panelmore.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tuya.smart.camera.base.activity.BaseCameraActivity
import com.tuya.smart.camera.uiview.extend.enableWithGray
import com.tuya.smart.ipc.camera.ui.R
import com.tuya.smart.ipc.panelmore.contract.CameraRecordModeTimingSettingContract
import com.tuya.smart.ipc.panelmore.presenter.CameraRecordModeTimingSettingPresenter
import com.tuya.smart.ipc.panelmore.view.RecordPlanCalendarView
import com.tuya.smart.uispecs.component.dialog.FamilyDialog
import com.tuya.smart.uispecs.component.dialog.FooterConfirmAndCancelManager
import com.tuya.smart.uispecs.component.dialog.TitleManager

class CameraRecordModeTimingSettingActivity : BaseCameraActivity(),CameraRecordModeTimingSettingContract.View{

    /**
     * Nullable because it is created only at the end of onCreate, so the lifecycle forwards use
     * safe calls.
     */
    private var mPresenter: CameraRecordModeTimingSettingPresenter? = null

    private fun initPresenter(){
        // mDevId comes from BaseCameraActivity. The activity passes itself as both the context and
        // the contract view.
        mPresenter = CameraRecordModeTimingSettingPresenter(this, mDevId, this)
    }

    // '1' continuous recording, '2' event recording, '0' none
    private fun currentMode(): Char {
        // Continuous wins if both views were ever selected together. The click handlers below
        // always deselect the other view, which prevents that.
        if (findViewById<TextView>(R.id.tv_record_cont).isSelected) {
            return '1'
        }
        if (findViewById<TextView>(R.id.tv_record_event).isSelected) {
            return '2'
        }
        return '0'
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(){
        // Continuous is the default and is set before the calendar reads currentMode below, so the
        // calendar starts in mode '1'.
        findViewById<TextView>(R.id.tv_record_cont).isSelected = true
        findViewById<TextView>(R.id.tv_record_cont).setOnClickListener {
            // The tapped view is selected and the other cleared before currentMode is read, so the
            // calendar receives the new mode, not the old one. The buttons are then re-evaluated
            // because select-all depends on the mode.
            findViewById<TextView>(R.id.tv_record_cont).apply {
                isSelected = true
            }
            findViewById<TextView>(R.id.tv_record_event).apply {
                isSelected = false
            }
            findViewById<RecordPlanCalendarView>(R.id.view_calendar).apply {
                setCurrentMode(currentMode())
            }
            updateBottomOption()
        }

        findViewById<TextView>(R.id.tv_record_event).setOnClickListener {
            findViewById<TextView>(R.id.tv_record_event).apply {
                isSelected = true
            }
            findViewById<TextView>(R.id.tv_record_cont).apply {
                isSelected = false
            }
            findViewById<RecordPlanCalendarView>(R.id.view_calendar).apply {
                setCurrentMode(currentMode())
            }
            updateBottomOption()
        }

        // Any selection change inside the calendar re-runs updateBottomOption.
        // CalendarPostRunnable is queued on the view's message queue rather than run immediately.
        findViewById<RecordPlanCalendarView>(R.id.view_calendar).apply {
            setCurrentMode(currentMode())
            setOnSelectedCallback {
                updateBottomOption()
            }
            post(CalendarPostRunnable(this@CameraRecordModeTimingSettingActivity))
        }

        findViewById<TextView>(R.id.tv_select_all).apply {
            setOnClickListener(SelectAllClickListener(this@CameraRecordModeTimingSettingActivity))
        }

        findViewById<TextView>(R.id.tv_select_clear).apply {
            setOnClickListener(SelectClearClickListener(this@CameraRecordModeTimingSettingActivity))
        }

        // Sets the initial button states once every listener is attached.
        updateBottomOption()
    }

    /**
     * onCancel defaults to null. Both callbacks are handed to FooterConfirmCancelListener, and the
     * dialog can also be cancelled without choosing.
     */
    private fun showConfirmAndCancelDialog(hint: String,
                                           onConfirm : ()-> Unit,
                                           onCancel : (()-> Unit)? = null){
        val footer = FooterConfirmAndCancelManager(
                this,
                getString(R.string.ty_cancel),
                getString(R.string.ty_confirm),
                FooterConfirmCancelListener(onConfirm, onCancel)
        )

        footer.setConfirmAndCancelColor(
                ContextCompat.getColor(this, R.color.orange_58),
                ContextCompat.getColor(this, R.color.uispecs_text_color_title_second)
        )

        FamilyDialog.Builder.create()
                .TitleBuild(TitleManager(this, hint, true))
                .FooterBuild(footer)
                .CancelBuild(true)
                .build().show(this)
    }

    fun updateBottomOption(){
        // Select-all is enabled when the calendar is not fully selected. It is also enabled when
        // every slot is selected but some belong to the other mode. For example, with every slot
        // selected and continuous active, it is enabled only if didSelectedEvent is true. Clear is
        // enabled whenever anything is selected at all.
        findViewById<TextView>(R.id.tv_select_all).enableWithGray(
                !findViewById<RecordPlanCalendarView>(R.id.view_calendar).didSelectedAll()
                || (findViewById<TextView>(R.id.tv_record_cont).isSelected && findViewById<RecordPlanCalendarView>(R.id.view_calendar).didSelectedEvent())
                || (findViewById<TextView>(R.id.tv_record_event).isSelected && findViewById<RecordPlanCalendarView>(R.id.view_calendar).didSelectedCont())
        )

        findViewById<TextView>(R.id.tv_select_clear).enableWithGray(
                findViewById<RecordPlanCalendarView>(R.id.view_calendar).didSelected()
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        // The back arrow is removed and replaced by a cancel action that goes through
        // onBackPressed, so the unsaved-changes check still applies. The menu's action_choice item
        // is relabelled as finish.
        mToolBar?.navigationIcon = null
        mToolBar?.setNavigationOnClickListener(null)
        setDisplayHomeAsCancel(View.OnClickListener {
            this.onBackPressed()
        })
        setMenu (R.menu.camera_localvideo_menu_toolbar, ToolbarListener(this))
        mToolBar?.menu?.findItem(R.id.action_choice)?.apply {
            title = getString(R.string.finish)
        }
    }

    override fun onBackPressed() {
        // With changes, confirming runs SaveAndExitAction, and cancelling leaves without saving.
        // super@ is needed inside the lambda so it calls the superclass and not this override,
        // which would show the dialog again. Without changes, the screen simply closes.
        if (findViewById<RecordPlanCalendarView>(R.id.view_calendar).didChanged()){
            showConfirmAndCancelDialog(
                    getString(R.string.ipc_record_timing_set_save_remind),
                    SaveAndExitAction(this),
                    {
                        super@CameraRecordModeTimingSettingActivity.onBackPressed()
                    }
                    )
        }else {
            super.onBackPressed()
        }
    }

    override fun getPageName(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is requested before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.camera_activity_record_timing_setting)
        initToolbar()
        initView()
        // Created last, after the views and their listeners exist.
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mPresenter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.onResume()
    }

    companion object {
        private const val TAG = "CameraRecordModeTimingSettingActivity"

        @JvmStatic
        fun getRecordModeTimingSettingActivityIntent(devId: String?, context: Context?): Intent {
            // Both arguments may be null, and devId is stored under extra_camera_uuid unchanged.
            val recordModeTimingSettingIntent =
                    Intent(context, CameraRecordModeTimingSettingActivity::class.java).apply {
                        putExtra("extra_camera_uuid", devId)
                    }
            return recordModeTimingSettingIntent
        }
    }
}
