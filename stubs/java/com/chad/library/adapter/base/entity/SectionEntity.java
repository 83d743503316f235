/*
 * Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper, not served): SectionEntity.
 * A list entry that is either a section header (isHeader, with its title in header) or an item
 * row wrapping the value t.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
