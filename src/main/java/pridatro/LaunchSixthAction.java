/*
 * Click handler that launches ResetStateSuspend with the captured view model in the captured
 * scope; unlike the other launch handlers here it carries no MutableState or sheet state.
 */
package pridatro;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSixthAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final PridaTroViewModel model;

    public LaunchSixthAction(CoroutineScope scope, PridaTroViewModel model) {
        this.scope = scope;
        this.model = model;
    }

    @Override
    public final Unit invoke() {
        // A fresh ResetStateSuspend is built per call; the returned Job is ignored.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PridaTroScreenKt.ResetStateSuspend(this.model, null));
        return Unit.INSTANCE;
    }
}
