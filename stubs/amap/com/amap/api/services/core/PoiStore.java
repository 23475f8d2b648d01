// Part of the stand-in for AMap's search SDK, which needs AMap's servers (none reachable here):
// the POIs that answer searches and locate fixes, read from /com/amap/api/services/pois.json, and
// the main-thread delivery of results.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PoiStore {
    public static final class Poi {
        public String id, name, address, province, city, citycode, district, adcode, township;
        public double lat, lng;

        /** A city name (with or without 市), city code, district name, or city/district adcode. */
        public boolean inCity(String c) {
            return c.equals(city) || (c + "市").equals(city) || c.equals(citycode) || c.equals(district)
                    || c.equals(adcode) || c.equals(cityAdcode());
        }

        /** The adcode of the POI's city (its district's code with the last two digits 00). */
        public String cityAdcode() {
            return adcode.substring(0, 4) + "00";
        }

        public boolean matches(String keyword) {
            return name.contains(keyword) || address.contains(keyword);
        }

        public double distanceTo(double latitude, double longitude) {
            return distance(lat, lng, latitude, longitude);
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lng);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, point(), name, address);
            item.setCityName(city);
            item.setAdName(district);
            return item;
        }
    }

    private static final class City {
        String province, city, citycode;
        Poi[] pois;
    }

    /** A point farther than this from every known POI is outside the known cities. */
    private static final double CITY_RANGE_METERS = 50_000;
    private static List<Poi> pois;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PoiStore() {
    }

    public static synchronized List<Poi> all() {
        if (pois == null) {
            List<Poi> list = new ArrayList<>();
            try (Reader in = new InputStreamReader(PoiStore.class.getResourceAsStream("/com/amap/api/services/pois.json"), StandardCharsets.UTF_8)) {
                for (City c : new Gson().fromJson(in, City[].class)) {
                    for (Poi p : c.pois) {
                        p.id = "B" + (1000 + list.size());
                        p.province = c.province;
                        p.city = c.city;
                        p.citycode = c.citycode;
                        list.add(p);
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read pois.json", e);
            }
            pois = Collections.unmodifiableList(list);
        }
        return pois;
    }

    /** The POI nearest the point, or null when the point lies beyond CITY_RANGE_METERS of every POI. */
    public static Poi nearest(double lat, double lng) {
        Poi nearest = null;
        for (Poi p : all()) {
            if (nearest == null || p.distanceTo(lat, lng) < nearest.distanceTo(lat, lng)) {
                nearest = p;
            }
        }
        return nearest != null && nearest.distanceTo(lat, lng) <= CITY_RANGE_METERS ? nearest : null;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** Results reach listeners later, on the main thread, as from the SDK. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
