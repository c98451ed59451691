package com.zensaza.avatarmaker.ui.base.adapter;

/**
 * Where a paged list stands: more can be asked for, all is there, or the last page failed.
 */
public enum LoadState {
    /**
     * INITIAL also stands before the first page. Only INITIAL lets the footer ask again.
     */
    INITIAL, COMPLETED, FAILED
}
