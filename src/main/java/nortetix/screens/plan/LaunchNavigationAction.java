package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.NorteTixViewState;

/**
 * Click action that passes a new MiddleSectionEffect, built from the captured loaded state, to
 * ng2.g_2.c together with the scope.
 */
public final class LaunchNavigationAction implements Function0 {
    public final ng2.m0_2 scope;
    public final NorteTixViewState.LoadedState viewModel;

    public LaunchNavigationAction(ng2.m0_2 scope, NorteTixViewState.LoadedState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        MiddleSectionEffect effect = new MiddleSectionEffect(viewModel, null);
        ng2.g_2.c(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
