package com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_MpTubeBestVid_VV;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.BraroTo.DwnVidAudioApp.Bharatisundarinathaya_BestAudVidDwn_BB.Bharatisundarinathaya_Activity_BB.Bharatisundarinathaya_ListSiteActivity_BB;
import com.BraroTo.DwnVidAudioApp.R;
import com.BraroTo.DwnVidAudioApp.Vinayakaratipriyaya_SplashActivity_VV;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;
import com.onesignal.IdsAvailableRunnable;
import com.onesignal.OneSignal;

import app.core.remote.config.AppConfig;
import app.core.remote.config.DeviceIdsListener;
import app.core.remote.config.InvalidConfigRunnable;
import app.core.remote.config.MissingConfigRunnable;
import app.core.remote.config.NetworkDialogListener;
import app.core.remote.config.OpenAdLoadCallback;
import app.core.remote.config.UpdateButtonListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Vinayakaratipriyaya_SplashScreenNew_VV extends AppCompatActivity {


    public static final int ZERO = 0;
    public AlertDialog.Builder dialogBuilder;
    public JSONObject config;
    public AlertDialog updateDialog = null;
    public String ipInfo;
    public String appVersion;
    public AppOpenAd.AppOpenAdLoadCallback appOpenAdCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setContentView(R.layout.vinayakaratipriyaya_layout_splash);

        String country = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        getSharedPreferences("USER PREFS", MODE_PRIVATE).edit();
        try {
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if (isNetworkAvailable()) {
            new ConfigFetchTask().execute();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setMessage("Network Not Available! Please Check your Internet Connection!!");
            builder.setPositiveButton("OK", new NetworkDialogListener(this));
            builder.setCancelable(false);
            builder.show();
        }


    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void registerDevice() {
        Locale appLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            appLocale = getResources().getConfiguration().getLocales().get(0);
        } else {
            appLocale = getResources().getConfiguration().locale;
        }

        OkHttpClient client = new OkHttpClient();

        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String deviceId;

        String m_szDevIDShort = "" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) + (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) +
                Build.TYPE + (Build.USER.length() % 10);

        try {
            String serial = Build.class.getField("SERIAL").get(null).toString();
            deviceId = new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            deviceId = new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
        }
        String device_uuid = android_id + "$$" + deviceId;
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        RequestBody body = RequestBody.create(mediaType, "device_id=" + Uri.encode(device_uuid) + "&AppID=YOUR_APP_ID&Ipinfo=" + Uri.encode(ipInfo) + "&location=" + Uri.encode(appLocale.getCountry().toLowerCase()) + "&device_model=" + Uri.encode(Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL) + "&AppVersion=" + Uri.encode(appVersion) + "&NotiFicationID=" + Uri.encode(AppConfig.notificationId));
        Request request = new Request.Builder()
                .url(AppConfig.dataUrl)
                .post(body)
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .addHeader("cache-control", "no-cache")
                .addHeader("postman-token", "06444bd7-793f-02bc-f619-cf5c6b2abd56")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isNetworkAvailable()) {
                    if (isOlderVersion(appVersion, AppConfig.requiredVersion)) {
                        Context context = Vinayakaratipriyaya_SplashScreenNew_VV.this;
                        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View promptsView = li.inflate(R.layout.vinayakaratipriyaya_update, null);

                        final TextView dialog_button_positive = promptsView.findViewById(R.id.dialog_button_positive);

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        alertDialogBuilder.setView(promptsView);
                        updateDialog = alertDialogBuilder.create();
                        updateDialog.setCancelable(false);

                        dialog_button_positive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                            }
                        });

                        updateDialog.show();
                    } else {
                        startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
                        finish();
                    }

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();


                try {
                    config = new JSONObject(res);

                    if (isNetworkAvailable()) {

                        if (isOlderVersion(appVersion, AppConfig.requiredVersion)) {
                            Context context = Vinayakaratipriyaya_SplashScreenNew_VV.this;
                            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View promptsView = li.inflate(R.layout.vinayakaratipriyaya_update, null);

                            final TextView dialog_button_positive = promptsView.findViewById(R.id.dialog_button_positive);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setView(promptsView);
                            updateDialog = alertDialogBuilder.create();
                            updateDialog.setCancelable(false);

                            dialog_button_positive.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
                                }
                            });

                            updateDialog.show();
                        } else {
                            AppConfig.adRepeatCount = config.getInt("AdRepeatCount");
                            AppConfig.adStartCount = config.getInt("AdStartCount");

                            AppConfig.bannerAdEnabled = config.getBoolean("BannerAd");
                            AppConfig.fullAdEnabled = config.getBoolean("FullAd");
                            AppConfig.nativeAdEnabled = config.getBoolean("NativeAd");
                            AppConfig.openAdEnabled = config.getBoolean("OpenAd");

                            if (AppConfig.openAdEnabled) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        appOpenAdCallback = new OpenAdLoadCallback(Vinayakaratipriyaya_SplashScreenNew_VV.this);

                                        AdRequest request = new AdRequest.Builder().build();
                                        AppOpenAd.load(Vinayakaratipriyaya_SplashScreenNew_VV.this, AppConfig.appOpenAdId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdCallback);
                                    }
                                });
                            } else {
                                routeByApiCode();
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
                    finish();
                }
            }
        });
    }

    public void routeByApiCode() {
        try {
            if (config.getString("api_code").equals("1")) {
                if (AppConfig.isp.contains(AppConfig.ispFilter)) {
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
                    finish();
                } else {
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
                    finish();
                }
            } else if (config.getString("api_code").equals("2")) {
                if (AppConfig.isp.contains(AppConfig.ispFilter)) {
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
                    finish();
                } else {
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Vinayakaratipriyaya_SecondActivity_VV.class));
                    finish();
                }
            } else if (config.getString("api_code").equals("3")) {
                if (AppConfig.isp.contains(AppConfig.ispFilter)) {
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
                    finish();
                } else {
                    startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Vinayakaratipriyaya_SplashActivity_VV.class));
                    finish();
                }
            } else {
                dialogBuilder = new AlertDialog.Builder(Vinayakaratipriyaya_SplashScreenNew_VV.this);
                dialogBuilder.setMessage(config.getString("api_msg"))
                        .setCancelable(false)
                        .setPositiveButton("Install", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getString("api_link"))));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                finish();
                            }
                        });

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog alert = dialogBuilder.create();
                        alert.setTitle(getString(R.string.app_name));
                        alert.show();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            startActivity(new Intent(Vinayakaratipriyaya_SplashScreenNew_VV.this, Bharatisundarinathaya_ListSiteActivity_BB.class));
            finish();
        }
    }

    // Compares dotted version names number by number, so 1.9 is older than 1.10 and 1.0 than 1.0.1
    public static boolean isOlderVersion(String version, String required) {
        String[] have = version.split("\\."), need = required.split("\\.");
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int diff = (i < have.length ? Integer.parseInt(have[i].trim()) : 0) - (i < need.length ? Integer.parseInt(need[i].trim()) : 0);
            if (diff != 0) {
                return diff < 0;
            }
        }
        return false;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            NetworkInfo[] allNetwork = connectivityManager.getAllNetworkInfo();
            if (allNetwork != null) {
                for (int i = 0; i < allNetwork.length; i++) {
                    if (allNetwork[i].getState() == NetworkInfo.State.CONNECTED) {

                        return true;
                    }
                }
            }
        }
        return false;
    }

    public class ConfigFetchTask extends AsyncTask<Void, Void, Void> {

        public ConfigFetchTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            byte[] result = Base64.decode(AppConfig.configSource, Base64.DEFAULT);
            String urlResource;
            try {
                urlResource = new String(result, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            URL url;
            String response = null;
            HttpURLConnection urlConnection;
            try {
                url = new URL(urlResource);
                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("GET");
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());
                StringBuilder responseText = new StringBuilder();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                String line;
                try {
                    while ((line = reader.readLine()) != null) {
                        responseText.append(line).append('\n');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                response = responseText.toString();
            } catch (Exception e) {
                // an unreachable or unreadable config source leaves the response empty
            }
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    AppConfig.fullScreenLoading = jsonObject.getString("Ishanamurdhane_FullScreenLoading");
                    AppConfig.appOpenAdId = jsonObject.getString("Ishanamurdhane_AdOpneId");
                    AppConfig.projectNumber = jsonObject.getString("Ishanamurdhane_PNumber");
                    AppConfig.oneSignalId = jsonObject.getString("Ishanamurdhane_OS_ID");
                    AppConfig.ironSourceId = jsonObject.getString("Ishanamurdhane_IronSourceID");

                    AppConfig.requiredVersion = jsonObject.getString("Ishanamurdhane_AVersion");
                    AppConfig.updateLink = jsonObject.getString("Ishanamurdhane_UpdateLink");
                    AppConfig.newAppData = jsonObject.getString("Ishanamurdhane_NewAppD");
                    AppConfig.promoteLink = jsonObject.getString("Ishanamurdhane_PromoteLink");
                    AppConfig.promotedAppName = jsonObject.getString("Ishanamurdhane_Appnamee");
                    AppConfig.promotedDescription = jsonObject.getString("Ishanamurdhane_Descriptionss");

                    AppConfig.starPortion = jsonObject.getString("Ishanamurdhane_MpTubeStarPortion");
                    AppConfig.tubeJson = jsonObject.getString("Ishanamurdhane_MpTubeJson");
                    AppConfig.dataUrl = jsonObject.getString("Ishanamurdhane_GetData");
                    AppConfig.ispLookupUrl = jsonObject.getString("Ishanamurdhane_cekpis");

                    AppConfig.ispFilter = jsonObject.getString("Ishanamurdhane_Gogle");

                } catch (JSONException e) {
                    runOnUiThread(new InvalidConfigRunnable(Vinayakaratipriyaya_SplashScreenNew_VV.this));
                }
            } else {
                runOnUiThread(new MissingConfigRunnable(Vinayakaratipriyaya_SplashScreenNew_VV.this));
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            IronSource.init(Vinayakaratipriyaya_SplashScreenNew_VV.this, AppConfig.ironSourceId);
            IronSource.init(Vinayakaratipriyaya_SplashScreenNew_VV.this, AppConfig.ironSourceId, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);

            OneSignal.init(getApplicationContext(), AppConfig.projectNumber, AppConfig.oneSignalId, null, null);

            if (!AppConfig.projectNumber.equals("")) {
                DeviceIdsListener idsListener = new DeviceIdsListener(Vinayakaratipriyaya_SplashScreenNew_VV.this);

                // Registers the ids listener, queueing it while OneSignal is not initialised yet
                if (!OneSignal.shouldSkipForPrivacyConsent("idsAvailable()")) {
                    OneSignal.idsAvailableHandler = idsListener;
                    IdsAvailableRunnable idsTask = new IdsAvailableRunnable();
                    if (OneSignal.appContext != null && !OneSignal.shouldRunTaskThroughQueue()) {
                        idsTask.run();
                    } else {
                        OneSignal.log(3, "You must initialize OneSignal before getting tags! Moving this tag operation to a pending queue.", null);
                        OneSignal.addTaskToQueue(new OneSignal.PendingTaskRunnable(idsTask));
                    }
                }

            } else {
                new IspLookupTask().execute(AppConfig.ispLookupUrl);
            }
        }
    }

    public class IspLookupTask extends AsyncTask<String, Void, String> {

        public IspLookupTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        // Actual download method, run in the task thread
        public String doInBackground(String... params) {
            HttpURLConnection con = null;

            String url = params[0];

            try {
                URL u = new URL(url);
                con = (HttpURLConnection) u.openConnection();
                if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream is = con.getInputStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    int b;

                    while ((b = is.read()) != -1)
                        bytes.write(b);
                    is.close();

                    return new String(bytes.toByteArray());
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }
            return null;
        }

        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (result != null && result.length() != 0) {
                    ipInfo = result;
                    JSONObject obj = new JSONObject(result);
                    AppConfig.isp = obj.optString("isp");

                    if (isNetworkAvailable()) {
                        if (isOlderVersion(appVersion, AppConfig.requiredVersion)) {
                            Context context = Vinayakaratipriyaya_SplashScreenNew_VV.this;
                            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View promptsView = li.inflate(R.layout.vinayakaratipriyaya_update, null);

                            final TextView dialog_button_positive = promptsView.findViewById(R.id.dialog_button_positive);

                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setView(promptsView);
                            updateDialog = alertDialogBuilder.create();
                            updateDialog.setCancelable(false);

                            dialog_button_positive.setOnClickListener(new UpdateButtonListener(Vinayakaratipriyaya_SplashScreenNew_VV.this));

                            updateDialog.show();
                        } else {
                            registerDevice();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
