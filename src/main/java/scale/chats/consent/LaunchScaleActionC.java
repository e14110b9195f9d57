/*
 * Callback that launches a ConsentDeclineEffect for the stored consent view state in the stored
 * CoroutineScope, then returns Unit without waiting.
 */
package scale.chats.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchScaleActionC implements Function0 {
    public final CoroutineScope launcher;
    public final ScaleChatsConsentViewState scope;

    public LaunchScaleActionC(CoroutineScope coroutineScope, ScaleChatsConsentViewState scaleChatsConsentViewState) {
        this.launcher = coroutineScope;
        this.scope = scaleChatsConsentViewState;
    }

    @Override
    public final Object invoke() {
        final var coroutineScope = this.launcher;
        final var viewState = this.scope;
        // Built fresh per call; each invocation launches its own coroutine in the scope's context
        // with default start.
        var effect = new ConsentDeclineEffect(viewState, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
