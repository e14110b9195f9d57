package app.heartrate.explainer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


/**
 * ScopeLaunchAction - Click handler that launches the back-click coroutine for the
 * available explainer state in the given scope.
 *
 * @param callback the available explainer state passed to the coroutine
 */
public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final MaximumHeartRateExplainerViewState.Available callback;

    public ScopeLaunchAction(CoroutineScope scope,
            MaximumHeartRateExplainerViewState.Available callback) {
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Each click builds a fresh BackClickedCoroutine for the same Available state, so repeated
     * clicks each hand a separate coroutine to BuildersKt.launch in the one scope.
     */
    @Override
    public final Object invoke() {
        BackClickedCoroutine coroutine = new BackClickedCoroutine(callback, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
