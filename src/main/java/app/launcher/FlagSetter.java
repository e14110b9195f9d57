/*
 * On invoke, sets the stored flag value on the controller at once. It then returns a
 * ControllerEffects.Disposer that holds the LifecycleState argument and the same controller.
 */
package app.launcher;

import app.ui.lifecycle2.LifecycleState;

import kotlin.jvm.functions.Function1;

public final class FlagSetter implements Function1 {
    public final ComposeBlockComposables controller;
    public final boolean value;

    public FlagSetter(ComposeBlockComposables composeBlockComposables, boolean value) {
        this.controller = composeBlockComposables;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        LifecycleState lifecycleState = (LifecycleState) argument;
        this.controller.setFlag(this.value);
        return new ControllerEffects.Disposer(lifecycleState, this.controller);
    }
}
