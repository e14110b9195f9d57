/*
 * Click action that launches a ScreenDisposeCallback in the stored scope with the click callback
 * and chat state each time it is invoked. It returns Unit without waiting for that coroutine.
 */
package telneto.chat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import callbacks.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchOnClick implements Function0 {

    public final CoroutineScope scope;
    public final ClickCallback listState;
    public final ChatViewState item;

    /**
     * ChatRowContent remembers one of these as onBackClick and rebuilds it when the scope,
     * callback or state changes.
     */
    public LaunchOnClick(CoroutineScope coroutineScope, ClickCallback clickCallback, ChatViewState chatViewState) {
        this.scope = coroutineScope;
        this.listState = clickCallback;
        this.item = chatViewState;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenDisposeCallback(this.listState, this.item, null));
        return Unit.INSTANCE;
    }
}
