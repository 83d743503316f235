/*
 * Wraps FamilyGalleryDetailBean2 for a sectioned list built on the chad adapter library. One
 * constructor makes a header row with its title, and the other makes a content row that carries a
 * bean.
 */
package cn.calrilia.szj.bean.file;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FamilyGallerySection2 extends SectionEntity<FamilyGalleryDetailBean2> {
    public FamilyGallerySection2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FamilyGallerySection2(FamilyGalleryDetailBean2 futureDateBean) {
        super(futureDateBean);
    }

    @Override
    public String toString() {
        // The output is labelled LocalImageSection, and the printed isHeader, t and header fields
        // come from SectionEntity.
        return "LocalImageSection{" +
                "isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
