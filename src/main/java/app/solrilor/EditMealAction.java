/*
 * Provides Compose callbacks selected by kind. Kind 0 toggles one boolean state and clears
 * another, and kind 1 launches a coroutine for a connected simulator state. Any other kind
 * launches a coroutine that works on a MutableState. The two-argument constructor builds that last
 * case and stores its scope and state swapped compared with the other cases.
 */
package app.solrilor;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import band.debug.PelviVanClickHandler6;
import band.debug.SimulatorScreenState;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealFlagResetContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditMealAction implements Function0 {
    // selects which action this instance performs
    public final int kind;
    public final Object first;
    public final Object second;

    public EditMealAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PelviVanClickHandler6((SimulatorScreenState.Connected) this.second, null));
                return Unit.INSTANCE;
            default:
                // Reads the scope from second and the state from first, which matches how the
                // two-argument constructor stores kind 2.
                BuildersKt.launch((CoroutineScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditMealFlagResetContinuation((MutableState) this.first, null));
                return Unit.INSTANCE;
        }
    }

    /**
     * Example: new EditMealAction(scope, flag) yields kind 2, so invoke takes the default branch.
     */
    public EditMealAction(CoroutineScope coroutineScope, MutableState mutableState) {
        this.kind = 2;
        this.second = coroutineScope;
        this.first = mutableState;
    }
}
