/*
 * Same shape as ShareDirDetailCover, but its page holds FamilyGalleryDetailBean2 entries. Its
 * toString still prints the ShareDirDetailCover label, so output from the two classes reads alike.
 */
package cn.calrilia.szj.bean.file;

import java.util.List;

/**
 * 分享相册的详情：封面 bean FamilyGalleryDetailBean--FamilyGalleryDetailBean2
 */
public class ShareDirDetailCover2 {
	private int total;                              // 相册下文件总数

	private List<FamilyGalleryDetailBean2> page;     // 相册中的可用文件

	public List<FamilyGalleryDetailBean2> getPage() {
		return page;
	}

	public int getTotal() {
		return total;
	}

	public void setPage(List<FamilyGalleryDetailBean2> page) {
		this.page = page;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public String toString() {
		return "ShareDirDetailCover{" +
				"total=" + total +
				", page=" + page +
				'}';
	}
}
