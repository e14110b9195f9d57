/*
 * Captures a message, one of its attachments and its index, together with callbacks, a Modifier, a
 * content slot and two int words, and renders MessageAttachmentView.AttachmentItem with them when
 * invoked with a Composer. Seven of the values are copied to locals first, while content, changed
 * and defaultFlags are read from the fields. The Integer second argument is unboxed and ignored.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageAttachmentLambda implements Function2 {
    public final Message message;
    public final int index;
    public final Attachment attachment;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Modifier modifier;
    public final Function1 onReply;
    public final Function3 content;
    /**
     * Change flags; invoke ORs in bit 0 before updateChangedFlags, so 12 becomes 13.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument and never run through updateChangedFlags.
     */
    public final int defaultFlags;

    public MessageAttachmentLambda(
            final Message message,
            final int index,
            final Attachment attachment,
            final Function1 onClick,
            final Function1 onLongClick,
            final Modifier modifier,
            final Function1 onReply,
            final Function3 content,
            final int changed,
            final int defaultFlags) {
        this.message = message;
        this.index = index;
        this.attachment = attachment;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.onReply = onReply;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Message message = this.message;
        final int index = this.index;
        final Attachment attachment = this.attachment;
        final Function1 onClick = this.onClick;
        final Function1 onLongClick = this.onLongClick;
        final Modifier modifier = this.modifier;
        final Function1 onReply = this.onReply;
        // onClick, onLongClick and onReply share one type, so only their position tells them
        // apart, both here and in the constructor.
        MessageAttachmentView.AttachmentItem(message, index, attachment, onClick, onLongClick, modifier, onReply, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), defaultFlags);
        return Unit.INSTANCE;
    }
}
