/*
 * Disables the controller and fires the optional click callback first, then cancels the edit. When
 * the state allows cancelling without confirmation it launches an EditScreenCancelEditAgainEffect;
 * otherwise it launches an EditScreenConfirmCancelAgainEffect and sets the shared flag to true.
 * Unlike ConditionalDismissAction, it never checks edit mode, and it does the controller and
 * callback steps before the launch rather than after.
 */
package app.pelvalor;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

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
        // The controller is disabled before the callback runs, so the callback is called with the
        // controller already disabled.
        controller.setEnabled(false);
        if (callback != null) {
            callback.onClick();
        }
        // Only canCancelEditWithoutConfirmation chooses the branch here; isEditMode is not
        // consulted.
        if (state.canCancelEditWithoutConfirmation) {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenCancelEditAgainEffect(state, null));
        } else {
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenConfirmCancelAgainEffect(state, null));
            // The flag becomes true right after launch returns, without waiting for the
            // confirm-cancel coroutine.
            CalorieTrackerSearchEditScreenKt.setStateValue(flag$delegate, true);
        }
        return Unit.INSTANCE;
    }
}
