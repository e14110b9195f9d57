/*
 * Callback that launches an ErrorPrimaryActionEffect for the captured PreviewState.Error on the
 * captured coroutine scope whenever it is invoked, and returns Unit without waiting. It pairs with
 * ResetAction, which launches the secondary-action effect for the same error type.
 */
package app.caltatix;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExitAction implements Function0 {
    public final CoroutineScope $this_coroutineScope;
    public final PreviewState.Error $state;

    public ExitAction(CoroutineScope coroutineScope, PreviewState.Error error) {
        this.$this_coroutineScope = coroutineScope;
        this.$state = error;
    }

    @Override
    public final Object invoke() {
        ErrorPrimaryActionEffect effect = new ErrorPrimaryActionEffect(this.$state, null);
        BuildersKt.launch(this.$this_coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
