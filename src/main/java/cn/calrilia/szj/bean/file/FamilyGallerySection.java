/*
 * Wraps FamilyGalleryDetailBean for a sectioned list built on the chad adapter library. One
 * constructor makes a header row with its title text, and the other makes a content row that
 * carries a bean.
 */
package cn.calrilia.szj.bean.file;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FamilyGallerySection extends SectionEntity<FamilyGalleryDetailBean> {
    public FamilyGallerySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FamilyGallerySection(FamilyGalleryDetailBean futureDateBean) {
        super(futureDateBean);
    }

    @Override
    public String toString() {
        // The output is labelled LocalImageSection. isHeader, t and header are fields inherited
        // from SectionEntity.
        return "LocalImageSection{" +
                "isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
