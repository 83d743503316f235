/*
 * Wraps one page of family album members as MemberBean entries with the total member count. total
 * is stored separately and need not match page.size(), and page stays null until it is set.
 */
package cn.calrilia.szj.bean.file;

import java.util.List;

/**
 * 文件：获取家庭相册成员 bean
 */
public class ShareMemberCover {
	private int total;                      // 家庭相册成员总数
	private List<MemberBean> page;          // 家庭相册成员

	public int getTotal() {
		return total;
	}

	public List<MemberBean> getPage() {
		return page;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setPage(List<MemberBean> page) {
		this.page = page;
	}

	@Override
	public String toString() {
		return "ShareMemberCover{" +
				"total=" + total +
				", page=" + page +
				'}';
	}
}
