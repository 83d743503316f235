/*
 * Hosts a full-screen image viewer. It copies the launch intent's starting position, total count
 * and source type into a view model that it shares with its fragment, and adds that fragment only
 * on first creation. On Back it finishes and returns result code 1 when the shared view model's
 * needsRefresh flag is true.
 */
package cn.calrilia.szj.activity.fullimage;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewFragment;
import cn.calrilia.szj.activity.fullimage.ui.fullimagenew.FullImageNewViewModel;
import cn.calrilia.szj.base.BaseAppCompatActivity;

/**
 * 说明： 全屏图片显示
 */
@Deprecated
public class FullImageNewActivity extends BaseAppCompatActivity {

    FullImageNewViewModel viewModel;

    private void bindIntentExtras(FullImageNewViewModel viewModel) {
        // Missing extras fall back to -1, and the fragment treats a negative position as "show the
        // first file".
        int position = getIntent().getIntExtra("position", -1);
        int count = getIntent().getIntExtra("count", -1);
        int source_tag = getIntent().getIntExtra("original_type", -1);

        viewModel.position.setValue(position);
        viewModel.totalCount.setValue(count);
        viewModel.sourceType.setValue(source_tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image_new_activity);
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        viewModel = new ViewModelProvider(this, factory).get(FullImageNewViewModel.class);
        bindIntentExtras(viewModel);
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // when there is no saved state, while the extras are still rebound every time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, FullImageNewFragment.newInstance())
                    .commitNow();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // A null flag counts as false, so the result stays unset unless the view model has
            // stored true.
            if (null != viewModel.needsRefresh.getValue() && viewModel.needsRefresh.getValue()) {
                setResult(1);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
