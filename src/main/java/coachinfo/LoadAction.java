/*
 * Callback that launches SheetDismissEffect with the captured sheet state and view state in the
 * captured coroutine scope, then returns Unit at once.
 */
package coachinfo;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class LoadAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState viewState;
    public final SheetState navigator;

    /**
     * Unlike ConditionalAction, which takes the same three values, this callback launches for any
     * view state, loaded or not.
     */
    public LoadAction(SheetState navigator, CoroutineScope scope, ViewState viewState) {
        this.scope = scope;
        this.viewState = viewState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        CoroutineScope scope = this.scope;
        ViewState viewState = this.viewState;
        SheetState navigator = this.navigator;
        // The same scope goes to BuildersKt.launch and into SheetDismissEffect, alongside the navigator and
        // the view state captured at construction.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetDismissEffect(navigator, scope, null, viewState));
        return Unit.INSTANCE;
    }
}
