/*
 * Shows an order's detail screen with an AMap MapView marking the technician's position. The order
 * id is read from the arguments built by createBundle, handed to the view model and loaded. Each
 * coordinate the view model posts moves the camera to zoom 16 and replaces all screen markers with
 * a single pin. The map's create, resume, pause, save and destroy callbacks are forwarded from the
 * fragment's own lifecycle. The dispose flag stops map updates once the view is being destroyed.
 */
package com.health.ziyang.components.order_detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.ServiceSettings;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.order_detail.viewModel.OrderDetailViewModel;
import com.health.ziyang.databinding.FragmentOrderDetailBinding;
import com.health.ziyang.utils.SafeObject;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailBinding, OrderDetailViewModel> {
    /**
     * The same key is written by createBundle and read back in onViewCreated.
     */
    private static final String KEY_ID = "key_id";

    public static Bundle createBundle(String id) {
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        return args;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView stays null until onViewCreated has run.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map restore its state from the bundle later passed to mapView.onCreate.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Set before teardown so a late position update no longer touches the map. The flag is
        // cleared again when the view is recreated.
        dispose = true;
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    private boolean dispose;

    private MapView mapView;
    private AMap aMap;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dispose = false;
        // Privacy consent is reported to the AMap SDK before the MapView is created and used.
        ServiceSettings.updatePrivacyShow(getActivity(), true, true);
        ServiceSettings.updatePrivacyAgree(getActivity(), true);
        mapView = view.findViewById(R.id.mapView);
        //创建地图
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        setUpMap();

        String id = SafeObject.getBundleString(getArguments(), KEY_ID);
        // The id must be set before loadData, because the request is built from it.
        viewModel.setOrderId(id);
        viewModel.loadData();
        // The observer is tied to the view lifecycle, so it is dropped when the view goes. A value
        // the view model already holds is delivered again when the view is recreated, which
        // re-centres the map.
        viewModel.getLatlng().observe(getViewLifecycleOwner(), lng -> {
            if (!dispose) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 16));
                addMark(lng);
            }
        });
    }

    private void addMark(LatLng lng) {
        // Every screen marker is removed first, so repeated position updates leave only one pin.
        for (Marker marker : aMap.getMapScreenMarkers()) {
            marker.remove();
        }
        // The pin is a plain view sized 18 by 38 dp with a drawable background, turned into a
        // bitmap by fromView; anchor 0.5, 0.5 centres it on the position.
        View view = new View(getActivity());
        view.setLayoutParams(new ViewGroup.LayoutParams(SmartUtil.dp2px(18), SmartUtil.dp2px(38)));
        view.setBackgroundResource(R.mipmap.purple_pin);
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(lng)
                .icon(BitmapDescriptorFactory.fromView(view));
        aMap.addMarker(markerOptions);
    }

    /**
     * Turns off the zoom buttons and the my-location button.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //手势缩放以地图中心点为中心
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
    }
}
