package debugpanel.hostoverride;

import androidx.compose.material.w5_2;

import callback.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import chat.ChatSessionController;

/**
 * Starts HideSheetAction with the click source, session controller and style. It returns at once
 * without waiting for the coroutine.
 */
public final class LaunchActionEffect implements Function0 {
    public final ChatSessionController client;
    public final CoroutineScope scope;
    public final ClickCallback source;
    public final w5_2 style;

    public LaunchActionEffect(CoroutineScope coroutineScope, ClickCallback clickCallback, ChatSessionController chatSessionController, w5_2 style) {
        this.scope = coroutineScope;
        this.source = clickCallback;
        this.client = chatSessionController;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        HideSheetAction coroutine = new HideSheetAction(this.source, this.client, this.style, null);
        CoroutineLauncher.launch(this.scope, null, null, coroutine, 3);
        return Unit.a;
    }
}
