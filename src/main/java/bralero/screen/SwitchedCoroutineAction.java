/*
 * One Function0 class that dispatches on variant. Variant 0 launches OldScannerLaunchCoroutine for
 * a BraleRoState. Any other variant launches StoriesContentSixthAction for a
 * StoriesNavigationProps. Both run on the stored scope with its own context.
 */
package bralero.screen;

import bralero.viewstate.BraleRoState;
import app.stories.state.StoriesNavigationProps;
import app.stories.ui.StoriesContentSixthAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedCoroutineAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final Object target;

    /**
     * Target's runtime type must match variant: BraleRoState for 0, StoriesNavigationProps
     * otherwise.
     */
    public SwitchedCoroutineAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.variant = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Casting happens here, so a target of the wrong type fails on the first invocation, not
        // at construction.
        switch (this.variant) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OldScannerLaunchCoroutine((BraleRoState) this.target, null));
                return Unit.INSTANCE;
            // Every nonzero variant takes this branch.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoriesContentSixthAction((StoriesNavigationProps) this.target, null));
                return Unit.INSTANCE;
        }
    }
}
