/*
 * Shows the device's mesh network as a list and lets the user start or extend it. initView creates
 * the models and the adapter over meshList, then showInAppMessage fetches the mesh data once. Its
 * callback either fills meshList with the main device followed by its child devices, or shows the
 * empty image. In both cases it sets meshInfoLoaded. The add button ignores taps until that flag
 * is set; it then posts a role setting and opens MeshDialog on success. onResume closes the screen
 * whenever MyApplication reports no push content.
 */
package cn.calrilia.szj.activity.toolkit.mesh;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.mesh.MeshListAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.wifiCheck.MeshBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.MeshModel;
import cn.calrilia.szj.mvp.local.model.WiFiSettingProxyModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.dialog.MeshDialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

public class MeshUtilsActivity extends BaseActivity {


    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @BindView(R.id.rv_mesh)
    RecyclerView rv_mesh;

    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * Built over meshList in initRecyclerView; showInAppMessage adds rows to that list and then
     * calls notifyDataSetChanged.
     */
    MeshListAdapter meshListAdapter;

    MeshModel meshModel;

    //列表展示的mesh设备
    ArrayList<MeshBean> meshList = new ArrayList<>();

    WiFiSettingProxyModel wifiSettingProxyModel;
    /**
     * mesh信息是否已加载完成
     */
    boolean meshInfoLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mesh_utils;
    }
    /**
     * Created on first use by showDialog and reused on later successful adds.
     */
    MeshDialog meshDialog;

    /**
     * Must run before showInAppMessage, because its success callback calls notifyDataSetChanged on
     * meshListAdapter.
     */
    private void initRecyclerView() {
        meshListAdapter = new MeshListAdapter(meshList);
        rv_mesh.setLayoutManager(new LinearLayoutManager(this));
        rv_mesh.setAdapter(meshListAdapter);
    }

    /**
     * 显示mesh配网匹配框
     */
    private void showDialog() {
        if (meshDialog == null) {
            meshDialog = new MeshDialog(this);
        }
        meshDialog.show();
    }

    /**
     * 获取设备的mesh信息
     */
    public void showInAppMessage() {
        // hideLoading is called in both callbacks, so the loading state always ends.
        showLoading();
        meshModel.getMeshTopology(new IModel.AsyncCallBack<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                hideLoading();
                // A response with no data is handled like an error: the empty image and the start
                // text are shown instead of the list.
                if (response != null && response.getData() != null) {
                    // The data string is parsed as JSON into one MeshBean for the main device,
                    // with its child devices nested inside it.
                    MeshBean vo = JSON.toJavaObject(JSON.parseObject(response.getData()), MeshBean.class);
                    iv_empty.setVisibility(View.GONE);
                    rv_mesh.setVisibility(View.VISIBLE);
                    tv_add.setText("增加Mesh节点");
                    //添加首个设备
                    vo.setMain_device(1);
                    // meshList is only appended to here, which is why showInAppMessage runs just
                    // once, from initView; the main device goes first, at position 0.
                    meshList.add(vo);
                    //关联设备
                    if (vo.getChild_devices() != null && vo.getChild_devices().size() > 0) {
                        // Children are flattened into meshList after the main device. The first
                        // gets IsFrist 1 and the last gets IsLast 1. With 3 children that is index
                        // 0 and index 2; with a single child, both flags land on the same item.
                        for (int i = 0; i < vo.getChild_devices().size(); i++) {
                            if (i == (vo.getChild_devices().size() - 1)) {
                                vo.getChild_devices().get(i).setIsLast(1);
                            }
                            if (i == 0) {
                                vo.getChild_devices().get(i).setIsFrist(1);
                            }
                            meshList.add(vo.getChild_devices().get(i));
                        }
                    }
                    meshListAdapter.notifyDataSetChanged();
                } else {
                    iv_empty.setVisibility(View.VISIBLE);
                    rv_mesh.setVisibility(View.GONE);
                    tv_add.setText("开始Mesh组网");
                }
                // Set after either branch, so addMesh works once the first fetch ends, whatever
                // its result.
                meshInfoLoaded = true;
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                hideLoading();
                iv_empty.setVisibility(View.VISIBLE);
                rv_mesh.setVisibility(View.GONE);
                tv_add.setText("开始Mesh组网");
                meshInfoLoaded = true;
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void addMesh() {
        if (!meshInfoLoaded) {
            return;
        }
        ArrayMap<String, Object> options = new ArrayMap<>();
        // The request body carries a single entry, role with value 1.
        options.put("role", 1);
        meshModel.setMeshConfig(RequestBodyUtils.toRequestBody(options), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                showDialog();
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                // Code 3 selects the message that the device does not support mesh networking; any
                // other error gets a generic retry message.
                if (response.getCode() == 3) {
                    ToastUtils.showLong("您当前的设备不支持Mesh组网功能");
                } else {
                    ToastUtils.showLong("系统遇到了点小问题，请重新尝试");
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Registers this activity in ActivityStackUtils under the key application.wifi_toolkit.
        ActivityStackUtils.addActivity("application.wifi_toolkit", this);
        setTitleWithDefaultIcon("Mesh组网");
        meshModel = new MeshModel();
        wifiSettingProxyModel = new WiFiSettingProxyModel();
        initRecyclerView();
        showInAppMessage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the screen closes as soon as there is no
        // push content.
        if (MyApplication.getInstance().getPushContent() == null) {
            finish();
        }
    }
}
