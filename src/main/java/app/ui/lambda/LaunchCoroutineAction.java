package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * No-argument callback. Each call builds a StressArticleCalmEffect for the stored state and
 * launches it in the stored scope.
 */
public final class LaunchCoroutineAction implements Function0
{
    public final CoroutineScope scope;
    public final StressArticleViewState state;

    public LaunchCoroutineAction(StressArticleViewState state, CoroutineScope scope) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
    StressArticleScreenKt.StressArticleCalmEffect effect = new StressArticleScreenKt.StressArticleCalmEffect(state, null);
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
            return Unit.INSTANCE;
    }
}
