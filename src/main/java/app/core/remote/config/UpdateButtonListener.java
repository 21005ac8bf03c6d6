package app.core.remote.config;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UpdateButtonListener implements View.OnClickListener {

    public Activity activity;

    public UpdateButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateLink)));
    }
}
