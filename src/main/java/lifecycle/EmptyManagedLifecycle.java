package lifecycle;

/**
 * No-op lifecycle: every callback returns without effect or stored state.
 */
class EmptyManagedLifecycle implements ManagedLifecycle {
    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

}
