/*
 * Click handler that starts PublishStateSuspend in the captured scope with the view model and two
 * MutableState objects. EmptyCoroutineContext adds nothing to the scope's own context, and
 * CoroutineStart.DEFAULT schedules the block on that context's dispatcher.
 */
package pridatro;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchFifthAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final PridaTroViewModel model;
    public final MutableState first;
    public final MutableState second;

    public LaunchFifthAction(CoroutineScope scope, PridaTroViewModel model, MutableState first, MutableState second) {
        this.scope = scope;
        this.model = model;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        // The Job that launch returns is dropped, so this class can neither cancel nor wait for
        // the coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PridaTroScreenKt.PublishStateSuspend(this.model, this.first, this.second, null));
        return Unit.INSTANCE;
    }
}
