package com.health.ziyang.components.qrcode;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.service.user.UserManager;

import org.junit.Test;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

public class QrcodeTest extends AppTest {

    /** Job 14: a scanned sign (Backend: NAME or NAME:TECHNICIAN_ID) changes the user's type and closes the scanner; a rejected one is shown. */
    @Test
    public void scanChangesUserType() {
        signIn("13900000061");
        ((ViewGroup) launch().findViewById(R.id.titlebar)).getChildAt(2).performClick();
        Activity scanner = next();
        ZBarView zbar = scanner.findViewById(R.id.zbarview);
        zbar.getDelegate().onScanQRCodeSuccess("nobody");
        settle();
        assertEquals("无效的二维码", toast()); // a rejected code says why and changes nothing
        assertFalse(scanner.isFinishing());
        assertEquals(1, UserManager.getInstance().getUserEntity().UserType);
        zbar.getDelegate().onScanQRCodeSuccess("technician:1001");
        waitFor(scanner::isFinishing);
        assertEquals(2, UserManager.getInstance().getUserEntity().UserType);
    }
}
