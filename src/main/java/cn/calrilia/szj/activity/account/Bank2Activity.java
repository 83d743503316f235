/*
 * Entry screen that receives a link intent, stores its data Uri in MyApplication, and immediately
 * forwards to the main or account-launch screen before finishing itself. For a VIEW action it also
 * saves the link text to shared preferences under "web_in_app". onNewIntent updates the stored Uri
 * when the activity is reused, but it does not forward again.
 */
package cn.calrilia.szj.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.util.Tog;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class Bank2Activity extends Activity {
    protected ImmersionBar immersionBar;
    private Uri uri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        uri = getIntent().getData();
        Tog.debug("uri:", uri);
        // The Uri can be null when the activity was started without data; it is stored as-is.
        MyApplication.getInstance().setUri(uri);

        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true);
        immersionBar
                .init();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        immersionBar.transparentStatusBar()
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .statusBarDarkFont(true, 0.2f)
                .init();

        jumpToMainOrLaunch();
    }

    private void jumpToMainOrLaunch() {
        String action = getIntent().getAction();
        if (action != null) {
            String initType = "";
            if (action.equals(Intent.ACTION_VIEW)) {
                // Concatenating onto "" turns the Uri into its string form, or into the text
                // "null" when the intent has no data.
                initType += getIntent().getData();
                SharedPreferencesUtil.put("web_in_app", initType);
            }
        }
        Intent intent;
        // If the first entry in the ActivityUtils activity list prints with "MainActivity" in its
        // name, the user goes back to the main screen with main_type "main_home". Otherwise,
        // including when the list is empty, the account launch screen opens.
        if (ActivityUtils.getActivityList().size() > 0 && ActivityUtils.getActivityList().get(0).toString().contains("MainActivity")) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("main_type", "main_home");
        } else {
            intent = new Intent(this, LaunchAccountActivity.class);
        }
        startActivity(intent);
        // Finishing right away keeps this routing screen out of the back stack.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored Uri only; the routing in jumpToMainOrLaunch is not repeated for the
        // new intent.
        uri = intent.getData();
        Tog.debug("uri2:", uri);
        MyApplication.getInstance().setUri(uri);
    }

}
