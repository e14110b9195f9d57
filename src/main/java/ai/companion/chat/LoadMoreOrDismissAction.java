/*
 * Runs one of two actions, chosen by the kind given at construction, and casts the payload to
 * match. Kind 0 treats the payload as AiChatScrollState and returns a Boolean. Any other kind
 * treats the payload as a Context, shows a toast through ToastHelper and returns Unit.
 */
package ai.companion.chat;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.color.ToastHelper;

public final class LoadMoreOrDismissAction implements Function0 {
    public final int kind;
    public final Object payload;

    public LoadMoreOrDismissAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // True while the current index is before the last of the provided count.
                AiChatScrollState scrollState = (AiChatScrollState) payload;
                int intValue = ((Number) scrollState.messageCountProvider.invoke()).intValue();
                boolean shouldLoad;
                // A count of zero or less gives false without reading the index. With 10 items,
                // index 8 gives true because 8 < 9, and index 9 gives false.
                if (intValue > 0) {
                    int index = scrollState.flingState.currentIndex();
                    shouldLoad = true;
                    if (index >= intValue - 1) {
                        shouldLoad = false;
                    }
                } else {
                    shouldLoad = false;
                }
                return shouldLoad;
            default:
                ToastHelper.show((Context) payload);
                return Unit.INSTANCE;
        }
    }
}
