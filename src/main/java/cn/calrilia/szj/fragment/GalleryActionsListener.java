/*
 * Callback contract for a gallery screen covering back, refresh and item events, with distinct
 * action codes from 1 to 9 declared alongside.
 */
package cn.calrilia.szj.fragment;

import android.view.View;

public interface GalleryActionsListener {
  int ACTION_BACK = 1;
  int ACTION_SYNC = 2;
  int ACTION_CLICK_IMAGE = 3;
  int ACTION_LOAD_NETWORK_IMAGE = 4;
  int ACTION_LOAD_LOCAL_IMAGE = 5;
  int ACTION_IMAGE_PATH = 6;
  int ACTION_DOWNLOAD_SUCCESS = 7;
  int ACTION_DOWNLOAD = 8;
  int ACTION_LOAD_LOCAL_IMAGE_FAILED = 9;

  void onBackClick();

  void onRefresh();

  void onItemClick2(View view, int action);
}
