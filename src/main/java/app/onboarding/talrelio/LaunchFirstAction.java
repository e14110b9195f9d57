package app.onboarding.talrelio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.collection.MultiSelectState;

/**
 * Each call launches a new TalreLioFirstItemEffect in the captured scope. The same loaded state
 * and selection references, taken at construction, are reused on every call.
 */
public final class LaunchFirstAction implements Function0 {
    public final MultiSelectState event;
    public final TalreLioViewState.Loaded viewModel;
    public final CoroutineScope scope;

    public LaunchFirstAction(CoroutineScope coroutineScope, TalreLioViewState.Loaded loaded, MultiSelectState multiSelectState) {
        this.scope = coroutineScope;
        this.viewModel = loaded;
        this.event = multiSelectState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TalreLioFirstItemEffect(this.viewModel, this.event, null));
        return Unit.INSTANCE;
    }
}
