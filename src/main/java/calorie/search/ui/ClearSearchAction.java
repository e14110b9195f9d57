/*
 * Click callback for clearing the search. The scope, visibility state and view state are fixed at
 * construction and reused on every invoke, so repeated clicks each start their own DismissEffect
 * coroutine.
 */
package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.DismissEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears isVisible, then hands a DismissEffect for the captured view state to BuildersKt.launch.
 */
public final class ClearSearchAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState isVisible;

    public final CalorieTrackerSearchViewState viewState;

    public ClearSearchAction(CalorieTrackerSearchViewState calorieTrackerSearchViewState, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState) {
        this.scope = coroutineScope;
        this.isVisible = mutableState;
        this.viewState = calorieTrackerSearchViewState;
    }

    @Override
    public final Object invoke() {
        // The flag is written synchronously before the launch, so observers of isVisible see false
        // whether or not the DismissEffect coroutine has run yet.
        this.isVisible.setValue(Boolean.FALSE);
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the body at once rather than lazily.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissEffect(this.viewState, null));
        return Unit.INSTANCE;
    }
}
