/*
 * Callback that launches SheetHideEffect with the captured sheet state, scope and view state, but
 * only when that view state is a ViewState.LoadedState; in every case it returns Unit without
 * waiting.
 */
package coachinfo;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalAction implements Function0 {
    public final SheetState navigator;
    public final CoroutineScope scope;
    public final ViewState viewState;

    public ConditionalAction(SheetState navigator, CoroutineScope scope, ViewState viewState) {
        this.navigator = navigator;
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        SheetState navigator = this.navigator;
        CoroutineScope scope = this.scope;
        // The view state is fixed at construction, so the check sees the state as it was when this
        // callback was built, not any later one.
        ViewState viewState = this.viewState;
        // Only acts while the state is loaded
        if (viewState instanceof ViewState.LoadedState) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetHideEffect(navigator, scope, null, viewState));
        }
        return Unit.INSTANCE;
    }
}
