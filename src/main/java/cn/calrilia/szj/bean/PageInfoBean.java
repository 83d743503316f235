/*
 * One page of a paged list: its elements, the page number and the number of pages.
 */
package cn.calrilia.szj.bean;

import java.io.Serializable;
import java.util.List;

public class PageInfoBean<T> implements Serializable {
    private List<T> elements;
    private int page;
    private int totalPages;

    public List<T> getElements() {
        return elements;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
