/*
 * Lifecycle callbacks plus a nested listener told when visibility changes.
 */
package lifecycle;

public interface ManagedLifecycle extends LifecycleListener {

    interface StateListener {
        void onStateChanged(boolean isVisible);
    }
}
