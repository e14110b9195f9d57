/*
 * Launches an EmptyResultSectionContinuation for the captured section in the scope, then calls
 * onSubmit and returns Unit. The launch only schedules the coroutine, so onSubmit does not wait
 * for it.
 */
package calorie.search.ui;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.search.EmptyResultSectionContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchSubmitAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Function0 onSubmit;
    public final CalorieTrackerSearchViewState.ContentType.Section section;

    public SearchSubmitAction(kotlinx.coroutines.CoroutineScope scope, Function0 onSubmit, CalorieTrackerSearchViewState.ContentType.Section section) {
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.section = section;
    }

    @Override
    public final Object invoke() {
        EmptyResultSectionContinuation continuation = new EmptyResultSectionContinuation(
                section,
                null
        );
        // The launch comes before onSubmit. Whether the coroutine body runs before or after
        // onSubmit depends on the scope's dispatcher.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);
        onSubmit.invoke();
        return Unit.INSTANCE;
    }
}
