/*
 * Hosts the mall's four tabs as fragments in one container, switching between them from a bottom
 * bar, and checks once for a pop-up dialog. The fragments are built while the field list
 * initializes. switchTab hides the current fragment and either adds or shows the chosen one,
 * recording per tab whether it was already added. Transactions are posted to the main looper
 * through context, so initView must set context before setupBottomBar or no switch would ever
 * commit. currentTab changes as soon as a switch is requested, ahead of the posted commit.
 */
package cn.calrilia.szj.activity.mall;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.mall.fragment.KMallClassifyFragment;
import cn.calrilia.szj.activity.mall.fragment.KMallFragment;
import cn.calrilia.szj.activity.mall.fragment.KMallMineFragment;
import cn.calrilia.szj.activity.mall.fragment.KMallOrderFragment;
import cn.calrilia.szj.base.BaseFragmentActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AppIsPopUpsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.widget.dialog.ActionDialog2;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;

import java.util.ArrayList;

public class KMallHomeActivity extends BaseFragmentActivity {

    @BindView(R.id.bottom_bar)
    BottomBarLayout bottomBar;

    private Context context;

    KMallFragment homeFragment;
    KMallClassifyFragment classifyFragment;
    KMallOrderFragment orderFragment;
    KMallMineFragment mineFragment;

    private ActionDialog2 popUpDialog;

    // Whether each tab's fragment has already been added to the container
    private boolean homeAdded, classifyAdded, orderAdded, mineAdded;

    @BindView(R.id.vp_fragments)
    FrameLayout vpFragments;
    /**
     * The instance initializer also assigns the four fragment fields, so each list index and its
     * field hold the same object. Indexes 0 to 3 are used directly as bottom bar positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            homeFragment = new KMallFragment();
            add(0, homeFragment);
            classifyFragment = new KMallClassifyFragment();
            add(1, classifyFragment);
            orderFragment = new KMallOrderFragment();
            add(2, orderFragment);
            mineFragment = new KMallMineFragment();
            add(3, mineFragment);
        }
    };

    private void setupBottomBar() {
        // Switching 3, 2, 1, 0 adds every fragment once and hides each one as the next is added,
        // so all four end up attached with only home visible. For example, the last call hides
        // index 1 and adds index 0.
        switchTab(3);
        switchTab(2);
        switchTab(1);
        switchTab(0);
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                switchTab(currentPosition);
                currentTab = currentPosition;
                // Positions 0 to 2 share the default status bar, while position 3 gets its own.
                if (currentPosition == 0 || currentPosition == 1 || currentPosition == 2) {
                    setStatusBarLight();
                } else if (currentPosition == 3) {
                    setStatusBarDark();
                }
            }
        });
    }

    /**
     * -1 means no tab is showing yet, so the first switch hides nothing.
     */
    int currentTab = -1;

    private void switchTab(int index) {
        // Re-selecting the visible tab does nothing.
        if (currentTab != index) {
            boolean isAdded;
            if (index == 0) {
                isAdded = homeAdded;
                homeAdded = true;
            } else if (index == 1) {
                isAdded = classifyAdded;
                classifyAdded = true;
            } else if (index == 2) {
                isAdded = orderAdded;
                orderAdded = true;
            } else {
                isAdded = mineAdded;
                mineAdded = true;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentTab >= 0 && fragments.get(currentTab) != null) {
                transaction.hide(fragments.get(currentTab));
            }
            if (fragments.get(index) != null) {
                if (!isAdded) {
                    transaction.add(R.id.vp_fragments, fragments.get(index));
                } else {
                    transaction.show(fragments.get(index));
                }
                transaction.show(fragments.get(index));
            }
            currentTab = index;
            if (context != null) {
                // The commit is posted rather than run inline, so it happens after the current
                // call returns, and it is allowed even after state is saved. Posts run in order,
                // which keeps the four initial switches in sequence.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        transaction.commitNowAllowingStateLoss();
                    }
                });
            }
        }
    }


    /**
     * Asks the server whether a pop-up of the given type is due. When getWhetherPopUps is 1, a
     * dialog still showing is dismissed before the new one is shown, so only one stays on screen.
     * Errors are ignored.
     */
    private void checkPopUps(final int type) {
        new BaseCommonModel().fetchAppPopUps(type, new IModel.AsyncCallBack<BaseResponse<AppIsPopUpsBean>>() {
            @Override
            public void onSuccess(BaseResponse<AppIsPopUpsBean> result) {
                if (result != null && result.getData() != null
                        && !KMallHomeActivity.this.isFinishing() && !KMallHomeActivity.this.isDestroyed()) {
                    if (result.getData().getWhetherPopUps() == 1) {
                        if (popUpDialog != null && popUpDialog.isShowing()) {
                            popUpDialog.dismiss();
                            popUpDialog = null;
                        }
                        popUpDialog = new ActionDialog2(context, result.getData(), type);
                        popUpDialog.show();
                    }
                }
            }

            @Override
            public void onError(BaseResponse result, String message, int code) {

            }
        });
    }


    @Override
    protected void initView() {
        super.initView();
        setStatusBarLight();
        context = this;
        setupBottomBar();

        // Pop-up type 2 is requested once, when the view is set up.
        checkPopUps(2);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_kmall_main;
    }

    @Override
    protected void onDestroy() {
        if (popUpDialog != null && popUpDialog.isShowing()) {
            popUpDialog.dismiss();
        }
        popUpDialog = null;
        super.onDestroy();
    }

}
