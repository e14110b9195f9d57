package app.norralin;

import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchActivityAction implements Function0 {
    public final CoroutineScope scope;
    public final ViewState uiState;

    public LaunchActivityAction(CoroutineScope coroutineScope, ViewState viewState) {
        this.scope = coroutineScope;
        this.uiState = viewState;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new ActionCoroutine(this.uiState, null), 3);
        return Unit.INSTANCE;
    }
}
