/*
 * Function1 that deactivates the chat session controller and then notifies the optional
 * ClickCallback.
 */
package band.debug;

import callbacks.ClickCallback;
import chat.ChatSessionController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import geometry3.PackedOffset;

public final class ResultDismissAction implements Function1 {
    public final ChatSessionController flow;
    public final ClickCallback view;

    public ResultDismissAction(ClickCallback clickCallback, ChatSessionController chatSessionController) {
        this.flow = chatSessionController;
        this.view = clickCallback;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast but never used. Anything other than a PackedOffset throws
        // ClassCastException before the controller changes.
        PackedOffset packedOffset = (PackedOffset) obj;
        this.flow.setActive(false);
        ClickCallback clickCallback = this.view;
        // When the callback is null it is skipped, and only the controller is deactivated.
        if (clickCallback != null) {
            clickCallback.onClick();
        }
        return Unit.INSTANCE;
    }
}
