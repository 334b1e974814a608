/*
 * Glide targets are kept in a set backed by a WeakHashMap, so a target that is otherwise
 * unreachable drops out without removeListener. Each lifecycle call loops over a snapshot copy, so
 * a target may add or remove targets from its own callback mid-loop.
 */
package lifecycle;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * 以弱引用持有目标，并向它们转发生命周期回调。
 */
public final class LifecycleSet implements LifecycleListener {

    private final Set<Target<?>> listeners = Collections.newSetFromMap(new WeakHashMap<Target<?>,Boolean>());

    @Override
    public void onStop() {
        for (Target<?> target : Util.getSnapshot(listeners)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target<?> target : Util.getSnapshot(listeners)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Target<?> target : Util.getSnapshot(listeners)) {
            target.onStart();
        }
    }

    public void addListener(Target<?> target) {
        listeners.add(target);
    }

    /**
     * Returns a snapshot, so changing the returned list leaves the set untouched.
     */
    public List<Target<?>> getAll() {
        return Util.getSnapshot(listeners);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void removeListener(Target<?> tartget) {
        listeners.remove(tartget);
    }
}
