/*
 * Each invoke launches BirthdayScreenKt$BirthdayNextCoroutine$1 for the stored loaded state in the
 * stored scope, with the empty context and default start. It then returns Unit at once without
 * waiting for the coroutine, so repeated calls start separate coroutines.
 */
package birthday.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0 {
    public final BirthdayState.Loaded viewState;
    public final CoroutineScope coroutineScope;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, BirthdayState.Loaded loaded) {
        this.coroutineScope = coroutineScope;
        this.viewState = loaded;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(this.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BirthdayScreenKt$BirthdayNextCoroutine$1(this.viewState, null));
        return Unit.INSTANCE;
    }
}
