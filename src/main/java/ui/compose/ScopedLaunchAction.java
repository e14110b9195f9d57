/*
 * Zero-argument callback that launches a coroutine in the stored scope on each call and returns
 * Unit at once, without waiting. Kind 0 launches a ScopedLaunchLambda over a failed calories
 * state; any other kind launches a SecondBandActionJob over find-band props.
 */
package ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import band.settings.FindBandProps;

import app.bracelets.findband.SecondBandActionJob;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    public ScopedLaunchAction(int kind, Object payload, CoroutineScope scope) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The payload must match the kind; a mismatch, here or in the default branch,
                // throws ClassCastException before anything is launched.
                CaloriesDependencies.Failed failed = (CaloriesDependencies.Failed) payload;
                ScopedLaunchLambda block = new ScopedLaunchLambda(failed, null);
                // With the empty context and default start, the job takes the scope's context,
                // starts right away and is cancelled along with the scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                FindBandProps props = (FindBandProps) payload;
                SecondBandActionJob block2 = new SecondBandActionJob(props, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block2);
                return Unit.INSTANCE;
            }
        }
    }
}
