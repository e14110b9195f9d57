/*
 * No-argument callback that forwards a fixed attachment and list to a two-argument action,
 * attachment first.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AttachmentListAction implements Function0 {
    public final Function2 action;
    public final Attachment attachment;
    public final List items;

    public AttachmentListAction(final Attachment attachment, final List items, final Function2 action) {
        this.action = action;
        this.attachment = attachment;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        final Attachment attachment = this.attachment;
        final List items = this.items;
        // The argument order is attachment then items; ListAttachmentAction passes the same pair
        // in the opposite order, so the two classes are not interchangeable.
        this.action.invoke(attachment, items);
        return Unit.INSTANCE;
    }
}
