/*
 * On invoke, puts both captured callbacks into a new HideBannerDismissInvoker and launches it in
 * the captured scope, returning Unit before it runs. Neither callback is called here, so when, or
 * whether, they run is up to that coroutine.
 */
package healthconnect.banner;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchWithActionsLambda implements Function0 {
    public final CoroutineScope scope;
    public final Function0<Unit> onFirst;
    public final Function0<Unit> onSecond;

    public LaunchWithActionsLambda(CoroutineScope coroutineScope, Function0<Unit> onFirst, Function0<Unit> onSecond) {
        this.scope = coroutineScope;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke() {
        HideBannerDismissInvoker block = new HideBannerDismissInvoker(this.onFirst, this.onSecond, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
