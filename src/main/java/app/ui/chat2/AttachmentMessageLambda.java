/*
 * Captures an attachment, its message, three single-argument callbacks, a three-argument content
 * slot and a change-flag word, and renders MessageAttachmentView.AttachmentFooterSlot with them
 * when invoked with a Composer. The Integer second argument is unboxed and dropped. content and
 * changed are read from the fields, while the rest are copied to locals first.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AttachmentMessageLambda implements Function2 {
    public final Attachment attachment;
    public final Message message;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onReply;
    public final Function3 content;
    /**
     * Caller's change flags; invoke sets bit 0 before updateChangedFlags, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int changed;

    public AttachmentMessageLambda(
            final Attachment attachment,
            final Message message,
            final Function1 onClick,
            final Function1 onLongClick,
            final Function1 onReply,
            final Function3 content,
            final int changed) {
        this.attachment = attachment;
        this.message = message;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReply = onReply;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Attachment attachment = this.attachment;
        final Message message = this.message;
        final Function1 onClick = this.onClick;
        final Function1 onLongClick = this.onLongClick;
        final Function1 onReply = this.onReply;
        // The callbacks are handed over in the order click, long click, reply, the same order the
        // constructor takes them.
        MessageAttachmentView.AttachmentFooterSlot(attachment, message, onClick, onLongClick, onReply, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
}
