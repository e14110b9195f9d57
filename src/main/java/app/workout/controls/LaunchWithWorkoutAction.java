/*
 * On each invoke, launches BraceletsConnectMiddlewareImpl for the captured
 * ControlButton.SettingsButton in the captured CoroutineScope, without awaiting its result.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.ControlButton;

public final class LaunchWithWorkoutAction implements Function0 {
    public final CoroutineScope scope;
    public final ControlButton.SettingsButton button;

    public LaunchWithWorkoutAction(CoroutineScope coroutineScope, ControlButton.SettingsButton settingsButton) {
        this.scope = coroutineScope;
        this.button = settingsButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The coroutine uses the scope's own context, so cancelling the scope cancels it; each
        // invoke starts a new one.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BraceletsConnectMiddlewareImpl(this.button, null));
        return Unit.INSTANCE;
    }
}
