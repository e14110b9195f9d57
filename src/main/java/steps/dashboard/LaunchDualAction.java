/*
 * Zero-argument callback that launches two coroutines in the stored scope: ResetProgressAction on
 * stateA and FillProgressAction on stateB.
 */
package steps.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDualAction implements Function0 {
    public final CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable stateA;
    public final androidx.compose.animation.core.Animatable stateB;

    public LaunchDualAction(CoroutineScope scope, androidx.compose.animation.core.Animatable stateA, androidx.compose.animation.core.Animatable stateB) {
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        ResetProgressAction actionA = new ResetProgressAction(this.stateA, null);
        CoroutineScope scope = this.scope;
        // Both launches use CoroutineStart.DEFAULT, so they are scheduled one after the other and
        // then run concurrently; nothing here makes the fill on stateB wait for the reset on
        // stateA to finish. Each call builds fresh actions.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionA);
        FillProgressAction actionB = new FillProgressAction(this.stateB, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, actionB);
        return Unit.INSTANCE;
    }
}
