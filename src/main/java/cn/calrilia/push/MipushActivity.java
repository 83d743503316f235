/*
 * Handles a tapped push notification once the push SDK delivers its message. Without a saved token
 * it only opens MainActivity. Otherwise it syncs the cached user, parses the payload, and opens an
 * in-app link, a website, MainActivity or the message list, then finishes.
 */
package cn.calrilia.push;

import android.content.Intent;
import android.os.Bundle;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.message.MessageListActivity;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.UserInfoUtil;

import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过集中处理onMessage事件来实现需求
 */
public class MipushActivity extends UmengNotifyClickActivity {
    private static String className = MipushActivity.class.getName();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        //已经登录了就处理跳转
        if (Check.isNotEmpty(UserInfoUtil.getUserInfo().getToken())){
            // Setting the user also re-saves it and refreshes HttpClient's token, because
            // setServerUserInfo does both for a non-empty token.
            MyApplication.getInstance().setServerUserInfo(UserInfoUtil.getUserInfo());
        }else {
            //没有登录，直接拉起App，不跳转页面
            Intent targetIntent = new Intent(this, MainActivity.class);
            startActivity(targetIntent);
            finish();
            return;
        }
        try {
            // The payload is nested: body carries an extra field whose string value is itself
            // JSON, e.g. {"extra":"{\"type\":3}"} yields type 3; missing keys give 0 or an empty
            // string.
            JSONObject pushBody = new JSONObject(body);
            String extra = pushBody.optString("extra");
            JSONObject object = new JSONObject(extra);
            int type = object.optInt("type");
            int landType = object.optInt("landType");
            String custom = object.optString("custom");
            String landValue = object.optString("landValue");
            String info = landType + ":::" + landValue + ":::" + type;
            // Type 100 opens a page chosen by landType and landValue; every other type opens a
            // screen for viewing messages.
            if (type == 100) {
                //点击通知打开指定的页面
                if (landType == 1) {
                    if (landValue != null){
                        //1是app内部链接的跳转
                        JumpUtils.handleUrl(this, landValue, null);
                    }
                } else {
                    if (landValue != null) {
                        // A landType other than 1 starts MainActivity and then passes landValue to
                        // JumpUtils.openWebSite.
                        Intent intentBss = new Intent(this, MainActivity.class);
                        startActivity(intentBss);
                        JumpUtils.openWebSite(this, landValue);
                    }
                }
                finish();
            } else {
                Intent intentBss;
                //点击通知跳转页面预览消息
                if (custom.contains("tuyaSmart")) {
                    intentBss = new Intent(this, MainActivity.class);
                } else {
                    intentBss = new Intent(this, MessageListActivity.class);
                    intentBss.putExtra("notify_type", type);
                }
                startActivity(intentBss);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
