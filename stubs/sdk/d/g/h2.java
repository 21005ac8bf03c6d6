// Stand-in for the push-notification SDK's task that tells the ids handler the ids.
package d.g;

public class h2 implements Runnable {

    @Override
    public void run() {
        if (f2.n != null) {
            f2.n.idsAvailable(f2.userId, null);
        }
    }
}
