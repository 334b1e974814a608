/*
 * Start, stop and destroy callbacks, which LifecycleSet relays to its targets.
 */
package lifecycle;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
