/*
 * When invoked, detaches the captured VisualMediaLifecycleObserver from the captured owner's
 * Lifecycle. After that, the observer gets no further events from that lifecycle.
 */
package app.chat.picker;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleRemovalAction implements Function0 {
    public final LifecycleOwner lifecycleOwner;
    public final VisualMediaLifecycleObserver observer;

    public LifecycleRemovalAction(LifecycleOwner owner, VisualMediaLifecycleObserver visualMediaLifecycleObserver) {
        this.lifecycleOwner = owner;
        this.observer = visualMediaLifecycleObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        return Unit.INSTANCE;
    }
}
