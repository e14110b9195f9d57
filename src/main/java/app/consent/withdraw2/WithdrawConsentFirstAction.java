/*
 * Action that, on each invoke, launches ConsentDismissEffect for the withdrawal view state in the
 * given scope and returns Unit without waiting.
 */
package app.consent.withdraw2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class WithdrawConsentFirstAction implements Function0 {
    public final CoroutineScope scope;
    public final WithdrawPostnatalConsentViewState viewModel;

    /**
     * The parameter named actionProcessor is stored as viewModel. Callers pass the scope first.
     */
    public WithdrawConsentFirstAction(CoroutineScope coroutineScope, WithdrawPostnatalConsentViewState actionProcessor) {
        this.scope = coroutineScope;
        this.viewModel = actionProcessor;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WithdrawPostnatalConsentScreenKt$ConsentDismissEffect$1(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
