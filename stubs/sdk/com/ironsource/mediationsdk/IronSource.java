// Stand-in for the IronSource ad SDK: an ad service, not rebuilt. It starts nothing and shows nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {

    public enum AD_UNIT { INTERSTITIAL, BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }
}
