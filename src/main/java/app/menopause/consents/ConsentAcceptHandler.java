package app.menopause.consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards the Boolean it receives to the marketing effect on a new coroutine.
 */
public final class ConsentAcceptHandler implements Function1 {
    public final MenopauseConsentsState.Active $actions;
    public final CoroutineScope $scope;

    public ConsentAcceptHandler(CoroutineScope coroutineScope, MenopauseConsentsState.Active active) {
        this.$scope = coroutineScope;
        this.$actions = active;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        // Each call starts its own coroutine, so quick repeated toggles can overlap.
        CoroutineLauncher.launch(this.$scope, null, null, new ConsentMarketingEffect(this.$actions, enabled, null), 3);
        return Unit.INSTANCE;
    }
}
