package com.health.ziyang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.health.ziyang.server.StubServer;
import com.health.ziyang.wxapi.WXEntryActivity;
import com.health.ziyang.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the WeChat app (sign-in and payment), a host program that is not here; without install() WeChat is missing.
 * install(): com.tencent.mm as the WeChat SDK checks it (signing certificate, pay entry in its meta-data, the token
 * provider the SDK asks); payments answer unpaid. answerLogin(code): answers the app's SendAuth request with this
 * code (the server stand-in makes it a WeChat user). answerPay(): answers the app's PayReq, cancelled unless
 * setPaid(true), which also gives the server WeChat Pay's notice. Both return the app's entry activity once finished.
 */
public final class WeChat {
    private static final String PKG = "com.tencent.mm", TOKEN = "wechat-stand-in-token";
    private static boolean paid;

    public static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(WeChat.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PKG + ".wallet.PayEntryUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Robolectric.setupContentProvider(TokenProvider.class, PKG + ".sdk.comm.provider");
        paid = false;
    }

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static Activity answerLogin(String code) {
        Intent request = request();
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = req.state;
        return answer(request, req.transaction, resp, WXEntryActivity.class);
    }

    public static Activity answerPay() {
        Intent request = request();
        PayReq req = new PayReq();
        req.fromBundle(request.getExtras());
        PayResp resp = new PayResp();
        resp.prepayId = req.prepayId;
        resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        if (paid) StubServer.wxPaid(req.prepayId);
        return answer(request, req.transaction, resp, WXPayEntryActivity.class);
    }

    /** The request the app sent to WeChat last, checked as WeChat checks it. */
    private static Intent request() {
        AppTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PKG, intent.getComponent().getPackageName());
        assertEquals(TOKEN, intent.getStringExtra("_message_token"));
        return intent;
    }

    /** Sends the response back through the SDK's own channel, from WeChat's package, and starts the entry activity. */
    private static Activity answer(Intent request, String transaction, BaseResp resp, Class<? extends Activity> entry) {
        Context app = RuntimeEnvironment.getApplication();
        Intent[] sent = new Intent[1];
        Context wechat = new ContextWrapper(app) {
            @Override public String getPackageName() { return PKG; }
            @Override public void startActivity(Intent intent) { sent[0] = intent; }
        };
        resp.transaction = transaction;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = request.getStringExtra("_mmessage_appPackage");
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.launchMode = 0;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(wechat, args);
        sent[0].putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Activity activity = Robolectric.buildActivity(entry, sent[0]).setup().get();
        AppTest.waitFor(activity::isFinishing);
        return activity;
    }

    /** WeChat's provider that hands the SDK a token for each request. */
    public static final class TokenProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"token"});
            cursor.addRow(new Object[]{TOKEN});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
