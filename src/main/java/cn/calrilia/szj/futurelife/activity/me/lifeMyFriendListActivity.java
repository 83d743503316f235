/*
 * Shows the signed-in user's friends as a paged list with pull-to-refresh and load-more. refresh
 * resets page to 1 and calls loadFriends, and scrolling to the end pre-increments page and
 * requests the next page into the same list. A first-page response replaces the list and rebuilds
 * the adapter header through addHeader, which holds the user's card, the total and daily
 * increases, the empty hint, the invite strip and the invitation-change entry. The fields for
 * those header views stay null until the first header is built, so loadFriends checks them before
 * use. Coming back from the invitation-editing screen with a success result triggers refresh.
 */
package cn.calrilia.szj.futurelife.activity.me;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.InviteUserInfoBean;
import cn.calrilia.szj.bean.MyFriendBean;
import cn.calrilia.szj.bean.MyFriendListBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.futurelife.activity.lifemodifyInvitationActivity;
import cn.calrilia.szj.futurelife.adapter.lifeFriendsAdapter;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.NumberUtil;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class lifeMyFriendListActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the result of the invitation-editing
     * screen opened from the header.
     */
    private static final int REQUEST_MODIFY_INVITATION = 1010;  // 修改邀请码
    @BindView(R.id.ry_friends)
    RecyclerView ry_friends;
    private lifeFriendsAdapter friendsAdapter = null;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    AccountModel accountModel = new AccountModel();
    /**
     * Backing list shared with friendsAdapter, which is built on this same instance. It is changed
     * in place and each change is followed by notifyDataSetChanged.
     */
    ArrayList<MyFriendBean> friends = new ArrayList<>();
    /**
     * Number of the last requested page. It starts at 1, refresh sets it back to 1, and the
     * load-more listener increments it before each request.
     */
    private int page = 1;

    TextView numView;

    @BindView(R.id.rl_top)
    RelativeLayout rl_top;

    /**
     * The fields from here to changeView point into the header inflated by addHeader, so they are
     * null before the first header exists and are replaced each time a new header is built.
     */
    RelativeLayout emptyLayout;
    TextView emptyText;
    RelativeLayout topInviteLayout;
    NoDoubleClickTextView topInviteView;
    NoDoubleClickTextView changeView;  // 修改邀请码入口

    private void loadFriends(int num) {
        accountModel.getFriendList(num, new IModel.AsyncCallBack<BaseResponse<MyFriendListBean>>() {
            @Override
            public void onSuccess(BaseResponse<MyFriendListBean> response) {
                // The binding sets ry_friends to null on unbind, so a response that arrives after
                // the screen's views are released is dropped here before any view is touched.
                if(ry_friends == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // Page 1 means a refresh, so old rows are dropped and the header is rebuilt. Later
                // pages only append.
                if(num == 1) {
                    friends.clear();
                    friendsAdapter.notifyDataSetChanged();

                    if(response != null && response.getData() != null && response.getData().getUserInfo() != null) {
                        // The header is built inside runOnUiThread because addHeader inflates and
                        // binds views.
                        runOnUiThread(() -> {
                            addHeader(response.getData().getUserInfo(),
                                    response.getData().getPage() == null ? 0 : response.getData().getPage().getTotal(),
                                    response.getData().getIncreaseFansNumToday(),
                                    response.getData().getIncreaseFansNumYesterday());
                        });
                    }

                    // An isCanChange value of 1 shows the invitation-change entry, and any other
                    // value hides it. The entry only exists once a header has been built.
                    if(changeView != null && response != null && response.getData() != null) {
                        if(response.getData().getIsCanChange() == 1) {
                            changeView.setVisibility(View.VISIBLE);
                        }else {
                            changeView.setVisibility(View.GONE);
                        }
                    }
                    // An empty or missing first page shows the empty hint and the top invite
                    // strip, then returns before the load-more state is set.
                    if(response == null || response.getData() == null || response.getData().getPage() == null
                            || response.getData().getPage().getRecords() == null || response.getData().getPage().getRecords().size() == 0) {
                        if(emptyLayout != null && topInviteLayout != null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            topInviteLayout.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                // Reached for any page that has records, so the empty hint and invite strip are
                // hidden again as soon as data shows up.
                if(emptyLayout != null && topInviteLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                    topInviteLayout.setVisibility(View.GONE);
                }
                friends.addAll(response.getData().getPage().getRecords());
                friendsAdapter.notifyDataSetChanged();
                // Ends load-more once every record is loaded. For example, with a total of 25,
                // after 20 rows loadMoreComplete allows another request, and after 25 rows
                // loadMoreEnd stops further requests.
                if(response.getData().getPage().getTotal() <= friends.size()) {
                    friendsAdapter.loadMoreEnd();
                }else {
                    friendsAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(BaseResponse response, String message, int code) {
                // The refresh spinner always stops. Only a failed first page clears the list and
                // shows the empty state, so a failed later page leaves the rows already shown in
                // place.
                if(ry_friends == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                if(num == 1) {
                    friends.clear();
                    friendsAdapter.notifyDataSetChanged();
                    if(emptyLayout != null && topInviteLayout != null) {
                        emptyLayout.setVisibility(View.VISIBLE);
                        topInviteLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    page--;
                    friendsAdapter.loadMoreFail();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_life_my_friends_list;
    }

    Context context;
    @Override
    protected void initView() {
        super.initView();

        context = this;

        setTitleAndRightTextStyled("我的好友", "", false);

        setTransparentTitleBar();
        setWhiteStatusBarLight();

        friendsAdapter = new lifeFriendsAdapter(friends);
        ry_friends.setLayoutManager(new LinearLayoutManager(this));
        ry_friends.setAdapter(friendsAdapter);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // Pre-increment makes page hold the number being requested. For example, after the first
        // load page is 1 and the first scroll to the end requests page 2.
        friendsAdapter.setOnLoadMoreListener(() -> loadFriends(++page), ry_friends);

        // The first load starts before the scroll and click listeners are attached. Its result
        // arrives later through the callback, so they are in place by then.
        refresh();

        ry_friends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                // Position 0 is the first adapter item. rl_top is shown whenever anything past it
                // is the first visible item, and it hides again once position 0 is back at the
                // top, whichever way the list is scrolled.
                int firstItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if(dy < 0) {
                    rl_top.setVisibility(firstItem > 0 ? View.VISIBLE : View.GONE);
                }else {
                    rl_top.setVisibility(firstItem > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });

        friendsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, lifeMyFriendDetailActivity.class);
            // The clicked position indexes straight into friends to fetch the userId passed to the
            // detail screen.
            intent.putExtra("userId", friends.get(position).getUserId());
            startActivity(intent);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_MODIFY_INVITATION) {  // 修改成功后，刷新
            // The list is reloaded only when the invitation screen returns a success extra equal
            // to "1".
            if(data != null && data.getStringExtra("success").equals("1")) {
                refresh();
            }
        }
    }

    /**
     * Used by pull-to-refresh, by initView and by a successful invitation change, so all three
     * restart paging from the first page.
     */
    public void refresh() {
        page = 1;
        loadFriends(1);
    }

    @OnClick(R.id.tv_invite)
    public void toInvite() {
        JumpUtils.openLifeInvite(context);
    }

    /**
     * Called for each first page that carries user info. It builds a new header, rebinds the
     * header view fields to it and then swaps it in for the old one. total is the record total
     * from the response, and the two increase strings are shown after a plus sign.
     */
    private void addHeader(InviteUserInfoBean inviteUserInfoBean, int total, String increaseToday, String increaseYes) {
        RelativeLayout head = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_life_my_friends_head, null, false);
        // The application-wide scaleHelper is created on first use and shared afterwards.
        if(MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
        }
        MyApplication.getInstance().scaleHelper.scale(head);
        ImageView header = head.findViewById(R.id.iv_head);
        GlideApp.with(head)
                .load(inviteUserInfoBean.getAvatar())
                .placeholder(R.mipmap.ic_me_header)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.ic_me_header)
                .circleCrop()
                .into(header);

        TextView name = head.findViewById(R.id.tv_name);
        name.setText(inviteUserInfoBean.getName());
        numView = head.findViewById(R.id.tv_num);
        numView.setText(total + "");
        TextView mobile = head.findViewById(R.id.tv_mobile);
        // The phone number is shown through NumberUtil.maskPhone rather than as stored.
        mobile.setText(NumberUtil.maskPhone(inviteUserInfoBean.getMobile()));

        topInviteView = head.findViewById(R.id.tv_top_invite);
        topInviteLayout = head.findViewById(R.id.rl_top_invite);
        emptyLayout = head.findViewById(R.id.emptyRl);
        emptyText = head.findViewById(R.id.emptyTv);
        // Reassigned on every rebuild, so loadFriends always toggles the views of the current
        // header.
        changeView = head.findViewById(R.id.tv_change);
        ViewUtils.setDrawableText(emptyText, ContextCompat.getDrawable(lifeMyFriendListActivity.this, R.mipmap.life_empty_wdhy), "您还没有任何好友");

        TextView today = head.findViewById(R.id.tv_today);
        today.setText("今日新增:+" + increaseToday);
        TextView yesterday = head.findViewById(R.id.tv_yesterday);
        yesterday.setText("昨日新增:+" + increaseYes);

        // The change screen is opened for a result, so a successful change comes back through
        // onActivityResult and reloads the list.
        changeView.setOnClickListener(v -> {
            // 跳转修改邀请码页面
            Intent intent = new Intent(context, lifemodifyInvitationActivity.class);
            startActivityForResult(intent, REQUEST_MODIFY_INVITATION);
        });

        topInviteView.setOnClickListener(v -> {
            JumpUtils.openLifeInvite(context);
        });

        if(friendsAdapter != null) {
            // Removing every header before adding the new one keeps exactly one header after
            // repeated refreshes.
            friendsAdapter.removeAllHeaderView();
            friendsAdapter.addHeaderView(head);
        }
    }
}
