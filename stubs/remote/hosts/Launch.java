// The start: serves the documents beside this file from the host stand-in, launches the app by its
// MAIN/LAUNCHER intent under Robolectric and prints what the splash shows and where it routes.
package hosts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.core.remote.config.AppConfig;
import com.BraroTo.DwnVidAudioApp.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static String read(String name) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/remote/hosts", name)), "UTF-8");
    }

    // Points the config source at configHost and starts the app's MAIN/LAUNCHER activity
    public static Activity launch(String configHost) throws Exception {
        AppConfig.configSource = Base64.getEncoder().encodeToString((configHost + "/config").getBytes("UTF-8"));
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void start() throws Exception {
        RemoteHosts hosts = new RemoteHosts(read("config.json"), read("isp.txt"), read("settings.json"));
        Activity splash = launch(hosts.address);
        System.out.println("launched " + splash.getClass().getName());

        int dialogs = 0;
        int toasts = 0;
        Intent started = null;
        for (int i = 0; i < 200 && started == null && !(dialogs > 0 && i > 20); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (; dialogs < ShadowDialog.getShownDialogs().size(); dialogs++) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(dialogs);
                TextView button = dialog.findViewById(R.id.dialog_button_positive);
                System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + " / " + shadowOf((AlertDialog) dialog).getMessage()
                        + (button != null ? " / button: " + button.getText() : ""));
            }
            for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                System.out.println("message: " + ShadowToast.getTextOfLatestToast());
            }
            started = splash.isFinishing() ? shadowOf(splash).getNextStartedActivity() : null;
            Thread.sleep(50);
        }
        System.out.println(started != null ? "routed to " + started.getComponent().getClassName() : "no screen came");
        hosts.stop();
    }
}
