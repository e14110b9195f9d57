/*
 * Captures an attachment, a boolean and a change-flag word, and when invoked with a Composer
 * renders AttachmentActionsView.AttachmentEnabled with them; the Integer second argument is
 * unboxed and discarded.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentBooleanLambda implements Function2 {
    public final Attachment attachment;
    public final boolean enabled;
    /**
     * Change-flag word supplied by the caller; it is read only in invoke, where bit 0 is forced
     * on.
     */
    public final int changed;

    public AttachmentBooleanLambda(final Attachment attachment, final boolean enabled, final int changed) {
        this.attachment = attachment;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Attachment attachment = this.attachment;
        final boolean enabled = this.enabled;
        // As in AttachmentFlagLambda, the flags come from changed with its low bit set. For
        // example, 4 becomes 5.
        AttachmentActionsView.AttachmentEnabled(attachment, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        // Unit is returned because the Function2 contract returns Object and Kotlin callers expect
        // Unit.
        return Unit.INSTANCE;
    }
}
