package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;

/**
 * Click action that builds an ErrorStateEffect from the captured error state and hands it to
 * ng2.g_2.c with the scope.
 */
public final class LaunchArticleAction implements Function0 {
    public final ng2.m0_2 scope;
    public final NorteTixViewState.ErrorState state;

    public LaunchArticleAction(ng2.m0_2 scope, NorteTixViewState.ErrorState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ErrorStateEffect effect = new ErrorStateEffect(state, null);
        ng2.g_2.c(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
