/*
 * Function0 with three behaviors picked by variant. Variant 0 launches a
 * DontHaveScaleClickedEffect coroutine for the welcome scales state. Variant 1 launches a
 * ScanCallbackInvoker only when the BraleRoState is a Capture, and other values pass the props'
 * item straight to a Function1 callback. Every branch returns Unit, and the launches do not wait
 * for their coroutines.
 */
package app.ui.compose2;

import bralero.screen.ScanCallbackInvoker;
import bralero.viewstate.BraleRoState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import pelvalor.PelvaLorItemProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedEventAction implements Function0 {
    public final int variant;
    public final Object second;
    public final Object first;

    /**
     * Variant 0 takes a scope and WelcomeScalesViewState. Any value other than 0 or 1 takes a
     * Function1 and PelvaLorItemProps.
     */
    public ScopedEventAction(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets variant 1 and stores the state in second and the scope in first, which is where
     * invoke() reads them for that branch.
     */
    public ScopedEventAction(BraleRoState braleRoState, CoroutineScope coroutineScope) {
        this.variant = 1;
        this.second = braleRoState;
        this.first = coroutineScope;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope;
        CoroutineScope coroutineScope1;
        BraleRoState braleRoState;
        switch (this.variant) {
            case 0:
                coroutineScope1 = (CoroutineScope) this.first;
                WelcomeScalesViewState welcomeScalesViewState = (WelcomeScalesViewState) this.second;
                BuildersKt.launch(coroutineScope1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DontHaveScaleClickedEffect(welcomeScalesViewState, null));
                return Unit.INSTANCE;
            case 1:
                braleRoState = (BraleRoState) this.second;
                coroutineScope = (CoroutineScope) this.first;
                // A state that is not a Capture, including null, leaves capture null, so nothing
                // launches; the launched invoker gets the original state, not the cast.
                BraleRoState.Capture capture = braleRoState instanceof BraleRoState.Capture ? (BraleRoState.Capture) braleRoState : null;
                if (capture != null) {
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanCallbackInvoker(braleRoState, null));
                }
                return Unit.INSTANCE;
            // The callback runs synchronously on the caller's thread with the item field of the
            // props.
            default:
                ((Function1) this.first).invoke(((PelvaLorItemProps) this.second).item);
                return Unit.INSTANCE;
        }
    }
}
