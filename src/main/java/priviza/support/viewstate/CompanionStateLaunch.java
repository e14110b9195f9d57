/*
 * Single-purpose click callback: each invoke launches a new SupportThirdActionSuspend coroutine
 * for the stored view state in scope, with an empty context and default start, and returns without
 * waiting. The Job is discarded, so the work ends only with scope.
 */
package priviza.support.viewstate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CompanionStateLaunch implements Function0 {
    public final CoroutineScope scope;
    public final PriviZaInfoSupportViewState state;

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriviZaInfoSupportScreenKt.SupportThirdActionSuspend(this.state, null));
        return Unit.INSTANCE;
    }

    public CompanionStateLaunch(CoroutineScope coroutineScope, PriviZaInfoSupportViewState priviZaInfoSupportViewState) {
        this.scope = coroutineScope;
        this.state = priviZaInfoSupportViewState;
    }
}
