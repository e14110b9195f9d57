package app.caltatix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Secondary button handler for the error screen. Each invoke builds a new
 * ErrorSecondaryActionEffect from $state.
 */
public final class ResetAction implements Function0 {
    public final CoroutineScope $this_coroutineScope;
    public final PreviewState.Error $state;

    public ResetAction(CoroutineScope coroutineScope, PreviewState.Error error) {
        this.$this_coroutineScope = coroutineScope;
        this.$state = error;
    }

    @Override
    public final Object invoke() {
        ErrorSecondaryActionEffect effect = new ErrorSecondaryActionEffect(this.$state, null);
        ng2.g_2.c(this.$this_coroutineScope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
