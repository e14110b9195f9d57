/*
 * Handles a confirm request on the edit screen. In edit mode it launches an EditScreenSubmitEffect
 * and hands it the click callback, controller, state and flag, so all follow-up work happens
 * inside that coroutine. Outside edit mode it only calls the dismiss function. Unlike
 * ConditionalDismissAction, it never fires the callback or disables the controller itself.
 */
package app.pelvalor;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.input.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.session.ChatSessionController;

public final class ConditionalLaunchAction implements Function0 {
    public final EditState.Loaded state;
    public final CoroutineScope scope;
    public final Function0 dismiss;
    public final ClickCallback callback;
    public final ChatSessionController controller;
    public final MutableState flag;

    public ConditionalLaunchAction(EditState.Loaded loaded, CoroutineScope coroutineScope, Function0 function0, ClickCallback clickCallback, ChatSessionController chatSessionController, MutableState mutableState) {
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
        if (state.isEditMode) {
            // Launch returns at once and its Job is not kept; callback may be null and is passed
            // to the effect as it is.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EditScreenSubmitEffect(callback, controller, state, flag$delegate, null));
        } else {
            dismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
