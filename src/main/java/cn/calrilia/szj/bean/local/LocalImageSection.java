/*
 * List entry that is either a header row with a title or an item row wrapping a FilesBean, as
 * built through SectionEntity's two constructors.
 */
package cn.calrilia.szj.bean.local;

import cn.calrilia.szj.bean.file.FilesBean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class LocalImageSection extends SectionEntity<FilesBean> {
    public LocalImageSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public LocalImageSection(FilesBean bean) {
        super(bean);
    }

    /**
     * Prints the three fields inherited from SectionEntity; t holds the FilesBean given to the
     * item constructor.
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
