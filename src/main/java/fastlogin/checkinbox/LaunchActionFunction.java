/*
 * Callback that launches a coroutine in the stored scope, choosing the suspend block by id: id 0
 * runs a ThirdActionSuspendBlock on a fast-login inbox view state, any other id a
 * QuameVexThirdStateEffect on a QuameVexViewState. It returns Unit once the launch is scheduled
 * and does not wait for the coroutine.
 */
package fastlogin.checkinbox;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexThirdStateEffect;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchActionFunction implements Function0 {
    public final int id;
    public final CoroutineScope scope;
    public final Object viewState;

    /**
     * The argument order, id, view state, then scope, differs from the field order.
     */
    public LaunchActionFunction(int id, Object viewState, CoroutineScope scope) {
        this.id = id;
        this.scope = scope;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // id 0 needs a FastLoginCheckInboxViewState; every other id needs a
        // QuameVexViewState. A wrong type fails the cast before anything reaches the scope.
        int i = this.id;
        if (i == 0) {
            ThirdActionSuspendBlock thirdActionSuspendBlock = new ThirdActionSuspendBlock((FastLoginCheckInboxViewState) this.viewState, null);
            // The empty context and default start leave dispatching to the scope and schedule the
            // coroutine at once.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, thirdActionSuspendBlock);
            return Unit.INSTANCE;
        }
        QuameVexThirdStateEffect quameVexThirdStateEffect = new QuameVexThirdStateEffect((QuameVexViewState) this.viewState, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, quameVexThirdStateEffect);
        return Unit.INSTANCE;
    }
}
