/*
 * No-argument action that launches DiabetesConsentScreenKt.ConsentStateCollector for the captured
 * view state in the captured scope. Each invocation starts a separate coroutine and returns Unit
 * immediately.
 */
package app.diet.closures;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final DiabetesConsentViewState viewModel;

    public ScopeLaunchAction(CoroutineScope scope, DiabetesConsentViewState viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DiabetesConsentScreenKt.ConsentStateCollector(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
