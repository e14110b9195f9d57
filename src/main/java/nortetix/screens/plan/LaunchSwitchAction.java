/*
 * Launches one of two suspend effects in a stored coroutine scope, chosen by an integer type. Type
 * 0 starts CalendarPlanMiddleSectionEffect and every other value starts
 * ScaleFirstCallbackCoroutine. The content object captured at construction is handed to whichever
 * effect runs, and invoke returns Unit without waiting for the launched job.
 */
package nortetix.screens.plan;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;

import app.renvibex.RenviBexViewState;
import app.renvibex.ScaleFirstCallbackCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSwitchAction implements Function0 {
    public final int type;
    public final CoroutineScope scope;
    public final Object content;

    public LaunchSwitchAction(int i, Object state, CoroutineScope scope) {
        this.type = i;
        this.scope = scope;
        this.content = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // content must be a CompletedState for type 0 and a RenviBexViewState
                // otherwise, or the cast fails when invoked.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CalendarPlanMiddleSectionEffect((NorteTixViewState.CompletedState) this.content, null));
                return Unit.INSTANCE;
            // Negative values and every value above 0 land here, not only 1.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleFirstCallbackCoroutine((RenviBexViewState) this.content, null));
                return Unit.INSTANCE;
        }
    }
}
