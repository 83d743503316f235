/*
 * Shows the scenes of a home, filtered by a type taken from the arguments, and lets the user run
 * or delete them. Every onResume rebuilds the adapter over the shared scenes list, reads the home
 * id and the scene type, and calls refresh. refresh asks the scene manager for the home's scenes
 * and fills the list inside the callback. A tap runs a scene that has no conditions, and a long
 * press opens a confirm dialog that deletes the scene and refreshes; role 1 users cannot delete.
 */
package cn.calrilia.szj.activity.tuya.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.tuya.TuyaSceneAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TuyaSceneFragment extends BaseFragment {
    @BindView(R.id.sceneRy)
    RecyclerView sceneRy;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Read from the "tuyahomeId" argument with a default of 0; a value of 0 or less stops refresh
     * before any request is made.
     */
    private long homeId;
    TMessageDialog messageDialog;
    TuyaSceneAdapter adapter;
    /**
     * Backing list of the adapter, cleared by refresh and refilled asynchronously in its callback.
     */
    ArrayList<SceneBean> scenes = new ArrayList<>();
    /**
     * Read from "tuya_scene_type" with a default of 0; refresh uses it to choose which scenes to
     * keep.
     */
    private int sceneType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_scene;
    }

    @Override
    public void onResume() {
        super.onResume();
        sceneRy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TuyaSceneAdapter(scenes);
        sceneRy.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // only scenes without conditions are run by hand
            if (scenes.get(position).getConditions() == null) {
                // The outcome is only shown as a toast; the list is not reloaded.
                TuyaHomeSdk.newSceneInstance(scenes.get(position).getId()).executeScene(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        new CenterToast().show("场景执行失败");
                    }

                    @Override
                    public void onSuccess() {
                        new CenterToast().show("场景执行成功");
                    }
                });
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning true consumes the long press for role 1 as well, so those users get no
            // delete dialog.
            if (MyApplication.getInstance().getFamilyRole() == 1) {
                return true;
            }
            showDeleteDialog(scenes.get(position));
            return true;
        });
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            homeId = bundle.getLong("tuyahomeId", 0L);
            sceneType = bundle.getInt("tuya_scene_type", 0);
            // The adapter gets the home id only when arguments are present.
            adapter.setSceneId(homeId);
        }
        refresh();
    }


    /**
     * The list is cleared before the checks, so with unbound views or a homeId of 0 or less it
     * stays empty and no request is sent.
     */
    private void refresh() {
        scenes.clear();
        adapter.notifyDataSetChanged();
        if (emptyRl == null) {
            return;
        }
        if (homeId > 0) {
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeId, new ITuyaResultCallback<List<SceneBean>>() {
                @Override
                public void onSuccess(List<SceneBean> result) {
                    // The callback can arrive after the views were unbound, so they are checked
                    // again here.
                    if (emptyRl == null) {
                        return;
                    }
                    // Example: three scenes, one of which has conditions, give two items when
                    // sceneType is 0 and one item for any other type.
                    if (!result.isEmpty()) {
                        // sceneType 0 keeps scenes without conditions, any other type keeps scenes with conditions
                        for (int i = 0; i < result.size(); i++) {
                            if (sceneType == 0) {
                                if (result.get(i).getConditions() == null) {
                                    scenes.add(result.get(i));
                                }
                            } else {
                                if (result.get(i).getConditions() != null) {
                                    scenes.add(result.get(i));
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // Visibility follows the filtered count, so a non-empty result with no scene
                    // of the wanted type still shows the empty layout.
                    if (scenes.size() > 0) {
                        emptyRl.setVisibility(View.GONE);
                        sceneRy.setVisibility(View.VISIBLE);
                    } else {
                        emptyRl.setVisibility(View.VISIBLE);
                        sceneRy.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    if (emptyRl == null) {
                        return;
                    }
                    // scenes was already cleared by refresh, so an error always ends with the
                    // empty layout.
                    emptyRl.setVisibility(View.VISIBLE);
                    sceneRy.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The shared dialog is reconfigured on every call, so this scene's listener replaces the
     * previous one before it is shown.
     */
    private void showDeleteDialog(SceneBean scene) {
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(getContext());
        }
        messageDialog.showLeftRightButtons();
        messageDialog.setTitle("提示");
        messageDialog.setContent("确定删除" + scene.getName() + "？");
        messageDialog.setRightButton("删除", ContextCompat.getColor(getContext(), R.color.white), null, R.drawable.btn_right_rbr8_fe7f40_ff3e3f);
        messageDialog.setLeftText("取消");
        messageDialog.setClickListener(new TMessageDialog.DoClickListener() {
                                           @Override
                                           public void onLeftClick(Dialog dialog, View view) {
                                               messageDialog.dismiss();
                                           }

                                           @Override
                                           public void onRightClick(Dialog dialog, View view) {
                                               // Deletion is asynchronous; on failure only a toast
                                               // appears and the dialog stays open.
                                               TuyaHomeSdk.newSceneInstance(scene.getId()).deleteScene(new IResultCallback() {
                                                   @Override
                                                   public void onError(String code, String error) {
                                                       new CenterToast().show("场景删除失败");
                                                   }

                                                   @Override
                                                   public void onSuccess() {
                                                       new CenterToast().show("场景删除成功");
                                                       // refresh starts a new asynchronous load, so the
                                                       // dialog closes before the new list arrives.
                                                       refresh();
                                                       messageDialog.dismiss();
                                                   }
                                               });
                                           }
                                       }

        ).showDialog();
    }

}
