/*
 * Takes a period length and a cycle length as boxed Integers and launches a coroutine in the
 * stored scope that applies them to the view state. It returns at once, without waiting for that
 * coroutine.
 */
package dalnolor.cyclesettings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CycleRangeLaunchAction implements Function2 {
    public final CoroutineScope scope;
    public final CycleSettingsViewState viewState;

    public CycleRangeLaunchAction(CoroutineScope coroutineScope, CycleSettingsViewState cycleSettingsViewState) {
        this.scope = coroutineScope;
        this.viewState = cycleSettingsViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException if either argument is null, and ClassCastException
        // if it is not an Integer.
        int periodLength = (Integer) obj;
        int cycleLength = (Integer) obj2;
        // The block takes the cycle length before the period length, the reverse of this method's
        // argument order, so both sides must keep that swap in step.
        SettingsChangeSuspend block = new SettingsChangeSuspend(this.viewState, cycleLength, periodLength);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
