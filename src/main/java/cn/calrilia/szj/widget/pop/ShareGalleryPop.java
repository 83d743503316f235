/*
 * A bottom-anchored sheet that shows a five-column grid of shared albums, plus share, cancel and
 * back controls, and forwards taps to a DoClickListener. The PopupWindow and its views are built
 * lazily on the first show, so setters called earlier only store state that show applies later.
 * Album data lives in one list that setAlbums refills in place and show refreshes through the
 * adapter. Share, cancel and item taps only notify the listener. The back view and dismiss close
 * the window, and every close reports onDismiss.
 */
package cn.calrilia.szj.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ShareAlbumAdapter;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.widget.Dismissable;

import java.util.ArrayList;

public class ShareGalleryPop implements Dismissable {

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private ConstraintLayout wrapperLayout;
    private RecyclerView recyclerView;
    private TextView weixinView;
    private View backView;
    private TextView cancelView;
    private ShareAlbumAdapter adapter;
    /**
     * Never reassigned, only cleared and refilled, so it stays the same list object that initViews
     * passed to ShareAlbumAdapter.
     */
    private ArrayList<ShareDirListCover.ShareAlbumBean> albums = new ArrayList<>();
    private boolean shareVisible = true;
    private TextView titleView;
    /**
     * A no-op default, so callbacks fired before setClickListener do nothing. setClickListener
     * ignores null, so this field never becomes null.
     */
    private DoClickListener clickListener = new DoClickListener() {
        @Override
        public void onShare() {

        }

        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    };


    public ShareGalleryPop(Context context) {

        this.context = context;
    }

    private void initViews() {
        wrapperLayout = contentView.findViewById(R.id.share_gallery_wrapper);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        titleView = contentView.findViewById(R.id.textView79);
        weixinView = contentView.findViewById(R.id.tv_share_weixin);
        backView = contentView.findViewById(R.id.backView);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new ShareAlbumAdapter(albums);
        recyclerView.setAdapter(adapter);
        // Item taps forward only the position, so the caller must map it back to an album in the
        // list it supplied.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            clickListener.onItemClick(position);
        });
        // Cancel does not close the window itself and leaves that to the listener.
        cancelView.setOnClickListener(view -> {
            clickListener.onCancel();
        });
        weixinView.setOnClickListener(view -> {
            clickListener.onShare();
        });
        backView.setOnClickListener(view -> {
            popupWindow.dismiss();
        });

    }

    public void setAlbums(ArrayList<ShareDirListCover.ShareAlbumBean> albumBeans) {
        // Does not notify the adapter; the grid updates on the next show, which calls
        // notifyDataSetChanged.
        albums.clear();
        albums.addAll(albumBeans);
    }

    public void setShareVisible(boolean shareVisible) {
        this.shareVisible = shareVisible;
        // Before the first show the views are not inflated yet, so only the flag is stored and
        // show reapplies it.
        if (weixinView != null) {
            weixinView.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
            titleView.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setWrapperVisible(boolean isVisible) {
        // show recomputes wrapper and title visibility from the album count, so a value set here
        // before show is overwritten.
        if (wrapperLayout != null) {
            wrapperLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            titleView.setVisibility(isVisible ? View.VISIBLE:View.GONE);
        }
    }

    public void show(View view) {
        if (popupWindow == null) {
            initPopup();
        }

        if (adapter == null) {
            adapter = new ShareAlbumAdapter(albums);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // An empty album list hides both the grid wrapper and the title.
        wrapperLayout.setVisibility(albums.size() == 0 ? View.GONE:View.VISIBLE);
        titleView.setVisibility(albums.size() == 0 ? View.GONE:View.VISIBLE);

        // Runs after the album check, so the title ends up following shareVisible. With no albums
        // and shareVisible true, the line above hides the title and this call shows it again.
        setShareVisible(shareVisible);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * dismiss被覆写了，不要改变其命名格式
     */
    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setClickListener(DoClickListener clickListener) {
        if (clickListener != null) {
            this.clickListener = clickListener;
        }
    }

    private void initPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            contentView = LayoutInflater.from(context).inflate(R.layout.pop_share_gallery, null);
            initViews();
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            ColorDrawable dw = new ColorDrawable();
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // Fires for every close path, including the back view, an outside touch and dismiss().
            // It reads clickListener at that moment, so a listener set after the first show is
            // still used.
            popupWindow.setOnDismissListener(() -> clickListener.onDismiss());
        }
    }


    public interface DoClickListener {
        void onShare();

        void onItemClick(int pos);

        void onCancel();

        void onDismiss();
    }

}
