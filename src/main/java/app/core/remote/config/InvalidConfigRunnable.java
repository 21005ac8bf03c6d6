package app.core.remote.config;

import android.app.Activity;
import android.widget.Toast;

public class InvalidConfigRunnable implements Runnable {

    public Activity activity;

    public InvalidConfigRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Could not read the app settings", Toast.LENGTH_LONG).show();
    }
}
