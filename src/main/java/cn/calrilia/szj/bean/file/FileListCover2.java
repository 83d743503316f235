/*
 * Works like FileListCover, but the page holds FileBean items. The total is set separately and
 * need not equal page.size().
 */
package cn.calrilia.szj.bean.file;

import cn.calrilia.szj.bean.FileBean;

import java.util.List;

/**
 * 文件列表
 */
public class FileListCover2 {

    private int total;
    private List<FileBean> page;

    public int getTotal() {
        return total;
    }

    public List<FileBean> getPage() {
        return page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPage(List<FileBean> page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // The output is labelled FileListCover, so log lines from both list classes start with the
        // same name.
        return "FileListCover{" +
                "total='" + total + '\'' +
                ", page=" + page +
                '}';
    }
}
