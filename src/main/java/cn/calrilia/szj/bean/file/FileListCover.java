/*
 * Pairs one page of FilesBean items with a total count. The total is set separately and is not the
 * page size.
 */
package cn.calrilia.szj.bean.file;

import java.util.List;

/**
 * 文件列表
 */
public class FileListCover {

    private int total;
    private List<FilesBean> page;

    public int getTotal() {
        return total;
    }

    public List<FilesBean> getPage() {
        return page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPage(List<FilesBean> page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // Prints total inside quotes even though it is an int, for example total='3'.
        return "FileListCover{" +
                "total='" + total + '\'' +
                ", page=" + page +
                '}';
    }
}
