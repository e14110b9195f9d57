/*
 * Back click action: each invoke launches ButtonInteractionEffect for the view state in the given
 * scope and returns Unit without waiting for it to finish.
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

public final class ConsentBackAction implements Function0 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ConsentBackAction(ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.viewModel = childhoodTraumaStoriesViewModel;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // The block ignores its scope argument and hands the coroutine's continuation to
        // ButtonInteractionEffect, so that call can suspend inside the launched coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> ButtonInteractionEffectKt.ButtonInteractionEffect(this.viewModel, c));
        return Unit.INSTANCE;
    }
}
