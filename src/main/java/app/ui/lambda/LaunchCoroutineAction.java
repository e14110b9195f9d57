/*
 * No-argument callback that, on each invoke, wraps the stored stress article state in a new
 * StressArticleCalmEffect and launches a coroutine in the stored scope that suspends on that
 * effect, then returns without waiting.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0<Unit>
{
    public final CoroutineScope scope;
    public final StressArticleViewState state;

    public LaunchCoroutineAction(StressArticleViewState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
    // A fresh effect is built per call, so two calls start two separate coroutines.
    StressArticleCalmEffect effect = new StressArticleCalmEffect(state);
            // launch returns a Job that is not kept here, so only cancelling scope stops the
            // coroutine early; EmptyCoroutineContext adds nothing to the scope's own context.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                @Override public Object invoke(CoroutineScope launched, Continuation<? super Unit> continuation) { return effect.invoke(continuation); }
            });
            return Unit.INSTANCE;
    }
}
