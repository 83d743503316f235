/*
 * Lets the user move devices between two lists, those already in the group and those that can be
 * added, and confirm the result through a presenter. onCreate sets the layout and toolbar, then
 * the views and adapters, and builds the presenter last from the intent's target and extras. The
 * presenter pushes data in through updateAddDeviceList, loadStart and loadFinish, and reads the
 * lists back through getAddedDeviceList and getBeAddedDeviceList. The save button follows the size
 * of the added list, except in remote-controller flows.
 */
package com.tuya.smart.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean
import com.tuya.smart.android.common.utils.TuyaUtil
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil
import com.tuya.smart.group.R
import com.tuya.smart.group.action.RouterUtils
import com.tuya.smart.group.adapter.StandardSigMeshAdapter
import com.tuya.smart.group.business.ConfigBusiness
import com.tuya.smart.group.mvp.contract.present.IGroupListPresenter
import com.tuya.smart.group.mvp.contract.view.IGroupListView
import com.tuya.smart.group.mvp.presenter.PresenterFactory
import com.tuya.smart.group.utils.DialogUtils
import com.tuya.smart.theme.TyTheme
import com.tuya.smart.uispecs.component.util.DrawableUtils
import com.tuya.smart.utils.CommonUtil
import com.tuyasmart.stencil.base.activity.BaseActivity

open class GroupListActivity : BaseActivity(), IGroupListView {
    /**
     * Assigned by initPresenter at the end of onCreate, so toolbar clicks and onDestroy reach it
     * through safe calls.
     */
    var mGroupDeviceListPresenter: IGroupListPresenter? = null
    private var configBusiness: ConfigBusiness? = null
    /**
     * Each click moves the same bean object from one adapter to the other, so both lists share the
     * bean instances that the presenter supplied.
     */
    private val mAddedAdapter: StandardSigMeshAdapter by lazy { StandardSigMeshAdapter(this, ArrayList<GroupDeviceDetailBean>()) }
    private val mNotAddAdapter: StandardSigMeshAdapter by lazy { StandardSigMeshAdapter(this,ArrayList<GroupDeviceDetailBean>()) }

    companion object {
        private const val TAG = "GroupDeviceListActivity"
        @JvmStatic
        fun launcher(context: Context, target: String, bundle: Bundle, requestCode: Int) {
            val intent = Intent(context, GroupListActivity::class.java)
            intent.putExtra(EXTRA_TARGET, target)
            intent.putExtras(bundle)
            val isActivity = context is Activity
            if (!isActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (isActivity && requestCode > 0) {
                (context as Activity).startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }

        const val EXTRA_TARGET = "target"
        const val EXTRA_MESH_ID = "meshId"
        const val EXTRA_DEV_ID = "devId"
        const val EXTRA_GROUP_ID = "groupId"
        const val EXTRA_PRODUCT_ID = "extra_product_id"

//         group url

        const val GROUP_GUIDE_URL = "group_guide_url"

        const val LANG = "lang"
    }

    /**
     * Replaces any earlier ConfigBusiness. Only the latest instance gets onDestroy, and
     * ConfigResultListener stores the returned guide URL.
     */
    private fun getConfig() {
        configBusiness = ConfigBusiness()
        configBusiness?.getConfig(ConfigResultListener())
    }

    private fun initPageToolbar() {
        super.initToolbar()
        CommonUtil.initSystemBarColor(this, Color.TRANSPARENT)
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { finishActivity() }
        findViewById<TextView>(R.id.tvSave)!!.setOnClickListener {
            mGroupDeviceListPresenter?.doConfirm()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvAddedView)!!.layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rvAddedView)!!.adapter = mAddedAdapter
        // Offline devices open a help dialog and stay where they are. Online ones move to the
        // other list, flip isChecked and refresh the save button.
        mAddedAdapter.setOnItemClickListener { bean ->
            if (!bean.isOnline) {
                DialogUtils.showMeshHelpPageDialog(this@GroupListActivity)
                return@setOnItemClickListener
            }
            mAddedAdapter.removeData(bean)
            bean.isChecked = !bean.isChecked
            mNotAddAdapter.addData(bean)
            updateRightButton()
        }

        findViewById<RecyclerView>(R.id.rvNotAddView)!!.layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rvNotAddView)!!.adapter = mNotAddAdapter
        // Same rules as the handler above, in the opposite direction.
        mNotAddAdapter.setOnItemClickListener { bean ->
            if (!bean.isOnline()) {
                DialogUtils.showMeshHelpPageDialog(this@GroupListActivity)
                return@setOnItemClickListener
            }
            mNotAddAdapter.removeData(bean)
            bean.isChecked = !bean.isChecked()
            mAddedAdapter.addData(bean)
            updateRightButton()


        }
    }

