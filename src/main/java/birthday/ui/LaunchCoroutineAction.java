package birthday.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

/**
 * Starts BirthdayNextCoroutine with the loaded state on coroutineScope and returns without waiting
 * for it.
 */
public final class LaunchCoroutineAction implements Function0 {
    public final BirthdayState.Loaded viewState;
    public final m0_2 coroutineScope;

    public LaunchCoroutineAction(m0_2 coroutineScope, BirthdayState.Loaded loaded) {
        this.coroutineScope = coroutineScope;
        this.viewState = loaded;
    }

    @Override
    public final Object invoke() {
        ng2.g_2.c(this.coroutineScope, null, null, new BirthdayScreenKt$BirthdayNextCoroutine$1(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
