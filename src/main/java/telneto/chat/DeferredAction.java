package telneto.chat;

import async.CoroutineHost;
import async.CoroutineLauncher;

import callbacks.ClickCallback;

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.course.player.VideoStartHandler;

import runtime.StateHolder;

/**
 * Zero-argument callback whose target and payload types depend on kind.
 */
public final class DeferredAction implements Function0 {

    // Selects which coroutine is launched from the scope
    public final int kind;
    public final CoroutineHost scope;
    public final Object target;
    public final Object payload;

    /**
     * target and payload must match kind: ClickCallback and ChatViewState for 0, StateHolder and
     * PageContentProps otherwise, or invoke throws ClassCastException.
     */
    public DeferredAction(CoroutineHost coroutineScope, Object obj, Object obj2, int i) {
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
                CoroutineLauncher.launch(this.scope, null, null, new ScreenCloseCallback(clickCallback, chatViewState, null), 3);
                break;
            // Every nonzero kind takes this branch.
            default:
                StateHolder mutableState = (StateHolder) this.target;
                PageContentProps pageContentProps = (PageContentProps) this.payload;
                // Set before the launch, so the holder reads TRUE even before VideoStartHandler
                // runs.
                mutableState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(this.scope, null, null, new VideoStartHandler(pageContentProps, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
