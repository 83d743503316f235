/*
 * Popup menu with three entries that open the room list, the device list or the mall screen, each
 * dismissing the popup after starting its activity. The constructor inflates the layout, sets a
 * fixed dp width and height and wires the clicks. The showAsDropDown overrides then replace that
 * height on Android N and later, so the popup reaches from below the anchor to the bottom of the
 * screen.
 */
package cn.calrilia.szj.futurelife.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.KMallHomeActivity;
import cn.calrilia.szj.activity.room.RoomListActivity;
import cn.calrilia.szj.activity.tuya.TuyaDeviceListActivity;
import cn.calrilia.szj.util.DensityUtil;

import com.blankj.utilcode.util.ToastUtils;

public class lifePop extends PopupWindow {
  private RelativeLayout deviceRl;
  private RelativeLayout mallRl;
  private RelativeLayout roomRl;
  private Context context;
  private LayoutInflater inflater;
  private Activity activity;
  private int popupWidth;

  public lifePop(Context context) {
    super();
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    // The context passed in must be an Activity; any other Context fails this cast.
    this.activity = (Activity) context;
    initViews();
  }

  private void initViews() {
    // 加载布局
    View view = inflater.inflate(R.layout.view_home_pop, null);
    this.setContentView(view);
    // Measuring with unspecified specs gives the content's natural width, which getPopupWidth
    // returns, while the window itself uses the fixed dp width set below.
    view.measure(0, 0);
    popupWidth = view.getMeasuredWidth();

    activity.getWindowManager().getDefaultDisplay().getSize(new Point());

    // 设置弹窗的宽度
    this.setWidth(DensityUtil.dp2px(145.0F));

    // 设置弹窗高度
    this.setHeight(DensityUtil.dp2px(137.0F));


    // 设置透明背景
    this.setBackgroundDrawable(new ColorDrawable(0));

    // A tap on the content outside the three entries dismisses the popup.
    view.setOnClickListener(v -> {
      dismiss();
    });

    // 设置PopupWindow是否能响应外部点击事件
    this.setOutsideTouchable(false);

    // 初始化点击事件
    roomRl = view.findViewById(R.id.room_rl);
    roomRl.setOnClickListener(v -> {
      // Role 1 gets a toast and no navigation, and the popup stays open; any other role opens the
      // room list with the home id from MyApplication.
      if (MyApplication.getInstance().getFamilyRole() == 1) {
        ToastUtils.showLong(R.string.role_no_power);
      } else {
        Intent intent = new Intent(context, RoomListActivity.class);
        intent.putExtra("tuyahomeId", MyApplication.getInstance().getTuyaHomeId());
        context.startActivity(intent);
        dismiss();
      }
    });
    deviceRl = view.findViewById(R.id.device_rl);
    deviceRl.setOnClickListener(v -> {
      Intent intent = new Intent(context, TuyaDeviceListActivity.class);
      context.startActivity(intent);
      dismiss();
    });

    mallRl = view.findViewById(R.id.mall_rl);
    mallRl.setOnClickListener(v -> {
      Intent intent = new Intent(context, KMallHomeActivity.class);
      context.startActivity(intent);
      dismiss();
    });
  }


  @Override
  public void showAsDropDown(View anchor) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // 设置PopupWindow的高度.   高度 = 屏幕高度 - 控件下边沿到顶部的距离
      Rect visibleFrame = new Rect();
      anchor.getGlobalVisibleRect(visibleFrame);
      // Example: a display 2000 pixels tall with the anchor's visible bottom at 300 gives a popup
      // height of 1700.
      int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
      this.setHeight(height);
    }
    super.showAsDropDown(anchor);
  }

  public int getPopupWidth() {
    return popupWidth;
  }

  @Override
  public void showAsDropDown(View anchor, int xoff, int yoff) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // 设置PopupWindow的高度.   高度 = 屏幕高度 - 控件下边沿到顶部的距离
      Rect visibleFrame = new Rect();
      anchor.getGlobalVisibleRect(visibleFrame);
      int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
      this.setHeight(height);
    }
    super.showAsDropDown(anchor, xoff, yoff);
  }
}
