/*
 * Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper, not served): SectionMultiEntity.
 * A section entry (header or item row wrapping t) whose item rows also carry a row type.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {

    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionMultiEntity(T t) {
        super(t);
    }
}
