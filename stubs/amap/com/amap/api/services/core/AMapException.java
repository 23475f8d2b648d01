// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** This stand-in's code for a search made before privacy show and agree are set. */
    public static final int CODE_AMAP_PRIVACY = 555570;

    private final int errorCode;

    public AMapException(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
