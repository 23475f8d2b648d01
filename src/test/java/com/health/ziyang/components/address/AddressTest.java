package com.health.ziyang.components.address;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClient;
import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class AddressTest extends AppTest {

    /** Jobs 42 and 45: saved addresses are listed newest first; deleting one from its edit screen reloads the list. */
    @Test
    public void listAndDelete() {
        signIn("13900000131");
        save("林女士", 25.454, 119.007);
        save("陈先生", 25.4485, 119.0045);
        Activity list = openList();
        waitListed("林女士");
        assertTrue(texts().indexOf("陈先生") < texts().indexOf("林女士"));
        edit("陈先生");
        click("删除");
        waitFor(() -> !shows(list, "陈先生"));
        assertTrue(shows(list, "林女士"));
    }

    /** Job 43 (and 44's own location and nearby search): the save checks in order, then the list reloads; an edit too. */
    @Test
    public void addAndEdit() {
        signIn("13900000132");
        locateAt(25.4540, 119.0070);
        Activity list = openList();
        click("新增地址");
        Activity form = next();
        click("保存");
        assertEquals("请选择地址!", toast());
        click("地址");
        next();
        waitListed("莆田学院");
        assertFalse(shows("涵江区人民医院"));
        click("莆田学院");
        waitFor(() -> shows(form, "莆田市城厢区学园中街1133号"));
        click("保存");
        assertEquals("请输入门牌号!", toast());
        type(field(form, "请输入门牌号"), "3号楼");
        click("保存");
        assertEquals("请输入姓名!", toast());
        type(field(form, "请输入姓名"), "林女士");
        click("保存");
        assertEquals("请输入手机号!", toast());
        type(field(form, "请输入手机号"), "13900000132");
        click("保存");
        waitFor(() -> shows(list, "林女士"));
        Activity editing = edit("林女士");
        assertTrue(shows("修改地址"));
        type(field(editing, "请输入姓名"), "林小姐");
        click("保存");
        waitFor(() -> shows(list, "林小姐"));
    }

    /** Job 44: a saved place is reverse geocoded; typed tips stay in its city; a chosen tip gives a fresh place with the contact kept. */
    @Test
    public void chooseLocation() {
        signIn("13900000133");
        save("林女士", 25.4485, 119.0045);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        openList();
        waitListed("林女士");
        Activity form = edit("林女士");
        type(field(form, "请输入门牌号"), "3号楼");
        click("地址");
        Activity map = next();
        waitListed("莆田市第一医院");
        AutoCompleteTextView search = map.findViewById(R.id.autoCompleteView);
        type(search, "医院");
        waitFor(() -> search.getAdapter() != null);
        assertEquals(2, search.getAdapter().getCount());
        search.setListSelection(1);
        search.performCompletion();
        waitListed("福建省莆田市涵江区涵华西路100号");
        click("涵江区人民医院");
        waitFor(() -> shows(form, "福建省莆田市涵江区涵华西路100号"));
        assertEquals("", field(form, "请输入门牌号").getText().toString());
        assertEquals("林女士", field(form, "请输入姓名").getText().toString());
    }

    /** Job 44: a refused location permission says so. */
    @Test
    public void refusedLocation() {
        signIn("13900000134");
        openList();
        click("新增地址");
        next();
        click("地址");
        Activity map = next();
        ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("获取定位权限失败!", toast());
    }

    private static void save(String name, double latitude, double longitude) {
        AddressEntity a = new AddressEntity();
        a.Contacts = name;
        a.ContactMobile = "13900000130";
        a.ContactAddress = name + "家";
        a.Latitude = latitude;
        a.Longitude = longitude;
        RetrofitClient.getInstance().create(APIService.class).saveUserAddressByToken(a).blockingFirst();
    }

    /** A location permission and a last fix at this point, in 莆田市. */
    private static void locateAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address place = new Address(Locale.CHINA);
        place.setLocality("莆田市");
        shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(Collections.singletonList(place));
    }

    private Activity openList() {
        launch();
        click("我的");
        click("地址管理");
        return next();
    }

    /** Taps a row's edit icon. */
    private static Activity edit(String name) {
        ((ViewGroup) find(name).getParent()).getChildAt(3).performClick();
        return next();
    }

    private static EditText field(Activity form, String hint) {
        return field(form.getWindow().getDecorView(), hint);
    }

    private static EditText field(View v, String hint) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = field(((ViewGroup) v).getChildAt(i), hint);
            if (e != null) return e;
        }
        return null;
    }

    /** Whether this screen (not a screen over or under it) shows the text. */
    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Waits, letting the clock run, for a text that a list shows after its opening animation or a search. */
    private static void waitListed(String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(text);
        });
    }
}
