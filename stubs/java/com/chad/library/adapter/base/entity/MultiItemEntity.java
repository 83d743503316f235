/*
 * Stand-in for BRVAH 2.x (BaseRecyclerViewAdapterHelper, not served): MultiItemEntity.
 * An item that tells a multi-type adapter which row layout it takes.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
