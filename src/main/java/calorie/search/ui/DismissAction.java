/*
 * Holds two behaviours in one callback class, chosen by classId. With 0 the untyped payload is
 * cast to CalorieTrackerSearchViewState and a BackClickedEffect is launched with true and the
 * visibility state. Any other value casts payload to AddOrEditSleepDataPointViewState, launches
 * SetFlagFalseCoroutine and then clears isVisible directly. The payload type must match classId,
 * or the cast throws ClassCastException when invoked, not when constructed.
 */
package calorie.search.ui;

import app.sleep.modify.AddOrEditSleepDataPointViewState;
import app.sleep.modify.SetFlagFalseCoroutine;

import com.jalvivo.obvibex.calorie.tracker.ui.search.BackClickedEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    /**
     * Only 0 selects the search branch. Every other value, negatives included, takes the default
     * branch.
     */
    public final int classId;
    public final kotlinx.coroutines.CoroutineScope scope;

    public final Object payload;

    public final androidx.compose.runtime.MutableState isVisible;

    public DismissAction(kotlinx.coroutines.CoroutineScope coroutineScope, Object payload, androidx.compose.runtime.MutableState mutableState, int classId) {
        this.classId = classId;
        this.scope = coroutineScope;
        this.payload = payload;
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                CalorieTrackerSearchViewState calorieTrackerSearchViewState = (CalorieTrackerSearchViewState) this.payload;
                androidx.compose.runtime.MutableState mutableState = this.isVisible;
                // Here isVisible is handed to the effect rather than set locally, so any change to
                // visibility in this branch is made by BackClickedEffect.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackClickedEffect(calorieTrackerSearchViewState, true, mutableState, null));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetFlagFalseCoroutine((AddOrEditSleepDataPointViewState) this.payload, null));
                // Set after the BuildersKt.launch call, within the same invoke.
                this.isVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
