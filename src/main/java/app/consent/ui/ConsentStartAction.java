package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

public final class ConsentStartAction implements Function0 {
    public final CoroutineScope scope;
    public final ChildhoodTraumaViewState viewModel;

    public ConsentStartAction(ChildhoodTraumaViewState childhoodTraumaStoriesViewModel, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.viewModel = childhoodTraumaStoriesViewModel;
    }

    @Override
    public final Object invoke() {
        // Every call launches a new coroutine in scope for the primary-button effect. Repeated
        // calls are not merged.
        CoroutineLauncher.launch$default(this.scope, null, null, new ChildhoodTraumaStoriesContentKt$PrimaryButtonEffect$1(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
