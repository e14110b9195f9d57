package app.diet.closures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

/**
 * No-argument callback that starts ConsentStateCollector for the view model in the given scope.
 * Each invoke launches a new coroutine and returns without waiting.
 */
public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final DiabetesConsentViewState viewModel;

    public ScopeLaunchAction(CoroutineScope scope, DiabetesConsentViewState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null,
            new DiabetesConsentScreenKt.ConsentStateCollector(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
