/*
 * Close click action: each invoke launches CloseClickEffect for the view state in the given scope
 * and returns Unit without waiting.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ConsentCloseAction implements Function0 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ConsentCloseAction(ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = childhoodTraumaStoriesViewModel;
    }

    @Override
    public final Object invoke() {
        // As in the back action, the launched block ignores its scope argument and passes the
        // continuation through, so CloseClickEffect can suspend.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> CloseClickEffectKt.CloseClickEffect(this.viewModel, c));
        return Unit.INSTANCE;
    }
}
