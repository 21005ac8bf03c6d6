// Stand-in for the OneSignal push SDK's task that tells the ids handler the ids.
package com.onesignal;

public class IdsAvailableRunnable implements Runnable {

    @Override
    public void run() {
        if (OneSignal.idsAvailableHandler != null) {
            OneSignal.idsAvailableHandler.idsAvailable(OneSignal.userId, null);
        }
    }
}
