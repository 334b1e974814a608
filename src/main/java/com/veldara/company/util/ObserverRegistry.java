/*
 * Keeps one process-wide list of PayCallback listeners behind a lazily created singleton and
 * broadcasts a callback to every listener on demand. register skips duplicates. pauseAll calls
 * onPayCheckDelayed, resumeAll calls onPayFailed and destroyAll calls onPayCancel on each
 * listener.
 */
package com.veldara.company.util;

import java.util.ArrayList;

public class ObserverRegistry {
    private static ObserverRegistry instance;

    /**
     * A plain ArrayList with no locking, so a listener that registers or unregisters from inside a
     * broadcast loop makes the iteration throw ConcurrentModificationException.
     */
    private static final ArrayList<LifecycleEvents.PayCallback> listeners = new ArrayList<>();

    private ObserverRegistry() {
    }

    public static synchronized ObserverRegistry getInstance() {
        if (instance == null) {
            instance = new ObserverRegistry();
        }
        return instance;
    }

    public void unregister(LifecycleEvents.PayCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void pauseAll() {
        for (LifecycleEvents.PayCallback event : listeners) {
            event.onPayCheckDelayed();
        }
    }

    public void resumeAll() {
        for (LifecycleEvents.PayCallback event : listeners) {
            event.onPayFailed();
        }
    }
    public void register(LifecycleEvents.PayCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void destroyAll() {
        for (LifecycleEvents.PayCallback event : listeners) {
            event.onPayCancel();
        }
    }
}
