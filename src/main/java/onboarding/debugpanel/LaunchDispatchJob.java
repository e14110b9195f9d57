/*
 * A callback that, when invoked, launches one coroutine on the captured scope and returns Unit
 * immediately. The state is stored as Object and cast only inside invoke. A state that does not
 * match the variant therefore compiles and constructs fine, but throws ClassCastException when the
 * callback runs. Repeated invocations launch separate coroutines.
 */
package onboarding.debugpanel;

import androidx.compose.material.ModalBottomSheetState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.lorravio.LorraVioViewState;
import app.lorravio.FinishedAwaitEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchDispatchJob implements Function0 {
    public final int variant;
    public final CoroutineScope $coroutineScope;
    public final Object state;

    /**
     * Variant 0 expects a ModalBottomSheetState state and launches SkipSectionFirstSuspend. Any other variant
     * expects a LorraVioViewState and launches FinishedAwaitEffect.
     */
    public LaunchDispatchJob(int i, Object obj, CoroutineScope coroutineScope) {
        // The state comes before the scope in the parameter list, the reverse of the field order.
        this.variant = i;
        this.$coroutineScope = coroutineScope;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both suspend bodies get the state and a null second argument, and neither branch
                // waits for the launched job.
                ModalBottomSheetState scaffoldState = (ModalBottomSheetState) this.state;
                SkipSectionFirstSuspend skipSectionFirstSuspend = new SkipSectionFirstSuspend(scaffoldState, null);
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, skipSectionFirstSuspend);
                return Unit.INSTANCE;
            default:
                LorraVioViewState lorraVioViewState = (LorraVioViewState) this.state;
                FinishedAwaitEffect finishedAwaitEffect = new FinishedAwaitEffect(lorraVioViewState, null);
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, finishedAwaitEffect);
                return Unit.INSTANCE;
        }
    }
}
