// Stand-in for the IronSource ad SDK: an ad service, not rebuilt. It keeps what it is given and shows nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {

    public enum AD_UNIT { INTERSTITIAL, BANNER }

    public static String appKey;
    public static AD_UNIT[] adUnits;

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        IronSource.adUnits = adUnits;
    }
}
