/*
 * Hides the dialog by writing false into the shared visibility state, then launches a
 * ShowDialogEffect for the view state in the captured scope. invoke returns once the coroutine is
 * scheduled.
 */
package calorie.search.ui;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.ShowDialogEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSearchAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState dialogVisible;
    public final CalorieTrackerSearchViewState viewState;

    /**
     * The view state comes first and the scope second, unlike the field order.
     */
    public ResetSearchAction(CalorieTrackerSearchViewState viewState, kotlinx.coroutines.CoroutineScope scope, MutableState dialogVisible) {
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        // The write happens at once, inside invoke, and before the launch. The effect therefore
        // starts with the state already false, unless something else changes it in between.
        dialogVisible.setValue(value);
        ShowDialogEffect effect = new ShowDialogEffect(viewState, null);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
