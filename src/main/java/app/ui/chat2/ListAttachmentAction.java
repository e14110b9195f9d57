/*
 * No-argument callback that calls a two-argument action with a fixed list and attachment, list
 * first.
 */
package app.ui.chat2;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListAttachmentAction implements Function0 {
    public final Function2 action;
    public final List items;
    public final Attachment attachment;

    /**
     * The constructor takes the attachment before the list, yet invoke passes them in the reverse
     * order, items then attachment.
     */
    public ListAttachmentAction(final Attachment attachment, final List items, final Function2 action) {
        this.action = action;
        this.items = items;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke() {
        final List items = this.items;
        final Attachment attachment = this.attachment;
        this.action.invoke(items, attachment);
        return Unit.INSTANCE;
    }
}
