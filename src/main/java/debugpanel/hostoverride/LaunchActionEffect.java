/*
 * Click handler that starts a HideSheetAction coroutine in the captured scope and hands it the
 * click callback, the chat session controller and the bottom sheet state. invoke returns as soon
 * as the coroutine is launched, and the coroutine's work runs later in the scope.
 */
package debugpanel.hostoverride;

import androidx.compose.material.ModalBottomSheetState;

import callback.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import chat.ChatSessionController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchActionEffect implements Function0 {
    public final ChatSessionController client;
    public final CoroutineScope scope;
    public final ClickCallback source;
    public final ModalBottomSheetState style;

    public LaunchActionEffect(CoroutineScope coroutineScope, ClickCallback clickCallback, ChatSessionController chatSessionController, ModalBottomSheetState style) {
        this.scope = coroutineScope;
        this.source = clickCallback;
        this.client = chatSessionController;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        HideSheetAction coroutine = new HideSheetAction(this.source, this.client, this.style, null);
        // An empty context and DEFAULT start mean the coroutine inherits the scope's context and
        // is scheduled at once, and cancelling the scope cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
