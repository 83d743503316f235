/*
 * Stand-in for Tuya's scene bundle (not served): base of the scene screens: a plain titled page with a list and buttons, built in code.
 */
package com.tuya.smart.scene.business;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import java.util.List;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.model.result.Result;

public abstract class SceneBaseActivity extends AppCompatActivity {

    public static final String EXTRA_HOME_ID = "extra_home_id";
    public static final String EXTRA_SCENE_ID = "extra_scene_id";
    public static final String EXTRA_DEV_ID = "extra_dev_id";

    protected LinearLayout sceneRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBarColor();
    }

    /** Colours the status bar; screens override it to use their own colour. */
    protected void initSystemBarColor() {
    }

    /** Home the screen works on: the intent's, else the scene service's current home. */
    protected long homeId() {
        long homeId = getIntent().getLongExtra(EXTRA_HOME_ID, 0);
        return homeId != 0 ? homeId : MemorySceneService.getInstance().getCurrentHomeId();
    }

    /** Sets a vertical page with a title as the content view. */
    protected LinearLayout scenePage(String title) {
        ScrollView scroll = new ScrollView(this);
        sceneRoot = new LinearLayout(this);
        sceneRoot.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        sceneRoot.setPadding(pad, pad, pad, pad);
        scroll.addView(sceneRoot);
        setContentView(scroll);
        setTitle(title);
        TextView titleView = sceneText(title);
        titleView.setTextSize(20);
        return sceneRoot;
    }

    protected TextView sceneText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        sceneRoot.addView(view);
        return view;
    }

    protected Button sceneButton(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        sceneRoot.addView(button);
        return button;
    }

    /** A list whose rows show each item's toString; a tap calls back with the item. */
    protected <T> LinearLayout sceneList(final List<T> items, final OnItemClick<T> click) {
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        sceneRoot.addView(list);
        bindList(list, items, click);
        return list;
    }

    protected <T> void bindList(LinearLayout list, final List<T> items, final OnItemClick<T> click) {
        list.removeAllViews();
        if (items == null || items.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("暂无数据");
            list.addView(empty);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = new TextView(this);
            row.setText(String.valueOf(items.get(i)));
            row.setTextSize(16);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            row.setPadding(0, pad, 0, pad);
            if (click != null) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click.onItemClick(position, items.get(position));
                    }
                });
            }
            list.addView(row);
        }
    }

    protected void sceneToast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Toasts the outcome of a use case and finishes the page on success. */
    protected void finishOn(Result<?> result) {
        if (result.isSuccess()) {
            setResult(RESULT_OK);
            finish();
        } else {
            sceneToast("操作失败：" + ((Result.Error<?>) result).getException().getMessage());
        }
    }

    public interface OnItemClick<T> {
        void onItemClick(int position, T item);
    }
}
