/*
 * Boolean callback that launches the marketing consent effect in the stored scope, passing the
 * active consents state and the flag, then returns Unit without waiting for the effect.
 */
package app.menopause.consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentAcceptHandler implements Function1 {
    public final MenopauseConsentsState.Active $actions;
    public final CoroutineScope $scope;

    public ConsentAcceptHandler(CoroutineScope coroutineScope, MenopauseConsentsState.Active active) {
        this.$scope = coroutineScope;
        this.$actions = active;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws on the cast or unboxing here, and nothing is
        // launched.
        boolean enabled = ((Boolean) obj).booleanValue();
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentMarketingEffect(this.$actions, enabled, null));
        return Unit.INSTANCE;
    }
}
