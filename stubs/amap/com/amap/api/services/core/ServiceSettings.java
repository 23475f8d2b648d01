// Stands in for AMap's search SDK, which needs AMap's servers (none reachable here). Keeps the
// privacy flags; searches refuse service until privacy is shown and agreed, as the SDK does.
package com.amap.api.services.core;

import android.content.Context;

public final class ServiceSettings {
    private static boolean privacyContains, privacyShown, privacyAgreed;

    private ServiceSettings() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Used by the search classes before they serve. */
    public static void requirePrivacy() throws AMapException {
        if (!privacyContains || !privacyShown || !privacyAgreed) {
            throw new AMapException("隐私合规检查未通过: 请先调用 updatePrivacyShow 与 updatePrivacyAgree", AMapException.CODE_AMAP_PRIVACY);
        }
    }
}
