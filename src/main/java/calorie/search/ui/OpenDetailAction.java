/*
 * Each invoke launches a BackClickedContinuation in the captured scope. It passes the view state,
 * a fixed false and the shared dialog-visibility state, then returns without waiting for the
 * coroutine.
 */
package calorie.search.ui;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.calorie.tracker.ui.search.BackClickedContinuation;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDetailAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CalorieTrackerSearchViewState viewState;
    public final MutableState dialogVisible;

    /**
     * The parameters come in a different order from the fields: the view state comes first and the
     * scope second, so callers must follow this order.
     */
    public OpenDetailAction(CalorieTrackerSearchViewState viewState, kotlinx.coroutines.CoroutineScope scope, MutableState dialogVisible) {
        this.scope = scope;
        this.viewState = viewState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // The Boolean argument is always false from this action; the dialog state is shared, so
        // the coroutine may change the same state the UI reads.
        BackClickedContinuation continuation = new BackClickedContinuation(
                viewState,
                false,
                dialogVisible,
                null
        );
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
        return Unit.INSTANCE;
    }
}
