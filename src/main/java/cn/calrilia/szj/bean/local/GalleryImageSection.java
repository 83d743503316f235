/*
 * Gallery list entry that is either a header row with a "more" flag or a FileBean row tagged with
 * one of three type constants for multi-type rendering.
 */
package cn.calrilia.szj.bean.local;

import cn.calrilia.szj.bean.FileBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class GalleryImageSection extends SectionMultiEntity<FileBean> implements MultiItemEntity {
    /**
     * Header rows carry no FileBean, and itemType stays 0, which matches none of IMAGE, FILE or
     * VIDEO.
     */
    public GalleryImageSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }
    /**
     * On item rows isMore stays false, and itemType is stored as passed with no check that it is
     * one of the three constants.
     */
    public GalleryImageSection(int itemType,FileBean bean) {
        super(bean);
        this.itemType = itemType;
    }

    public static final int IMAGE = 1;
    public static final int FILE = 2;
    public static final int VIDEO = 3;

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    private boolean isMore;
}
