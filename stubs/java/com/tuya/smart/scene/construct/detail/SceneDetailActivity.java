/*
 * Stand-in for Tuya's scene bundle (not served): SceneDetailActivity: create or edit a scene: name, conditions, actions; save or delete.
 */
package com.tuya.smart.scene.construct.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.action.linkage.LinkageTypeListActivity;
import com.tuya.smart.scene.action.push.MessagePushActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.scene.model.action.SceneAction;
import java.util.ArrayList;
import java.util.List;

public class SceneDetailActivity extends Hilt_SceneDetailActivity {

    public static final String EXTRA_SOURCE = "extra_source";

    private SceneDetailViewModel viewModel;
    private TextView nameView;
    private LinearLayout conditionList;
    private LinearLayout actionList;

    /** Opens the detail of sceneId, or of the scene under edit when sceneId is empty. */
    public static void launchSceneDetail(Context context, String sceneId, String source, String deviceId, Integer requestCode) {
        Intent intent = new Intent(context, SceneDetailActivity.class)
                .putExtra(EXTRA_SCENE_ID, sceneId)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_DEV_ID, deviceId);
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SceneDetailViewModel.class);
        scenePage("场景详情");
        nameView = sceneText("");
        sceneButton("修改名称", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText input = new EditText(SceneDetailActivity.this);
                NormalScene scene = viewModel.scene.getValue();
                input.setText(scene == null ? "" : scene.getName());
                new AlertDialog.Builder(SceneDetailActivity.this).setTitle("场景名称").setView(input)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewModel.rename(input.getText().toString());
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
        sceneText("如果（点击删除）");
        conditionList = sceneList(new ArrayList<SceneCondition>(), null);
        sceneButton("添加条件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SceneDetailActivity.this, ConstructGuideActivity.class)
                        .putExtra(ConstructGuideActivity.EXTRA_KEEP_EDIT, true));
            }
        });
        sceneText("就执行（点击删除）");
        actionList = sceneList(new ArrayList<SceneAction>(), null);
        sceneButton("添加设备动作", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SceneDetailActivity.this, DeviceChooseActivity.class)
                        .putExtra(DeviceChooseActivity.EXTRA_FOR_ACTION, true));
            }
        });
        sceneButton("添加延时", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SceneDetailActivity.this, DelayActivity.class));
            }
        });
        sceneButton("执行或启停其他场景", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SceneDetailActivity.this, LinkageTypeListActivity.class));
            }
        });
        sceneButton("发送通知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SceneDetailActivity.this, MessagePushActivity.class));
            }
        });
        sceneButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.save());
            }
        });
        if (getIntent().getStringExtra(EXTRA_SCENE_ID) != null) {
            sceneButton("删除场景", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishOn(viewModel.delete());
                }
            });
        }
        viewModel.scene.observe(this, new Observer<NormalScene>() {
            @Override
            public void onChanged(NormalScene scene) {
                show(scene);
            }
        });
        viewModel.error.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                sceneToast(message);
            }
        });
        viewModel.load(getIntent().getStringExtra(EXTRA_SCENE_ID));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.load(null);
    }

    private void show(NormalScene scene) {
        if (scene == null) {
            return;
        }
        nameView.setText("名称：" + (scene.getName() == null ? "未命名" : scene.getName()));
        List<String> conditions = new ArrayList<>();
        for (SceneCondition condition : scene.getConditions()) {
            conditions.add(condition.getExprDisplay() != null ? condition.getExprDisplay() : String.valueOf(condition.getEntityName()));
        }
        if (conditions.isEmpty()) {
            conditions.add("一键执行");
        }
        bindList(conditionList, conditions, new OnItemClick<String>() {
            @Override
            public void onItemClick(int position, String item) {
                viewModel.removeCondition(position);
            }
        });
        List<String> actions = new ArrayList<>();
        for (SceneAction action : scene.getActions()) {
            actions.add((action.getEntityName() == null ? "" : action.getEntityName() + " ") + action.getActionDisplay());
        }
        bindList(actionList, actions, new OnItemClick<String>() {
            @Override
            public void onItemClick(int position, String item) {
                viewModel.removeAction(position);
            }
        });
    }
}
