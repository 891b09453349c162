// Stand-in for the StartApp SDK: no ad service here.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    /**
     * This ignores appId and sets nothing up, unlike the StartApp SDK.
     */
    public static void init(Activity activity, String appId) {
    }
}
