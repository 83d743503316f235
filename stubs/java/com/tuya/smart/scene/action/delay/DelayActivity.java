/*
 * Stand-in for Tuya's scene bundle (not served): DelayActivity: delay action: minutes and seconds.
 */
package com.tuya.smart.scene.action.delay;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.business.HiltSceneActivity;

public class DelayActivity extends HiltSceneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DelayViewModel viewModel = new ViewModelProvider(this).get(DelayViewModel.class);
        scenePage("延时");
        final EditText minutes = number("分钟");
        final EditText seconds = number("秒");
        sceneButton("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.addDelay(parse(minutes), parse(seconds)));
            }
        });
    }

    private EditText number(String hint) {
        EditText input = new EditText(this);
        input.setHint(hint);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        sceneRoot.addView(input);
        return input;
    }

    private static int parse(EditText input) {
        try {
            return Integer.parseInt(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
