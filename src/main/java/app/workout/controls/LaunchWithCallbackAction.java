/*
 * Launches ClickActionCoroutine in the captured scope with a callback and a
 * ControlButton.MuteButton. It returns Unit as soon as the coroutine is launched.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.screens.workout.ControlButton;

public final class LaunchWithCallbackAction implements Function0 {
    public final CoroutineScope scope;
    /**
     * invoke here does not call it; it is handed to ClickActionCoroutine together with the button.
     */
    public final Function0 callback;
    public final ControlButton.MuteButton button;

    public LaunchWithCallbackAction(CoroutineScope coroutineScope, Function0 function0, ControlButton.MuteButton muteButton) {
        this.scope = coroutineScope;
        this.callback = function0;
        this.button = muteButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call starts a new coroutine in the scope's own context, and the returned job is not
        // kept.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClickActionCoroutine(this.callback, this.button, null));
        return Unit.INSTANCE;
    }
}
