/*
 * Boolean callback that starts the opt-in consent effect in the stored scope for the active
 * consents state and the given flag, returning Unit without awaiting it.
 */
package app.menopause.consents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentToggleHandler implements Function1 {
    public final MenopauseConsentsState.Active $actions;
    public final CoroutineScope $scope;

    public ConsentToggleHandler(CoroutineScope coroutineScope, MenopauseConsentsState.Active active) {
        this.$scope = coroutineScope;
        this.$actions = active;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws on the cast or unboxing here, before any launch.
        boolean enabled = ((Boolean) obj).booleanValue();
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentOptInEffect(this.$actions, enabled, null));
        return Unit.INSTANCE;
    }
}
