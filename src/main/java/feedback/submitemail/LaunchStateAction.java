/*
 * Callback that forwards an email change to a coroutine. Each invoke launches a new
 * EmailChangeCoroutine on the captured scope with the view state and the MutableState, and returns
 * Unit without waiting. The scope's lifetime bounds the work.
 */
package feedback.submitemail;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchStateAction implements Function0 {

    public final CoroutineScope scope;
    public final SubmitEmailViewState viewModel;
    public final MutableState state;

    public LaunchStateAction(CoroutineScope coroutineScope, SubmitEmailViewState submitEmailViewState, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewModel = submitEmailViewState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        EmailChangeCoroutine emailChangeCoroutine = new EmailChangeCoroutine(this.viewModel, this.state, null);
        // No handle is kept for the launched job. Cancelling the scope is the only way to stop it,
        // and repeated calls may run concurrently.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, emailChangeCoroutine);
        return Unit.INSTANCE;
    }
}
