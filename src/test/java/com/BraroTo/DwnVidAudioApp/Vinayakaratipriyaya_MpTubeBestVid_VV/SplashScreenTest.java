package com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_MpTubeBestVid_VV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.Toast;

import app.core.remote.config.AppConfig;
import com.BraroTo.DwnVidAudioApp.Bharatisundarinathaya_BestAudVidDwn_BB.Bharatisundarinathaya_Activity_BB.Bharatisundarinathaya_ListSiteActivity_BB;
import com.BraroTo.DwnVidAudioApp.R;
import com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_SplashActivity_VV;
import com.onesignal.OneSignal;
import hosts.Launch;
import hosts.RemoteHosts;

import java.net.URLDecoder;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    RemoteHosts hosts;
    Vinayakaratipriyaya_SplashScreenNew_VV splash;

    @After
    public void stopHosts() {
        if (hosts != null) hosts.stop();
    }

    static JSONObject config(String key, String value) throws Exception {
        return new JSONObject(Launch.read("config.json")).put(key, value);
    }

    static JSONObject settings(String key, Object value) throws Exception {
        return new JSONObject(Launch.read("settings.json")).put(key, value);
    }

    static String closedAddress() throws Exception {
        RemoteHosts closed = new RemoteHosts("", "", "");
        closed.stop();
        return closed.address;
    }

    void launch(Object config, JSONObject settings) throws Exception {
        if (hosts != null) hosts.stop();
        hosts = new RemoteHosts(config.toString(), Launch.read("isp.txt"), settings.toString());
        launch(hosts.address);
    }

    void launch(String configHost) throws Exception {
        splash = (Vinayakaratipriyaya_SplashScreenNew_VV) Launch.launch(configHost);
    }

    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    Intent waitForRoute() throws Exception {
        waitFor(() -> splash.isFinishing() && shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    void assertRoutedTo(Class<?> screen) throws Exception {
        assertEquals(screen.getName(), waitForRoute().getComponent().getClassName());
    }

    AlertDialog waitForDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void noNetworkShowsDialogWhoseOkClosesSplash() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        launch(closedAddress());
        AlertDialog dialog = waitForDialog();
        assertEquals(splash.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals("Network Not Available! Please Check your Internet Connection!!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> splash.isFinishing());
    }

    @Test
    public void registersDeviceAndRoutesToSecondScreen() throws Exception {
        launch(config("Ishanamurdhane_Gogle", "Google"), settings("api_code", "2"));
        assertRoutedTo(Vinayakaratipriyaya_SecondActivity_VV.class);
        String form = URLDecoder.decode(hosts.registration, "UTF-8");
        assertTrue(form, form.contains("&AppID=YOUR_APP_ID&Ipinfo=" + hosts.lookup("127.0.0.1") + "&"));
        assertTrue(form, form.contains("&AppVersion=1.0&"));
        assertTrue(form, form.startsWith("device_id=") && form.contains("$$"));
    }

    @Test
    public void routesByApiCodeAndIsp() throws Exception {
        Object[][] routes = {
                {"Loopback", "2", Bharatisundarinathaya_ListSiteActivity_BB.class},
                {"Loopback", "3", Bharatisundarinathaya_ListSiteActivity_BB.class},
                {"Google", "3", Vinayakaratipriyaya_SplashActivity_VV.class},
                {"Google", "1", Bharatisundarinathaya_ListSiteActivity_BB.class},
        };
        for (Object[] route : routes) {
            launch(config("Ishanamurdhane_Gogle", (String) route[0]), settings("api_code", route[1]));
            assertRoutedTo((Class<?>) route[2]);
        }

        launch(config("Ishanamurdhane_Gogle", "Google"), settings("api_code", "9").put("api_msg", "Get the new app").put("api_link", "market://details?id=new.app"));
        AlertDialog dialog = waitForDialog();
        assertEquals("Get the new app", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = waitForRoute();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("market://details?id=new.app", install.getDataString());
    }

    @Test
    public void olderAppShowsUpdateDialogWhoseButtonOpensUpdateLink() throws Exception {
        launch(config("Ishanamurdhane_AVersion", "2.0").put("Ishanamurdhane_UpdateLink", "market://details?id=update"), settings("api_code", "2"));
        waitForDialog().findViewById(R.id.dialog_button_positive).performClick();
        Intent update = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("market://details?id=update", update.getDataString());
        assertEquals(null, hosts.registration);
    }

    @Test
    public void pushProjectNumberSendsPushUserId() throws Exception {
        AppConfig.notificationId = "";
        launch(config("Ishanamurdhane_PNumber", "123456"), settings("api_code", "2"));
        waitForRoute();
        assertTrue(hosts.registration, hosts.registration.endsWith("&NotiFicationID=" + OneSignal.userId));
    }

    @Test
    public void openAdStillRoutes() throws Exception {
        launch(config("Ishanamurdhane_Gogle", "Google"), settings("OpenAd", true));
        assertRoutedTo(Vinayakaratipriyaya_SecondActivity_VV.class);
    }

    @Test
    public void configErrorsAreToldToUser() throws Exception {
        launch(closedAddress());
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Could not fetch the app settings", ShadowToast.getTextOfLatestToast());

        launch("not a config", settings("api_code", "2"));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Could not read the app settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableRegistrationServerRoutesToSiteList() throws Exception {
        launch(config("Ishanamurdhane_GetData", closedAddress() + "/data"), settings("api_code", "2"));
        assertRoutedTo(Bharatisundarinathaya_ListSiteActivity_BB.class);
    }
}
