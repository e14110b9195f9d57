/*
 * Runs the Runnable stored in a PendingHolder and then clears the slot, so each stored Runnable
 * runs once. A null slot makes run() do nothing.
 */
package app.lifecycle2;

public final class RunAndClear implements Runnable {
    public final DietConsentViewModelProvider.PendingHolder target;

    public RunAndClear(DietConsentViewModelProvider.PendingHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {
        DietConsentViewModelProvider.PendingHolder target = this.target;
        Runnable pending = target.pending;
        if (pending != null) {
            pending.run();
            // The slot is cleared only after run() returns, so an exception leaves it set.
            target.pending = null;
        }
    }
}
