/*
 * Shows a three-column grid of avatar choices and returns the chosen one to the caller as an
 * activity result. onCreate registers the observer on the view model's avatar data before initView
 * builds the adapter and asks the view model to load the list, so each loaded list is pushed into
 * the adapter. The confirm button maps the adapter's selected index back into that same observed
 * list and returns the chosen item's uri, reduced as described below, or an empty string when
 * nothing is selected.
 */
package com.tuya.smart.personal.base.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.personal.R
import com.tuya.smart.personal.base.adapter.AvatarAdapter
import com.tuya.smart.personal.base.bean.AvaterBeanResult
import com.tuya.smart.personal.base.model.PersonalIconViewModel
import com.tuya.smart.utils.CommonUtil
import com.tuyasmart.stencil.base.activity.BaseActivity
import com.tuyasmart.stencil.utils.ActivityUtils

class PersonalIconChooseActivity : BaseActivity() {
    private val viewModel = PersonalIconViewModel()
    private lateinit var avatarAdapter: AvatarAdapter
    /**
     * Extra key under which the chosen icon name is put in the result intent; the caller reads the
     * result with this same key.
     */
    val person_icon_url = "person_icon_url"
    fun dataObserver() {
        viewModel.avatarData.observe(this, {
            // Each new list replaces the adapter's items, so the index the confirm button reads
            // always refers to the list last posted here.
            avatarAdapter.updateList(it as MutableList<AvaterBeanResult.AvatarBean>)
        })
    }

    override fun getPageName(): String {
        return PersonalIconChooseActivity::class.java.simpleName
    }

    fun initAdapter() {
        avatarAdapter = AvatarAdapter(this)
        var rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.adapter = avatarAdapter
        rvList.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
    }

    fun initView() {
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(View.OnClickListener {
            val intent = Intent()
            // An index of -1 means no selection and yields an empty string; any other index is
            // looked up in the view model's current list.
            var iconUrl = if (avatarAdapter.currentSelectIndex == -1) "" else {
                viewModel.avatarData.value!![avatarAdapter.currentSelectIndex].uri
            }
            // Only the last path segment of the avatar uri is returned
            if(iconUrl != ""){
                // For example a uri ending in "/avatars/a1.png" keeps only "a1.png", while a uri
                // without a slash stays whole.
                val split = iconUrl.split("/")
                if(split.isNotEmpty()){
                    iconUrl = split[split.size-1]
                }
            }
            intent.putExtra(person_icon_url,iconUrl)
            // The result is set before finish so the caller receives it with RESULT_OK.
            setResult(RESULT_OK,intent)
            finish()
            ActivityUtils.back(this,3)
        })
        // The adapter has to exist before the list is requested, because the observer routes
        // loaded data into it.
        initAdapter()
        viewModel.getAvatarList()
    }

    override fun isDefaultScreenOrientation(): Boolean {
        // Only on Android 8.0 (API 26) is the orientation left unspecified and the default
        // declined; every other version keeps the base activity's default orientation.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            false
        } else {
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour setter exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.statusBarColor = this.resources.getColor(R.color.transparent)
        }
        setContentView(R.layout.activity_personal_icon_choose)
        CommonUtil.initSystemBarColor(this,0)
        dataObserver()
        initView()
    }

}
