/*
 * Stand-in for Tuya's scene bundle (not served): LockMemberActivity: lock member condition: pick who unlocks.
 */
package com.tuya.samrt.scene.condition.member;

import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import java.util.ArrayList;
import java.util.List;

public class LockMemberActivity extends Hilt_LockMemberActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LockMemberViewModel viewModel = new ViewModelProvider(this).get(LockMemberViewModel.class);
        scenePage("选择成员");
        final String devId = getIntent().getStringExtra(EXTRA_DEV_ID);
        final LinearLayout list = sceneList(new ArrayList<String>(), null);
        viewModel.members.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> members) {
                bindList(list, members, new OnItemClick<String>() {
                    @Override
                    public void onItemClick(int position, String item) {
                        finishOn(viewModel.choose(devId, item));
                    }
                });
            }
        });
        viewModel.load(devId);
    }
}
