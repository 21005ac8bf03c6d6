package app.core.remote.config;

import android.app.Activity;
import android.widget.Toast;

public class MissingConfigRunnable implements Runnable {

    public Activity activity;

    public MissingConfigRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "Could not fetch the app settings", Toast.LENGTH_LONG).show();
    }
}
