/*
 * Captures everything needed to render MessageAttachmentView.AttachmentProgressList: a list, an
 * index, a float progress, a message, callbacks, a content slot and two change-flag words. When
 * invoked with a Composer it copies most fields to locals, makes the call and returns Unit. The
 * Integer second argument is unboxed and discarded.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageProgressLambda implements Function2 {
    /**
     * The constructor stores the ArrayList reference without copying it, so changes the creator
     * makes to the list later are visible at invoke.
     */
    public final ArrayList items;
    public final int index;
    /**
     * A primitive float captured by value at construction.
     */
    public final float progress;
    public final Message message;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onReply;
    public final Function3 content;
    public final int changed;
    public final int changed1;

    public MessageProgressLambda( final ArrayList items, final int index, final float progress, final Message message, final Function1 onClick, final Function1 onLongClick, final Function1 onReply, final Function3 content, final int changed, final int changed1) {
        this.items = items;
        this.index = index;
        this.progress = progress;
        this.message = message;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onReply = onReply;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final ArrayList items = this.items;
        final int index = this.index;
        final float progress = this.progress;
        final Message message = this.message;
        final Function1 onClick = this.onClick;
        final Function1 onLongClick = this.onLongClick;
        final Function1 onReply = this.onReply;
        // Only the first flag word gets bit 0: with changed 4 and changed1 2, updateChangedFlags
        // receives 5 and 2.
        MessageAttachmentView.AttachmentProgressList(items, index, progress, message, onClick, onLongClick, onReply, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
