// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here): tips come
// from the local POI list (PoiStore), by name or address containing the keyword.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiStore;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * With a city and setCityLimit(true) only that city's POIs answer; without the limit the
     * city's POIs come first. A blank keyword finds nothing.
     */
    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final InputtipsListener l = listener;
        PoiStore.post(() -> {
            List<Tip> tips = new ArrayList<>();
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                ServiceSettings.requirePrivacy();
                String keyword = q.getKeyword() == null ? "" : q.getKeyword().trim();
                String city = q.getCity() == null ? "" : q.getCity().trim();
                List<Tip> others = new ArrayList<>();
                for (PoiStore.Poi p : PoiStore.all()) {
                    if (keyword.isEmpty() || !p.matches(keyword)) {
                        continue;
                    }
                    if (city.isEmpty() || p.inCity(city)) {
                        tips.add(new Tip(p));
                    } else if (!q.getCityLimit()) {
                        others.add(new Tip(p));
                    }
                }
                tips.addAll(others);
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            if (l != null) {
                l.onGetInputtips(tips, code);
            }
        });
    }
}
