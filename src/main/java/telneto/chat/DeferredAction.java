/*
 * Zero-argument action that launches one of two coroutines in its stored scope, chosen by kind.
 * Kind 0 treats target as a ClickCallback and payload as a ChatViewState, and launches a
 * ScreenCloseCallback. Every other kind treats target as a StateHolder, sets it to true, and
 * launches a VideoStartHandler for the PageContentProps payload.
 */
package telneto.chat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import callbacks.ClickCallback;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.course.player.VideoStartHandler;

import runtime.StateHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction implements Function0 {

    // Selects which coroutine is launched from the scope
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;
    public final Object payload;

    /**
     * The int selector comes last among the parameters but is stored first; target and payload
     * types must match it, or the casts in invoke throw.
     */
    public DeferredAction(CoroutineScope coroutineScope, Object obj, Object obj2, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClickCallback clickCallback = (ClickCallback) this.target;
                ChatViewState chatViewState = (ChatViewState) this.payload;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenCloseCallback(clickCallback, chatViewState, null));
                break;
            default:
                StateHolder mutableState = (StateHolder) this.target;
                PageContentProps pageContentProps = (PageContentProps) this.payload;
                // The state is set synchronously before launch, so it already reads true when
                // invoke returns, even if the coroutine has not started.
                mutableState.setValue(Boolean.TRUE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoStartHandler(pageContentProps, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