    private fun initSwipeRefreshLayout() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.ty_theme_color_m1
        )
        // Disabling stops pull gestures, so the spinner appears only through loadStart and
        // loadFinish.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setEnabled(false)
    }

    private fun initTips() {
        // setCompoundDrawables draws nothing without explicit bounds, so the tinted icon is given
        // its minimum size first.
        val drawable = DrawableUtils.tintDrawable(resources.getDrawable(R.drawable.group_icon_tip), TyTheme.B1().n4)
        drawable!!.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tvTipDesc).setCompoundDrawables(drawable, null, null, null)
        findViewById<TextView>(R.id.tvTipDesc).setOnClickListener { RouterUtils.gotoGroupIntroductionPage() }
        val bundle = intent.extras
        val target = bundle?.getString(EXTRA_TARGET)
        findViewById<TextView>(R.id.tvTipDesc).setText(
            getString(
                if (isRemoteController(target)) {
                    R.string.ty_zigbee_pair_top_tip
                } else {
                    R.string.group_create_control_tip
                }
            )
        )
    }

    private fun initUrl() {
        // Fetches config when the current language differs from the stored one, recording the new
        // language first, or when no guide URL is stored yet. For example, switching from en to fr
        // fetches once, and later launches in fr fetch again only while the URL is still empty.
        // Any exception is printed and the screen goes on.
        try {
            val lang = TuyaUtil.getLang(this)
            val oldLang = TYSecurityPreferenceGlobalUtil.getString(LANG)
            if (lang.compareTo(oldLang, ignoreCase = true) != 0
            ) {
                TYSecurityPreferenceGlobalUtil.set(LANG, lang)
                getConfig()
            } else {
                val url = TYSecurityPreferenceGlobalUtil.getString(GROUP_GUIDE_URL)
                if (url.isNullOrEmpty()) {
                    getConfig()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        initTips()
        initSwipeRefreshLayout()
        initRecyclerView()
        initUrl()
    }

    /**
     * Only these two exact target strings count. A null target gives false.
     */
    private fun isRemoteController(target: String?): Boolean {
        return "zigbee_pair" == target || "meshLocalGroup" == target
    }

    override fun getAddedDeviceList(): List<GroupDeviceDetailBean> {
        return mAddedAdapter.getData()
    }

    override fun getBeAddedDeviceList(): List<GroupDeviceDetailBean> {
        return mNotAddAdapter.getData()
    }

    /**
     * Open so subclasses can supply another presenter. The factory chooses by the target extra and
     * is given this activity for its last two arguments.
     */
    protected open fun initPresenter() {
        mGroupDeviceListPresenter = PresenterFactory.generatePresenter(
            intent.getStringExtra(EXTRA_TARGET),
            intent.extras,
            this,
            this
        )
    }

    override fun loadFinish() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
    }

    override fun loadStart() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(true)
    }

    /**
     * Views and adapters are set up before the presenter, so any view callback it makes finds them
     * ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standard_sig_mesh)
        initPageToolbar()
        initView()
        initPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        mGroupDeviceListPresenter?.onDestroy()
        configBusiness?.onDestroy()
    }

    override fun setGroupTitle(title: String) {
        val titleView = findViewById<TextView>(R.id.tvGroupTitle)
        titleView?.text = title
    }

    override fun updateAddDeviceList(
        addBeanList: List<GroupDeviceDetailBean>,
        foundBeanList: List<GroupDeviceDetailBean>
    ) {
        // Both lists are replaced wholesale, then the save button is re-evaluated because the
        // added count may have changed.
        mAddedAdapter.setDataList(addBeanList)
        mNotAddAdapter.setDataList(foundBeanList)
        updateRightButton()
    }

    protected open fun updateRightButton() {
        val bundle = intent.extras
        val target = bundle?.getString(EXTRA_TARGET)
        // Save is disabled only when nothing is added and the flow is not remote-controller. For
        // example, zigbee_pair with zero devices stays enabled, while any other target with zero
        // devices turns grey with m1_1.
        if (mAddedAdapter.getData().size <= 0 && !isRemoteController(target)) {
            findViewById<TextView>(R.id.tvSave)?.setEnabled(false)
            findViewById<TextView>(R.id.tvSave)?.setTextColor(resources.getColor(R.color.ty_theme_color_m1_1))
        } else {
            findViewById<TextView>(R.id.tvSave)?.setEnabled(true)
            findViewById<TextView>(R.id.tvSave)?.setTextColor(resources.getColor(R.color.ty_theme_color_m1))
        }
    }

    override fun getPageName(): String {
        return TAG
    }
}
