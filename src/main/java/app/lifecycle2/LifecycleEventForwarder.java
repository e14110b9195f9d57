/*
 * Lifecycle observer that forwards every state change, together with its stored owner and target,
 * to the static DietConsentViewModelProvider.dispatchEvent.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventForwarder implements LifecycleEventObserver {
    public final DatePickerProps owner;
    public final DietConsentViewModelProvider target;

    /**
     * The constructor takes target before owner, while dispatchEvent receives owner first.
     */
    public LifecycleEventForwarder(DietConsentViewModelProvider target, DatePickerProps owner) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        DietConsentViewModelProvider.dispatchEvent(owner, target, source, event);
    }
}
