/*
 * Stand-in for Tuya's scene bundle (not served): IconStyleActivity: colours and icons for a scene; the choice goes back under "extra_icon_style".
 */
package com.tuya.smart.scene.construct.extension;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import java.util.ArrayList;
import java.util.List;

public class IconStyleActivity extends HiltSceneActivity {

    public static final String EXTRA_COLOR = "extra_color";
    public static final String EXTRA_ICON = "extra_icon";
    public static final String EXTRA_ICON_STYLE = "extra_icon_style";

    public static void launchIconStyleActivity(Context context, String color, String icon) {
        Intent intent = new Intent(context, IconStyleActivity.class).putExtra(EXTRA_COLOR, color).putExtra(EXTRA_ICON, icon);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IconStyleViewModel viewModel = new ViewModelProvider(this).get(IconStyleViewModel.class);
        scenePage("图标样式");
        sceneText("当前：" + getIntent().getStringExtra(EXTRA_COLOR) + " " + getIntent().getStringExtra(EXTRA_ICON));
        final LinearLayout list = sceneList(new ArrayList<String>(), null);
        viewModel.styles.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> styles) {
                bindList(list, styles, new OnItemClick<String>() {
                    @Override
                    public void onItemClick(int position, String item) {
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ICON_STYLE, item));
                        finish();
                    }
                });
            }
        });
        viewModel.load();
    }
}
