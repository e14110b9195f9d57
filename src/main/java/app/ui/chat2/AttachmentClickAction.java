/*
 * Click callback that, each time it is invoked, reads the current attachment from a ValueHolder
 * and passes it to onAttachment.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Attachment;

import state.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentClickAction implements Function0 {
    public final Function1 onAttachment;
    public final ValueHolder attachmentState;

    public AttachmentClickAction(final Function1 onAttachment, final ValueHolder attachmentState) {
        this.onAttachment = onAttachment;
        this.attachmentState = attachmentState;
    }

    @Override
    public final Object invoke() {
        // The value is read at invoke time, not at construction, so the callback sees whatever the
        // holder contains at the moment of the click.
        final Attachment attachment = (Attachment)this.attachmentState.getValue();
        this.onAttachment.invoke(attachment);
        return Unit.INSTANCE;
    }
}
