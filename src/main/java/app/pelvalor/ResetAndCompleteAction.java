package app.pelvalor;

import androidx.compose.runtime.MutableState;
import app.events3.CoroutineLauncher;
import app.events3.CoroutineScope;

import app.input.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.session.ChatSessionController;

public final class ResetAndCompleteAction implements Function0 {
    public final ChatSessionController controller;
    public final ClickCallback callback;
    public final EditState.Loaded state;
    public final CoroutineScope scope;
    public final MutableState flag;

    public ResetAndCompleteAction(ChatSessionController chatSessionController, ClickCallback clickCallback, EditState.Loaded loaded, CoroutineScope coroutineScope, MutableState mutableState) {
        this.controller = chatSessionController;
        this.callback = clickCallback;
        this.state = loaded;
        this.scope = coroutineScope;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatSessionController controller = this.controller;
        ClickCallback callback = this.callback;
        EditState.Loaded state = this.state;
        CoroutineScope scope = this.scope;
        MutableState flag$delegate = this.flag;
        // The controller is disabled before the callback and the effect run.
        controller.setEnabled(false);
        // A null callback is skipped.
        if (callback != null) {
            callback.onClick();
        }
        // The flag is set to true only on the confirmation path. It is set right after the launch,
        // before the effect runs.
        if (state.canCancelEditWithoutConfirmation) {
            CoroutineLauncher.launch$default(scope, null, null, new EditScreenCancelEditAgainEffect(state, null), 3);
        } else {
            CoroutineLauncher.launch$default(scope, null, null, new EditScreenConfirmCancelAgainEffect(state, null), 3);
            CalorieTrackerSearchEditScreenKt.setStateValue(flag$delegate, true);
        }
        return Unit.INSTANCE;
    }
}
