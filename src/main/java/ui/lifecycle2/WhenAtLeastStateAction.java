/*
 * Function0 that runs a wrapped action only if the owner's lifecycle has reached at least a given
 * state at the moment of the call. It always returns Unit.
 */
package ui.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WhenAtLeastStateAction implements Function0 {

    public final LifecycleOwner owner;

    public final Lifecycle.State state;

    public final Function0 action;

    public WhenAtLeastStateAction(LifecycleOwner owner, Lifecycle.State state, Function0 action) {
        this.owner = owner;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        LifecycleOwner lifecycleOwner = this.owner;
        // The state is read on every invoke rather than at construction, so one instance can run
        // the action on one call and skip it on another.
        Lifecycle.State currentState = lifecycleOwner.getLifecycle().getCurrentState();
        // isAtLeast follows enum order. With state STARTED, the action runs when the current state
        // is STARTED or RESUMED but not when it is CREATED.
        if (currentState.isAtLeast(this.state)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
