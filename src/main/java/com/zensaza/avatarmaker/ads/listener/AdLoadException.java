package com.zensaza.avatarmaker.ads.listener;

public class AdLoadException extends Exception {
    /**
     * The SDK's error code, or -4 timeout, -5 unsupported type.
     */
    private final int code;

    /**
     * Code 0 marks a failure with no SDK code.
     */
    public AdLoadException() {
        this(0, "ad load failed");
    }

    public AdLoadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
