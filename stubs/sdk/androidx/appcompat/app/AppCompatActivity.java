// Stand-in for AndroidX AppCompat's AppCompatActivity, the screens' base class: AppCompat is served only
// as an AAR, which Maven puts on no class path. The screens use only android.app.Activity members.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
