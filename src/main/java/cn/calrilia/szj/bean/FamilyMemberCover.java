/*
 * Wraps one page of FamilyMemberBean entries together with a total count.
 */
package cn.calrilia.szj.bean;

import java.util.List;

public class FamilyMemberCover {

	private List<FamilyMemberBean> page;
	/**
	 * total is stored as given and not derived from page.size(), so the two can differ, e.g. a
	 * page of 10 entries with a total of 42.
	 */
	private int                    total;

	public List<FamilyMemberBean> getPage( ) {
		return page;
	}

	public int getTotal( ) {
		return total;
	}

	public void setPage( List<FamilyMemberBean> page ) {
		this.page = page;
	}

	public void setTotal( int total ) {
		this.total = total;
	}

	@Override
	public String toString( ) {
		return "FamilyMemberCover{" +
				"total=" + total +
				", page=" + page +
				'}';
	}
}
