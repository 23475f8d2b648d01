// Plain stand-in for AMap's BitmapDescriptorFactory (map SDK not usable here): with no renderer,
// the view is not drawn.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
