// Stand-in for AMap's com.amap.api.services.core.AMapException: a failed search set-up.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
