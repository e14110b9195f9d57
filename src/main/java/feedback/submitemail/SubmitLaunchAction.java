/*
 * Submit callback that launches EmailSubmitCoroutine on the captured scope with the view state and
 * the MutableState. It returns Unit immediately, and the coroutine's lifetime follows the scope.
 */
package feedback.submitemail;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitLaunchAction implements Function0 {

    public final CoroutineScope scope;
    public final SubmitEmailViewState viewModel;
    public final MutableState state;

    public SubmitLaunchAction(CoroutineScope coroutineScope, SubmitEmailViewState submitEmailViewState, MutableState mutableState) {
        this.scope = coroutineScope;
        this.viewModel = submitEmailViewState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        EmailSubmitCoroutine emailSubmitCoroutine = new EmailSubmitCoroutine(this.viewModel, this.state, null);
        // Empty context and DEFAULT start mean the coroutine runs in the scope's own context and
        // is scheduled immediately. Repeated taps launch separate submissions.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, emailSubmitCoroutine);
        return Unit.INSTANCE;
    }
}
