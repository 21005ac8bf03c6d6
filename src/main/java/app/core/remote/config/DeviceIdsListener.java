package app.core.remote.config;

import com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_MpTubeBestVid_VV.Vinayakaratipriyaya_SplashScreenNew_VV;

import com.onesignal.OneSignal;

public class DeviceIdsListener implements OneSignal.IdsAvailableHandler {

    public Vinayakaratipriyaya_SplashScreenNew_VV splash;

    public DeviceIdsListener(Vinayakaratipriyaya_SplashScreenNew_VV splash) {
        this.splash = splash;
    }

    @Override
    public void idsAvailable(String userId, String registrationId) {
        AppConfig.notificationId = userId;
        splash.new IspLookupTask().execute(AppConfig.ispLookupUrl);
    }
}
