package com.xwray.groupie;

/**
 * Stand-in for Groupie (not served by the registry): a run of items in an adapter.
 */
public interface Group {
    int getItemCount();

    Item<?> getItem(int position);

    /** Who hears of a change in the group: the adapter, or the section that holds it. */
    void setParentObserver(Runnable observer);
}
