/*
 * Works on a BodyFatDataMiddlewareImpl: invoke sets the stored flag on the controller immediately,
 * then returns a LifecycleFlagDisposer that pairs the LifecycleState argument with that
 * controller.
 */
package app.launcher;

import app.ui.lifecycle2.LifecycleState;

import kotlin.jvm.functions.Function1;

public final class FlagToStateMapper implements Function1 {
    public final BodyFatDataMiddlewareImpl controller;
    public final boolean value;

    public FlagToStateMapper(BodyFatDataMiddlewareImpl bodyFatDataMiddlewareImpl, boolean value) {
        this.controller = bodyFatDataMiddlewareImpl;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // A non-LifecycleState argument throws ClassCastException before the flag is set.
        LifecycleState lifecycleState = (LifecycleState) argument;
        this.controller.setFlag(this.value);
        return new LifecycleFlagDisposer(lifecycleState, this.controller);
    }
}
