/*
 * Bundles four zero-argument callbacks in one class, and the integer kind picks which one runs
 * when invoke is called. Kind 0 flips one boolean Compose state and clears a second one. Kinds 1
 * and 2, and any other value, launch a coroutine in the scope held in first and hand it the view
 * state held in second. invoke never waits for the launched work and always returns Unit.
 */
package app.solrilor;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.compose6.FitnessTrackerDebugViewState;
import app.ui.compose6.ScanSectionThirdActionCoroutine;

import band.debug.PelviVanClickHandler5;
import band.debug.SimulatorScreenState;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealRFieldContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalorieEditAction implements Function0 {
    // selects which action this instance performs
    public final int kind;
    /**
     * Holds a MutableState for kind 0 and a CoroutineScope for every other kind; the cast in
     * invoke throws if it does not match.
     */
    public final Object first;
    /**
     * Holds the second MutableState for kind 0; otherwise it is the view state handed to the
     * launched coroutine.
     */
    public final Object second;

    public CalorieEditAction(int i, Object obj, Object obj2) {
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
                // Example: if the first state holds true it becomes false. It must already hold a
                // Boolean, or the cast throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                // Cleared after the toggle on every call, whatever value the toggle produced.
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // An empty context makes the coroutine inherit everything from the scope, and
                // DEFAULT start schedules it at once.
                BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanSectionThirdActionCoroutine((FitnessTrackerDebugViewState) this.second, null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PelviVanClickHandler5((SimulatorScreenState.Connected) this.second, null));
                return Unit.INSTANCE;
            // Catches kind 3 and any other value that is not 0, 1 or 2.
            default:
                BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditMealRFieldContinuation((CalorieTrackerEditMealViewState) this.second, null));
                return Unit.INSTANCE;
        }
    }
}
