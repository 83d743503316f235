/*
 * Activity that, when a shared token is present, opens the update dialog with the update_content,
 * update_version and update_isForce extras from its intent. When the content is empty, it shows a
 * fixed fallback text instead.
 */
package cn.calrilia.szj.activity.toolkit;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.calrilia.szj.config.AppConstData;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.dialog.DialogManager;

public class UpdateDialogActivity extends Activity {

    private final String TAG = "UpdateDialogActivity";

    private int updateForce = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = getIntent().getStringExtra("update_content");
        String updateVersion = getIntent().getStringExtra("update_version");
        // A missing extra leaves updateForce at 0.
        updateForce = getIntent().getIntExtra("update_isForce", 0);
        // With an empty token no dialog is shown at all, whatever the extras hold.
        if (!Check.isEmpty(AppConstData.getSharedToken())) {
            if (!Check.isEmpty(content))
                DialogManager.showUpdateDialog(this, content, updateForce, updateVersion);
            else
                DialogManager.showUpdateDialog(this, "暂无更新内容", updateForce, updateVersion);
        }
    }
}
