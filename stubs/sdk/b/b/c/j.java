// Stand-in for the shipped app's obfuscated AppCompat activity, the splash's base class.
// The splash uses only android.app.Activity members.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
