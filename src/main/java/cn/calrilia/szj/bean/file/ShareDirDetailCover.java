/*
 * Wraps one page of a shared album's details: a list of FamilyGalleryDetailBean entries and a
 * total count. The two are independent fields, so total can differ from page.size(), and page
 * stays null until it is set.
 */
package cn.calrilia.szj.bean.file;

import java.util.List;

/**
 * 分享相册的详情：封面 bean
 */
public class ShareDirDetailCover {
	private int total;                              // 相册下文件总数

	private List<FamilyGalleryDetailBean> page;     // 相册中的可用文件

	public List<FamilyGalleryDetailBean> getPage() {
		return page;
	}

	public int getTotal() {
		return total;
	}

	public void setPage(List<FamilyGalleryDetailBean> page) {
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
