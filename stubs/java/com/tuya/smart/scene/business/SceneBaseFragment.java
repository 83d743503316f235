/*
 * Stand-in for Tuya's scene bundle (not served): base of the scene fragments: a plain list page whose view model comes from the host activity.
 */
package com.tuya.smart.scene.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.List;
import com.tuya.smart.scene.api.MemorySceneService;

public abstract class SceneBaseFragment extends Fragment {

    protected LinearLayout root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        title.setText(getTitle());
        title.setTextSize(18);
        root.addView(title);
        return root;
    }

    protected abstract String getTitle();

    /** View model of the host activity, built by its (Hilt) factory. */
    protected <T extends ViewModel> T activityViewModel(Class<T> type) {
        return new ViewModelProvider(requireActivity()).get(type);
    }

    /** Home the page works on: the "extra_home_id" argument, else the scene service's current home. */
    protected long homeId() {
        long homeId = getArguments() == null ? 0 : getArguments().getLong(SceneBaseActivity.EXTRA_HOME_ID, 0);
        return homeId != 0 ? homeId : MemorySceneService.getInstance().getCurrentHomeId();
    }

    protected <T> void showList(List<T> items) {
        while (root.getChildCount() > 1) {
            root.removeViewAt(1);
        }
        if (items == null || items.isEmpty()) {
            TextView empty = new TextView(requireContext());
            empty.setText("暂无数据");
            root.addView(empty);
            return;
        }
        for (T item : items) {
            TextView row = new TextView(requireContext());
            row.setText(String.valueOf(item));
            row.setTextSize(16);
            root.addView(row);
        }
    }
}
