package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.CompletionItem;

/**
 * Click action that builds a CompletedPreviewPrimaryEffect from the captured item and hands it to
 * ng2.g_2.c with the scope.
 */
public final class LaunchHintAction implements Function0 {
    public final ng2.m0_2 scope;
    public final CompletionItem state;

    public LaunchHintAction(ng2.m0_2 scope, CompletionItem state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CompletedPreviewPrimaryEffect effect = new CompletedPreviewPrimaryEffect(state, null);
        ng2.g_2.c(scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
