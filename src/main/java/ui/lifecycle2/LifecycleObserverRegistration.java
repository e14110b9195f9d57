/*
 * DisposableEffect body that registers an EventCallbackObserver on the owner's lifecycle. It
 * returns a BodyFatDataMiddlewareImpl built from that same owner and observer as the effect's
 * result.
 */
package ui.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

public final class LifecycleObserverRegistration implements Function1 {

    public final LifecycleOwner owner;

    public final Lifecycle.Event event;

    public final MutableState callback;

    public LifecycleObserverRegistration(LifecycleOwner owner, Lifecycle.Event event, MutableState callback) {
        this.owner = owner;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;
        // The observer shares the callback MutableState, so later updates to that state reach it
        // without a new registration.
        EventCallbackObserver observer = new EventCallbackObserver(this.event, this.callback);
        LifecycleOwner lifecycleOwner = this.owner;
        // Each invoke adds a fresh observer. The returned object receives that exact observer and
        // owner, which makes it the only handle that ties to this registration.
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new BodyFatDataMiddlewareImpl(lifecycleOwner, observer);
    }
}
