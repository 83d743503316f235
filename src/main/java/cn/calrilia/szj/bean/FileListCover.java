/*
 * Wraps one page of FileBean entries with a total count stored separately from the page size.
 */
package cn.calrilia.szj.bean;

import java.util.List;

public class FileListCover {
	private List<FileBean> page;
	private int            total;

	public List<FileBean> getPage( ) {
		return page;
	}

	public int getTotal( ) {
		return total;
	}

	public void setPage( List<FileBean> page ) {
		this.page = page;
	}

	public void setTotal( int total ) {
		this.total = total;
	}

	@Override
	public String toString( ) {
		// total is printed inside quotes even though it is an int, e.g. total='42'.
		return "FileListCover{" +
				"total='" + total + '\'' +
				", page=" + page +
				'}';
	}
}
