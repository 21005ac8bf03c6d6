// Stand-in for the push-notification SDK's obfuscated entry point, as the splash calls it.
// There is no push service here: starting it makes this install's push user id and runs what was queued.
package d.g;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class f2 {

    // The handler told the ids once the SDK has them
    public interface IdsHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static Context c;
    public static IdsHandler n;
    public static String userId;
    private static final List<q> queue = new ArrayList<>();

    public static void v(Context context, String projectNumber, String oneSignalAppId, Object opener, Object received) {
        c = context;
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
        while (!queue.isEmpty()) {
            queue.remove(0).run();
        }
    }

    // Whether the call is to be skipped for want of the user's privacy consent: none is asked here
    public static boolean G(String method) {
        return false;
    }

    // Whether tasks must still wait in the queue
    public static boolean H() {
        return userId == null;
    }

    public static void a(int level, String message, Throwable throwable) {
        Log.println(level, "f2", message);
    }

    public static void e(q task) {
        queue.add(task);
    }

    public static class q implements Runnable {
        public final Runnable task;

        public q(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }
}
