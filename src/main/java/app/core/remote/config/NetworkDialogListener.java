package app.core.remote.config;

import android.app.Activity;
import android.content.DialogInterface;

public class NetworkDialogListener implements DialogInterface.OnClickListener {

    public Activity activity;

    public NetworkDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
