package app.core.remote.config;

import com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_MpTubeBestVid_VV.Vinayakaratipriyaya_SplashScreenNew_VV;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public Vinayakaratipriyaya_SplashScreenNew_VV splash;

    public OpenAdLoadCallback(Vinayakaratipriyaya_SplashScreenNew_VV splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        ad.show(splash);
        splash.routeByApiCode();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        splash.routeByApiCode();
    }
}
