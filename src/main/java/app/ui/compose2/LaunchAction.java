/*
 * Function0 click handler that, when invoked, launches a BackClickedEffect coroutine for the held
 * view state in the given scope. It returns Unit at once without waiting for the coroutine.
 */
package app.ui.compose2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final app.ui.compose2.WelcomeScalesViewState viewState;

    public LaunchAction(app.ui.compose2.WelcomeScalesViewState welcomeScalesViewState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewState = welcomeScalesViewState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        BackClickedEffect backClickedEffect = new BackClickedEffect(this.viewState, null);
        // The empty context and DEFAULT start make the coroutine inherit the scope's context and
        // schedule it immediately; its failures propagate to the scope.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, backClickedEffect);
        return Unit.INSTANCE;
    }
}
