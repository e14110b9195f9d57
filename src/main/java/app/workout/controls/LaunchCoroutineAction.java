/*
 * Launches one of two suspend actions in the captured scope, chosen by variant:
 * SecondActionCoroutine for a FullscreenControl, or ScaleErrorFirstActionSuspend for a
 * ScaleConnectionErrorViewState. The target field is typed Object and is cast only inside invoke.
 */
package app.workout.controls;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.scale.connecterror.ScaleConnectionErrorViewState;
import app.scale.connecterror.ScaleErrorFirstActionSuspend;

import app.screens.workout.FullscreenControl;

public final class LaunchCoroutineAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * The constructor takes target before the scope, although the fields list the scope first.
     */
    public LaunchCoroutineAction(int variant, Object target, CoroutineScope coroutineScope) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FullscreenControl fullscreenControl = (FullscreenControl) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondActionCoroutine(fullscreenControl, null));
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, so target must then be a
            // ScaleConnectionErrorViewState or the cast throws ClassCastException.
            default:
                ScaleConnectionErrorViewState scaleConnectionErrorViewState = (ScaleConnectionErrorViewState) this.target;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleErrorFirstActionSuspend(scaleConnectionErrorViewState, null));
                return Unit.INSTANCE;
        }
    }
}
