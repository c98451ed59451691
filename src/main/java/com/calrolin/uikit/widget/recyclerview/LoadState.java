package com.calrolin.uikit.widget.recyclerview;

public enum  LoadState {
    /**
     * Each value is fixed and read back by valueOf; keep both in step when adding states.
     */
    STATE_NORMAL(0),
    STATE_LOADING(1),
    STATE_READY(2),
    STATE_LOAD_FAIL(3),
    STATE_NO_MORE(4),
    STATE_EMPTY(5),
    STATE_LOAD_FINISH(6),
    ;
    private int value;
    LoadState(int value) {
        this.value = value;
    }

    /**
     * Maps a stored int back to its constant; any value outside 0 to 6 returns null, so callers
     * must check.
     */
    public static LoadState valueOf(int value) {
        switch (value) {
            case 0:
                return LoadState.STATE_NORMAL;
            case 1:
                return LoadState.STATE_LOADING;
            case 2:
                return LoadState.STATE_READY;
            case 3:
                return LoadState.STATE_LOAD_FAIL;
            case 4:
                return LoadState.STATE_NO_MORE;
            case 5:
                return LoadState.STATE_EMPTY;
            case 6:
                return LoadState.STATE_LOAD_FINISH;
            default:
                return null;
        }
    }

    public int value() {
        return this.value;
    }
}
