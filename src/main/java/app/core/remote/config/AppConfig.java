package app.core.remote.config;

public class AppConfig {

    // Base64 of the config document's address; a run or test points it at a host on this machine
    public static String configSource = "aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3LzVaR2Zlc3Fw";

    public static String fullScreenLoading = "";
    public static String appOpenAdId = "";
    public static String projectNumber = "";
    public static String oneSignalId = "";
    public static String ironSourceId = "";

    public static String requiredVersion = "";
    public static String updateLink = "";
    public static String newAppData = "";
    public static String promoteLink = "";
    public static String promotedAppName = "";
    public static String promotedDescription = "";

    public static String starPortion = "";
    public static String tubeJson = "";
    public static String dataUrl = "";
    public static String ispLookupUrl = "";
    public static String ispFilter = "";

    public static String isp = "";
    public static String notificationId = "";

    public static int adRepeatCount;
    public static int adStartCount;

    public static boolean bannerAdEnabled;
    public static boolean fullAdEnabled;
    public static boolean nativeAdEnabled;
    public static boolean openAdEnabled;
}
