/*
 * Handles a dismiss request on the edit screen. In edit mode it launches an
 * EditScreenCancelEditEffect, or, when cancelling needs confirmation, launches an
 * EditScreenConfirmCancelEffect and sets the shared flag to true. Outside edit mode it calls the
 * dismiss function directly. In every branch it then fires the optional click callback and
 * disables the controller, so the branches differ only in the first step.
 */
package app.pelvalor;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.input.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.session.ChatSessionController;

public final class ConditionalDismissAction implements Function0 {
    public final EditState.Loaded state;
    public final CoroutineScope scope;
    public final Function0 dismiss;
    public final ClickCallback callback;
    public final ChatSessionController controller;
    /**
     * MutableState shared with the screen, written here through
     * CalorieTrackerSearchEditScreenKt.setStateValue.
     */
    public final MutableState flag;

    public ConditionalDismissAction(EditState.Loaded loaded, CoroutineScope coroutineScope, Function0 function0, ClickCallback clickCallback, ChatSessionController chatSessionController, MutableState mutableState) {
        this.state = loaded;
        this.scope = coroutineScope;
        this.dismiss = function0;
        this.callback = clickCallback;
        this.controller = chatSessionController;
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditState.Loaded state = this.state;
        CoroutineScope scope = this.scope;
        Function0 dismiss = this.dismiss;
        ClickCallback callback = this.callback;
        ChatSessionController controller = this.controller;
        MutableState flag$delegate = this.flag;
        // canCancelEditWithoutConfirmation is read only when isEditMode is true.
        if (state.isEditMode) {
            if (state.canCancelEditWithoutConfirmation) {
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenCancelEditEffect(state, null));
            } else {
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenConfirmCancelEffect(state, null));
                // The flag is set as soon as launch returns, so it is already true before the
                // launched effect may have run.
                CalorieTrackerSearchEditScreenKt.setStateValue(flag$delegate, true);
            }
        } else {
            dismiss.invoke();
        }
        // The callback is skipped when null; the callback and setEnabled(false) run even when only
        // dismiss was invoked.
        if (callback != null) {
            callback.onClick();
        }
        controller.setEnabled(false);
        return Unit.INSTANCE;
    }
}
