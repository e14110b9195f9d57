/*
 * Lifecycle observer that runs a callback only when its lifecycle emits one chosen event and
 * ignores every other event.
 */
package ui.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class EventCallbackObserver implements LifecycleEventObserver {
    public final Lifecycle.Event event;
    public final MutableState callback;

    public EventCallbackObserver(Lifecycle.Event event, MutableState callback) {
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Lifecycle.Event is an enum, so identity comparison is enough. The callback is read from
        // the MutableState at dispatch time, so the value current at that moment is the one
        // invoked.
        if (event == this.event) {
            ((Function0) this.callback.getValue()).invoke();
        }
    }
}
