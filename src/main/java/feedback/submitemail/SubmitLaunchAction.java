package feedback.submitemail;

import composestate.ValueHolder;

import coroutines.CoroutineLauncher;
import coroutines.LaunchScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that starts EmailSubmitCoroutine with the view state and the holder it was given.
 */
public final class SubmitLaunchAction implements Function0 {

    public final LaunchScope scope;
    public final SubmitEmailViewState viewModel;
    public final ValueHolder state;

    public SubmitLaunchAction(LaunchScope coroutineScope, SubmitEmailViewState submitEmailViewState, ValueHolder mutableState) {
        this.scope = coroutineScope;
        this.viewModel = submitEmailViewState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        LaunchScope coroutineScope = this.scope;
        EmailSubmitCoroutine emailSubmitCoroutine = new EmailSubmitCoroutine(this.viewModel, this.state, null);
        // Every call launches a fresh coroutine, so two quick calls run two submissions side by
        // side.
        CoroutineLauncher.launch(coroutineScope, null, null, emailSubmitCoroutine, 3);
        return Unit.INSTANCE;
    }
}
