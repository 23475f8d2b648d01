/*
 * Places a paid order with technician 1002 and opens its detail from the order list. It checks the
 * shown fields and totals, that there is no coupon row, and that the map pins the technician and
 * centers on the pin.
 */
package com.health.ziyang.components.order_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.health.ziyang.R;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;

import java.util.List;

public class OrderDetailTest extends Orders {

    @Test
    public void detailShowsTheOrderAndPinsTheTechnician() {
        String id = order("1002", "103"); // 足部护理 at 陈峰's level: 140.80, fare 10
        String no = ok(api().fetchOrderDetail(new ApiParameterRequest().add("orderId", id))).OrderNo;
        showOrders(launch());
        click("足部护理");
        Activity detail = next();
        await(() -> shows(detail, no));
        // 140.80 for the project plus a fare of 10 gives the 150.80 total.
        for (String text : new String[]{"陈峰", "待出发", "足部护理", "45分钟", "￥140.80", "莆田市城厢区 8号", "¥10", "¥150.80"})
            assertTrue(text, shows(detail, text));
        assertFalse("no coupon row", shows(detail, "优惠金额"));

        // TechnicianPosition is "lng,lat": 陈峰 stands at 25.4310 N, 119.0210 E.
        AMap map = ((MapView) detail.findViewById(R.id.mapView)).getMap();
        List<Marker> pins = map.getMapScreenMarkers();
        assertEquals(1, pins.size());
        assertEquals(new LatLng(25.431, 119.021), pins.get(0).getPosition());
        // The camera is centered on the technician's pin.
        assertEquals(new LatLng(25.431, 119.021), map.getCameraPosition().target);
        // Zoom level 16 exactly; the delta of 0 allows no tolerance.
        assertEquals(16f, map.getCameraPosition().zoom, 0);
    }
}
