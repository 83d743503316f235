/*
 * Generic container for one page of a paged server result, carrying items of type T along with
 * page position, size and count fields.
 */
package cn.calrilia.szj.base.bean;

import java.util.List;

public class BasePageBean<T> {
    /**
     * Unset numbers read as 0, unset lists as null and searchCount as false; no getter substitutes
     * an empty list, so callers must null-check before iterating.
     */
    private int current;
    /**
     * Two list fields exist, elements and records; neither is filled from the other, so a reader
     * must use whichever one the response set while the other stays null.
     */
    private List<T> elements;
    /**
     * An int rather than a boolean; its values are not interpreted anywhere here.
     */
    private int hasMore;
    private int page;
    private int pages;
    private List<T> records;
    private boolean searchCount;
    private int size;
    /**
     * total, totalElements, pages and totalPages are separate fields that nothing here keeps in
     * step, so they can disagree.
     */
    private int total;
    private int totalElements;
    private int totalPages;

    public int getCurrent() {
        return current;
    }

    public List<T> getElements() {
        return elements;
    }

    public int getHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setElements(List<T> elements) {
        this.elements = elements;
    }

    public void setHasMore(int hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
