package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that builds an ErrorStateEffect from the captured error state and hands it to
 * BuildersKt.launch with the scope.
 */
public final class LaunchArticleAction implements Function0 {
    public final CoroutineScope scope;
    public final NorteTixViewState.ErrorState state;

    public LaunchArticleAction(CoroutineScope scope, NorteTixViewState.ErrorState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ErrorStateEffect effect = new ErrorStateEffect(state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
