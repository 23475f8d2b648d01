/*
 * Drives the address screens through the UI under Robolectric, using the helpers inherited from
 * Orders. Each test signs in its own mobile number and sets location permissions or a last known
 * fix through shadows. It then opens the address list from the Mine tab and walks the form and the
 * map chooser, asserting on toasts and on text in the list. The private helpers find views by
 * position: openList returns the list activity, edit taps the fourth child of a row, and field
 * picks the n-th EditText. A change to those layouts breaks these lookups.
 */
package com.health.ziyang.components.address;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.order.Orders;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class AddressTest extends Orders {

    /** Jobs 42, 43, 45 (and 44's own location and nearby search): the save checks in order, then the list reloads;
     * an edit and a delete reload it too. */
    @Test
    public void addEditAndDelete() {
        signIn("13900000132");
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before any screen opens, so the map chooser can
        // locate without asking; refusedLocation leaves them ungranted to reach the denial path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.4540);
        fix.setLongitude(119.0070);
        // A last known network fix is set instead of a simulated update, so a position can be read
        // as soon as the map opens.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Activity list = openList();
        click("新增地址");
        Activity form = next();
        // Saving the empty form shows that the address is checked before house number, name and
        // mobile, which the following saves check one at a time.
        click("保存");
        assertEquals("请选择地址!", toast());
        click("地址");
        next();
        await(() -> shows("莆田学院"));
        assertFalse(shows("涵江区人民医院"));
        click("莆田学院");
        // The wait reads the form, not the map, because the chosen place has to appear back on the
        // form.
        waitFor(() -> shows(form, "莆田市城厢区学园中街1133号"));
        click("保存");
        assertEquals("请输入门牌号!", toast());
        // Field indexes follow the form's layout: 0 is house number, 1 contact, 2 mobile. Each
        // save after filling one moves on to the next missing-field toast.
        type(field(form, 0), "3号楼");
        click("保存");
        assertEquals("请输入姓名!", toast());
        type(field(form, 1), "林女士");
        click("保存");
        assertEquals("请输入手机号!", toast());
        type(field(form, 2), "13900000132");
        click("保存");
        // Only when all four checks pass does the save go through, and the list opened earlier
        // must reload and show the new contact.
        waitFor(() -> shows(list, "林女士"));
        // Editing reuses the same form under the title 修改地址. Renaming contact field 1 and waiting
        // on the list checks that the edit reached the server and the list.
        Activity editing = edit(list, "林女士");
        assertTrue(shows("修改地址"));
        type(field(editing, 1), "林小姐");
        click("保存");
        waitFor(() -> shows(list, "林小姐"));
        edit(list, "林小姐");
        click("删除");
        // The negated wait ends once the name is gone from the list, which is how the deletion is
        // confirmed.
        waitFor(() -> !shows(list, "林小姐"));
    }

    /** Job 44: a saved place is reverse geocoded; typed tips stay in its city; a chosen tip gives a fresh place with the contact kept. */
    @Test
    public void chooseLocation() {
        signIn("13900000133");
        // The address is saved through the API, not the form, so the list already holds it and the
        // map can start from its coordinates.
        AddressEntity saved = new AddressEntity();
        saved.Contacts = "林女士";
        saved.ContactMobile = "13900000133";
        saved.Latitude = 25.4485;
        saved.Longitude = 119.0045;
        ok(api().saveUserAddressByToken(saved));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity list = openList();
        await(() -> shows("林女士"));
        Activity form = edit(list, "林女士");
        // The house number typed here must be cleared once another place is picked, as the
        // assertion on field 0 at the end shows, while the contact is kept.
        type(field(form, 0), "3号楼");
        click("地址");
        Activity map = next();
        await(() -> shows("莆田市第一医院"));
        assertTrue(shows("福建省莆田市城厢区霞林街道")); // the saved place itself, above the places near it
        AutoCompleteTextView search = map.findViewById(R.id.autoCompleteView);
        type(search, "医院");
        // The completion adapter exists only after suggestions arrive, so the count is read after
        // this wait.
        waitFor(() -> search.getAdapter() != null);
        assertEquals(2, search.getAdapter().getCount());
        // Selecting row 1 and calling performCompletion picks the second suggestion, as a tap on
        // it would.
        search.setListSelection(1);
        search.performCompletion();
        await(() -> shows("福建省莆田市涵江区涵华西路100号"));
        click("福建省莆田市涵江区涵华西路100号");
        waitFor(() -> shows(form, "福建省莆田市涵江区涵华西路100号"));
        assertEquals("", field(form, 0).getText().toString());
        assertEquals("林女士", field(form, 1).getText().toString());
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
        // Both requested permissions are answered as denied, using the request code and names from
        // the shadow's last request so the activity matches the answer to its own call.
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        assertEquals("获取定位权限失败!", toast());
    }

    /**
     * Launches the main screen, goes Mine › 地址管理 and returns the list activity that the later
     * waits read.
     */
    private Activity openList() {
        launch();
        click("我的");
        click("地址管理");
        return next();
    }

    /** Taps the edit icon of the list's row with this name. */
    private static Activity edit(Activity list, String name) {
        ((ViewGroup) find(list, name).getParent()).getChildAt(3).performClick();
        // Child 3 of the parent of the name's view is taken as the edit icon, so this depends on
        // the row's child order.
        return next();
    }

    /** The form's n-th field: house number, contact, mobile. */
    private static EditText field(Activity form, int n) {
        return view(form, EditText.class, n);
    }
}
