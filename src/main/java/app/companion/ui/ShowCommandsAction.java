/*
 * A callback that sets the attachment controller's commands visible to true each time it is
 * invoked. ChatBodyLambda remembers one per controller.
 */
package app.companion.ui;

import app.ui.chat.AttachmentController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowCommandsAction implements Function0 {
    public final
    AttachmentController actions;
    
    public ShowCommandsAction(AttachmentController attachmentController) {
        this.actions = attachmentController;
    }

    @Override
    public final Object invoke() {
        this.actions.setCommandsVisible(true);
        return Unit.INSTANCE;
    }
}
