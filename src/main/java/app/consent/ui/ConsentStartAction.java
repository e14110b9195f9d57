/*
 * Primary button action: each invoke launches the primary button effect for the view state in the
 * given scope and returns Unit without waiting.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ConsentStartAction implements Function0 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaStoriesViewState viewModel;

    public ConsentStartAction(ChildhoodTraumaStoriesViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = childhoodTraumaStoriesViewModel;
    }

    @Override
    public final Object invoke() {
        // A new effect instance is made for every invoke, so two quick clicks start two
        // independent coroutines.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChildhoodTraumaStoriesContentKt$PrimaryButtonEffect$1(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
