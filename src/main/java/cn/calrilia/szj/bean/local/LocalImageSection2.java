/*
 * List entry that is either a header row with a title or an item row wrapping a FileBean, built
 * through SectionEntity's two constructors.
 */
package cn.calrilia.szj.bean.local;

import cn.calrilia.szj.bean.FileBean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class LocalImageSection2 extends SectionEntity<FileBean> {
    public LocalImageSection2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LocalImageSection2(FileBean bean) {
        super(bean);
    }

    /**
     * Uses the same text format as LocalImageSection's toString, with t holding the FileBean given
     * to the item constructor.
     */
    @Override
    public String toString() {
        return "LocalImageSection{" +
                "isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
