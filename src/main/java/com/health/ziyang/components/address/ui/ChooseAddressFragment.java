/*
 * Lets the user pick a location on an AMap map, posts the chosen point over RxBus, then finishes
 * the host activity. Once location permission is granted, the map centers on one of two points: an
 * AddressEntity passed in the arguments, which is reverse-geocoded to get a city code, or else the
 * device's current fix. It marks that point and runs a nearby POI search whose results fill the
 * list. Typing in the autocomplete field requests input tips limited to locationCity, and picking
 * a tip recenters the map and repeats the nearby search. firstItem is set by the tip or geocode
 * path and is prepended to the POI results, while the dispose flag keeps late async callbacks away
 * from destroyed views.
 */
package com.health.ziyang.components.address.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.address.model.PoiItemEntity;
import com.health.ziyang.components.address.model.SearchTip;
import com.health.ziyang.components.widgets.TextWatcherAdapter;
import com.health.ziyang.service.location.LocationManager;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.utils.collection_compat.CollectionCompat;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseAddressFragment extends Fragment {
    /**
     * Argument key under which createParams stores the AddressEntity and checkPermissions reads it
     * back.
     */
    private static final String KEY_DATA = "key_data";
    private  MapView mapView;
    private AutoCompleteTextView autoCompleteTextView;
    private AMap aMap;
    private LocationSearchAdapter listAdapter;
    /**
     * Set in onDestroyView and cleared in onViewCreated. Every async map or search callback checks
     * it first, so no result touches views after they are torn down.
     */
    private boolean dispose;
    private Disposable disposable;
    private LocationManager locationManager;
    /**
     * Point last set by a tip pick or by reverse geocoding; onPoiSearched puts it at the head of
     * the list only when its city name is non-empty.
     */
    private PoiItem firstItem;
    /**
     * Created on the first search with that query and listener. Later calls reuse this instance
     * and set a new query and bound.
     */
    private PoiSearch poiSearch;
    // 是否是自动输入
    private boolean isAutoInput = true;
    /**
     * Latest non-empty tip list; the item click handler checks the clicked position against its
     * size before reading the tip.
     */
    private List<SearchTip> mSearchTip;

    /**
     * Builds the fragment arguments; an entity given here makes setUpMap center on it instead of
     * starting the location manager.
     */
    public static Bundle createParams(AddressEntity locationData) {
        Bundle params = new Bundle();
        params.putParcelable(KEY_DATA, locationData) ;
        return params;
    }

    /**
     * MapView needs the fragment lifecycle forwarded to it; mapView stays null until onViewCreated
     * runs, hence the null checks here and below.
     */
    @Override
    public void onResume() {
        super.onResume();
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
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset because a previous onDestroyView may have set it, which would make every callback
        // for this new view return early.
        dispose = false;

        FragmentActivity activity = getActivity();
        if (activity == null) { return; }

        // Privacy show and agree flags are set before any map search, tip or geocode object below
        // is created.
        ServiceSettings.updatePrivacyShow(getActivity(), true, true);
        ServiceSettings.updatePrivacyAgree(getActivity(), true);

        TitleBar titleBar = view.findViewById(R.id.titleBar) ;
        mapView = view.findViewById(R.id.mapView);
        autoCompleteTextView = view.findViewById(R.id.autoCompleteView) ;
        RecyclerView recyclerView = view.findViewById(R.id.listContent);

        aMap = mapView.getMap();
        // Receives the same bundle that onSaveInstanceState filled, so the map can restore its
        // state.
        mapView.onCreate(savedInstanceState);

        // 自动补全输入内容监听
        autoCompleteTextView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so whitespace-only input sends nothing; each other text change sends
                // one tips request.
                String content = s.toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    startSearch(content);
                }
            }
        });

        // 自动补全选中监听
        autoCompleteTextView.setOnItemClickListener((parent, view1, position, id) -> {
            // Guards against a click before any tips have arrived or past their end; the adapter
            // was built from the same list that mSearchTip holds.
            if (mSearchTip == null || position  >= mSearchTip.size()) {
                return;
            }
            hideSoftKey();
            Tip tip = ((SearchTip) parent.getItemAtPosition(position)).tip;
            searchPoi(tip);
        });

        // 监听返回键
        titleBar.setOnTitleBarListener( new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                NullSafe.invoke(getActivity(), Activity::finish);
            }
        });

        // A row click hands the chosen entity to RxBus subscribers and closes the screen.
        listAdapter = new LocationSearchAdapter(activity) ;
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A position that no longer matches the data throws inside this block, so the
                // failure is only logged and the screen stays open.
                try {
                    PoiItemEntity poiItem = listAdapter.getDatas().get(position);
                    // Posted before finishing so the pick is sent while this screen still exists.
                    RxBus.getDefault().post(poiItem);
                    NullSafe.invoke(getActivity(), Activity::finish);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Both callbacks are empty, so panning the map starts no search; only the initial point
        // and tip picks trigger one.
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {

                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {

                    }
                }
        );

        // Map setup waits for the permission result, so nothing is searched until location access
        // is granted.
        checkPermissions();
    }

    private void checkPermissions() {
        // RxPermissions emits a single true only when both permissions are granted; the
        // subscription is kept so onDestroyView can dispose it.
        disposable = new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        AddressEntity addressEntity = SafeObject.getBundleParcelable(getArguments(), KEY_DATA) ;
                        setUpMap(addressEntity);
                    } else {
                        ToastUtils.showShort("获取定位权限失败!");
                    }
                }, Throwable::printStackTrace) ;
    }

    /**
     * The tip's district becomes firstItem's city name, so a tip with an empty district is listed
     * without a row of its own.
     */
    private void searchPoi(Tip tip) {
        LatLonPoint local = tip.getPoint();
        LatLng curLatlng = new LatLng(local.getLatitude(), local.getLongitude());
        PoiItem poiItem = firstItem = new PoiItem("tip", local, tip.getName(), tip.getAddress());
        poiItem.setCityName(tip.getDistrict());
        poiItem.setAdName("");
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16));
        addMark(curLatlng) ;
        // The tip's ad code is the search city, and its point is the center of the 1000 m bound.
        doSearchQuery(tip.getAdcode(), local.getLatitude(), local.getLongitude()) ;
    }

    /**
     * 隐藏键盘
     */
    private void hideSoftKey() {
        if (autoCompleteTextView == null) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(autoCompleteTextView, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String cityCode, double latitude,  double longitude) {
        try {
            // Empty keyword and type with a city limit; the bound set below turns this into a
            // search for anything near the point, at most 50 items from page 0.
            PoiSearch.Query query = new PoiSearch.Query("", "", cityCode);
            query.setCityLimit(true);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页

            if (poiSearch == null) {
                poiSearch = new PoiSearch(getContext(), query);
                poiSearch.setOnPoiSearchListener(searchListener);
            } else {
                poiSearch.setQuery(query);
            }
            // Radius of 1000 metres around the point, with the last argument asking for results
            // sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * poi搜索回调
     */
    private final PoiSearch.OnPoiSearchListener searchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            if (dispose) {
                return;
            }

            // Any non-success code or a null result shows a toast and leaves the list unchanged.
            if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null) {
                ToastUtils.showShort("搜索失败!");
                return;
            }

            List<PoiItem> poiList = SafeObject.getList(result.getPois());
            if (poiList.isEmpty()) {
                ToastUtils.showShort("暂无搜索结果!");
                return;
            }

            // firstItem goes to index 0, so with 50 nearby results and a tip pick the list shows
            // 51 rows, the picked point first.
            List<PoiItemEntity> list = CollectionCompat.map(poiList, PoiItemEntity::new);
            if(firstItem != null && !TextUtils.isEmpty(firstItem.getCityName())) {
                list.add(0, new PoiItemEntity(firstItem)) ;
            }

            // Replaces every row rather than appending.
            listAdapter.setNewData(list) ;
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    /**
     * City that input tips are limited to; both the device location result and reverse geocoding
     * overwrite it.
     */
    private String locationCity = "武汉市";

    /**
     * Hides the zoom and my-location buttons, makes pinch zoom center on the map center, then
     * follows one of the two starting paths.
     */
    private void setUpMap(AddressEntity entity) {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setGestureScaleByMapCenter(true);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        if (entity != null) {
            LatLng curLatlng = new LatLng(entity.Latitude, entity.Longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16));
            addMark(curLatlng) ;
            // Reverse geocoding supplies the city code and firstItem before the nearby search
            // runs.
            regeocodeQuery(curLatlng);
        } else {
            // This path does not set firstItem, so only POI results are listed unless an earlier
            // tip pick set it.
            locationManager = new LocationManager() ;
            locationManager.setLocationResultListener(result -> {
                locationCity = result.getCity() ;
                LatLng curLatlng = new LatLng(result.getLatitude(), result.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatlng, 16));
                addMark(curLatlng) ;
                doSearchQuery(result.getAdCode(), curLatlng.latitude, curLatlng.longitude) ;
            });

            locationManager.start(getActivity());
        }
    }

    /**
     * 对经纬度进行逆地理编码
     */
    private void regeocodeQuery(final LatLng curLatlng) {
        final LatLonPoint loc = new LatLonPoint(curLatlng.latitude, curLatlng.longitude);
        // Looks up the address within 1000 metres of the point, using AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(loc, 1000, GeocodeSearch.AMAP);

        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(getContext());
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    if (dispose) {
                        return;
                    }
                    // Any code other than success, or a missing address, leaves the list unchanged.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            // Province, city, district and township joined with no separator serve
                            // as both the title and the address of firstItem.
                            String address = result.getRegeocodeAddress().getProvince()
                                    + result.getRegeocodeAddress().getCity()
                                    + result.getRegeocodeAddress().getDistrict()
                                    + result.getRegeocodeAddress().getTownship();

                            locationCity = result.getRegeocodeAddress().getCity() ;
                            firstItem = new PoiItem("regeo", loc, address, address);
                            firstItem.setCityName(result.getRegeocodeAddress().getDistrict());

                            // The city code from the geocode result limits the nearby search to
                            // that city.
                            String code = result.getRegeocodeAddress().getCityCode();
                            doSearchQuery(code, curLatlng.latitude, curLatlng.longitude) ;
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult result, int rCode) {

                }
            });
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every marker on screen before adding one, so only the latest point carries a pin.
     */
    private void addMark(LatLng latLng) {
        List<Marker> markerList = aMap.getMapScreenMarkers();
        for (Marker m : markerList) {
            m.remove();
        }

        // An 18 by 38 dp view with the pin image becomes the marker bitmap; anchor 0.5, 0.5
        // centers it on the point.
        View marker = new View(getActivity());
        marker.setLayoutParams(new ViewGroup.LayoutParams(SmartUtil.dp2px(18), SmartUtil.dp2px(38)));
        marker.setBackgroundResource(R.mipmap.purple_pin);
        aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(marker)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_address, container, false);
    }

    @Override
    public void onDestroyView() {
        // Set first, so search callbacks that arrive during teardown return before touching views.
        dispose = true ;
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null ;
        // Stops and releases the location manager that only the no-argument path of setUpMap
        // creates.
        if (locationManager != null) { locationManager.stop(); locationManager.destroy();}
        // 销毁地图
        super.onDestroyView();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
    /**
     * Each call builds a new Inputtips request, and all responses share one listener, so each
     * response replaces the dropdown in the order it arrives.
     */
    private void startSearch(String address){
        // 第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
        InputtipsQuery inputquery = new InputtipsQuery(address, locationCity);
        Inputtips inputTips = new Inputtips(getActivity(), inputquery);
        inputquery.setCityLimit(true);
        inputTips.setInputtipsListener(inputTipsListener);
        inputTips.requestInputtipsAsyn();
    }

    private final Inputtips.InputtipsListener inputTipsListener = new Inputtips.InputtipsListener() {


        @Override
        public void onGetInputtips(List<Tip> inputTipList, int rCode) {
            if (dispose) {
                return;
            }
            if (AMapException.CODE_AMAP_SUCCESS == rCode) {// 正确返回
                // Keeps only tips with a name, a point and a POI id; searchPoi reads the point
                // directly, so a tip without one never reaches it.
                List<Tip> filterList = CollectionCompat.filter(SafeObject.getList(inputTipList), tip -> !TextUtils.isEmpty(tip.getName())
                        && tip.getPoint() != null && !TextUtils.isEmpty(tip.getPoiID())) ;

                List<SearchTip> dataList = CollectionCompat.map(filterList, SearchTip::new);
                if (dataList.isEmpty()) {
                    ToastUtils.showShort("暂无搜索结果!!");
                    return;
                }

                mSearchTip = dataList;
                // A fresh adapter is set for every response instead of refilling the old one.
                ArrayAdapter<SearchTip> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, dataList);
                autoCompleteTextView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                if (isAutoInput) {
                    isAutoInput = false;
                    autoCompleteTextView.showDropDown();
                }
            } else{ // 错误返回
                // A non-success code only shows a toast; the previous suggestions stay in place.
                ToastUtils.showShort("搜索失败!");
            }
        }
    };
}
