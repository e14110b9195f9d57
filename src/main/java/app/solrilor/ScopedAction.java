/*
 * Launches one of two coroutines in a captured scope, chosen by kind. Each is given the target
 * view state and the same MutableState. Kind 0 runs KeepItCoroutine on an unusual-weight entry
 * view state; any other kind runs ShowLoadingEffect on an edit-meal view state.
 */
package app.solrilor;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.ShowLoadingEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopedAction implements Function0 {
    // 0: weigh-in view state, otherwise: edit-meal view state
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Must match kind: an unusual-weight entry view state for 0 and a
     * CalorieTrackerEditMealViewState otherwise, or the cast in invoke throws.
     */
    public final Object target;
    public final MutableState state;

    /**
     * kind comes last among the constructor arguments, unlike the sibling action classes.
     */
    public ScopedAction(CoroutineScope coroutineScope, Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KeepItCoroutine((EditUnusualSolriLorEntryViewState) this.target, this.state, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowLoadingEffect((CalorieTrackerEditMealViewState) this.target, this.state, null));
                return Unit.INSTANCE;
        }
    }
}
