// Stand-in for the OneSignal push SDK, with the members the splash calls.
// There is no push service here: starting it makes this install's push user id and runs what was queued.
package com.onesignal;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OneSignal {

    // The handler told the ids once the SDK has them
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static Context appContext;
    public static IdsAvailableHandler idsAvailableHandler;
    public static String userId;
    private static final List<PendingTaskRunnable> queue = new ArrayList<>();

    public static void init(Context context, String projectNumber, String oneSignalAppId, Object opener, Object received) {
        appContext = context;
        if (userId == null) {
            userId = UUID.randomUUID().toString();
        }
        while (!queue.isEmpty()) {
            queue.remove(0).run();
        }
    }

    // Whether the call is to be skipped for want of the user's privacy consent: none is asked here
    public static boolean shouldSkipForPrivacyConsent(String method) {
        return false;
    }

    // Whether tasks must still wait in the queue
    public static boolean shouldRunTaskThroughQueue() {
        return userId == null;
    }

    public static void log(int level, String message, Throwable throwable) {
        Log.println(level, "OneSignal", message);
    }

    public static void addTaskToQueue(PendingTaskRunnable task) {
        queue.add(task);
    }

    public static class PendingTaskRunnable implements Runnable {
        public final Runnable task;

        public PendingTaskRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }
}
