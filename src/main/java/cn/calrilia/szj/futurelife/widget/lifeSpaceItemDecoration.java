/*
 * Adds horizontal and bottom spacing to RecyclerView items in a three-column pattern, and leaves
 * the item at layout position 0 without any offsets.
 */
package cn.calrilia.szj.futurelife.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.Utils;

public class lifeSpaceItemDecoration extends RecyclerView.ItemDecoration {
  private int spacing;

  public lifeSpaceItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent,
                             @NonNull RecyclerView.State state) {
    if (parent.getChildLayoutPosition(view) > 0) {
      outRect.left = 0;
      outRect.right = 0;
      // Positions after 0 cycle through the remainders 1, 2, 0: positions 1, 2 and 3 get right 15,
      // left and right 5, and left 15 pixels.
      if (parent.getChildLayoutPosition(view) % 3 == 1) {
        outRect.left = 0;
        outRect.right = 15;
      }
      if (parent.getChildLayoutPosition(view) % 3 == 0) {
        outRect.right = 0;
        outRect.left = 15;
      }
      if (parent.getChildLayoutPosition(view) % 3 == 2) {
        outRect.left = 5;
        outRect.right = 5;
      }

      outRect.bottom = Utils.dip2px(view.getContext(), 10.0F);// 最底部补上space
    }
  }
}
