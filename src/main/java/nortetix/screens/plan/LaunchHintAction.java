package nortetix.screens.plan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nortetix.screens.CompletionItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that builds a CompletedPreviewPrimaryEffect from the captured item and hands it to
 * BuildersKt.launch with the scope.
 */
public final class LaunchHintAction implements Function0 {
    public final CoroutineScope scope;
    public final CompletionItem state;

    public LaunchHintAction(CoroutineScope scope, CompletionItem state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CompletedPreviewPrimaryEffect effect = new CompletedPreviewPrimaryEffect(state, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
