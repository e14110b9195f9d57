package telneto.chat;

import async.CoroutineHost;
import async.CoroutineLauncher;

import callbacks.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Used as the back action in ChatRowContent; each invoke launches a new ScreenDisposeCallback with
 * the click callback and item.
 */
public final class LaunchOnClick implements Function0 {

    public final CoroutineHost scope;
    public final ClickCallback listState;
    public final ChatViewState item;

    public LaunchOnClick(CoroutineHost coroutineScope, ClickCallback clickCallback, ChatViewState chatViewState) {
        this.scope = coroutineScope;
        this.listState = clickCallback;
        this.item = chatViewState;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new ScreenDisposeCallback(this.listState, this.item, null), 3);
        return Unit.INSTANCE;
    }
}
