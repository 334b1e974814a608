/*
 * Builds a ManagedLifecycle for a context, wired to a visibility listener.
 */
package lifecycle;

import android.content.Context;

public interface LifecycleFactory {
    ManagedLifecycle create(Context context, ManagedLifecycle.StateListener stateListener);
}
