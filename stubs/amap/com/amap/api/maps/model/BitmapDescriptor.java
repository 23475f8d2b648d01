// Plain stand-in for AMap's BitmapDescriptor (map SDK not usable here): a marker image, which no
// renderer draws.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
