/*
 * Stand-in for Tuya's scene bundle (not served): MessagePushActivity: notification channel for a push action.
 */
package com.tuya.smart.scene.action.push;

import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;
import java.util.ArrayList;
import java.util.List;

public class MessagePushActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MessagePushViewModel viewModel = new ViewModelProvider(this).get(MessagePushViewModel.class);
        scenePage("发送通知");
        final LinearLayout list = sceneList(new ArrayList<String>(), null);
        viewModel.channels.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> channels) {
                bindList(list, channels, new OnItemClick<String>() {
                    @Override
                    public void onItemClick(int position, String item) {
                        finishOn(viewModel.choose(item));
                    }
                });
            }
        });
        viewModel.load();
    }
}
