/*
 * A no-argument action that launches one of two coroutines on the captured scope, chosen by kind:
 * ScrollToFirstPageAction for a ScreenContent, or DalnoLorSecondEffect for a
 * DalnoLorStoriesViewState.
 */
package app.dashboard.chart;

import app.dalnolor.screen.DalnoLorSecondEffect;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.stories.state.DalnoLorStoriesViewState;
import app.sync.ScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class KindedScopeAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object argument;

    /**
     * The argument's type must match the kind; a mismatch surfaces as ClassCastException only when
     * invoke runs.
     */
    public KindedScopeAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 carries a ScreenContent, any other kind a DalnoLorStoriesViewState
        switch (this.kind) {
            case 0:
                // launch returns at once, so invoke does not wait for the scroll to finish.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToFirstPageAction((ScreenContent) this.argument, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DalnoLorSecondEffect((DalnoLorStoriesViewState) this.argument, null));
                return Unit.INSTANCE;
        }
    }
}
