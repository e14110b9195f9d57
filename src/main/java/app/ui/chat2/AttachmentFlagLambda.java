/*
 * Holds an attachment, a boolean and a change-flag word and, when invoked with a Composer, renders
 * AttachmentActionsView.AttachmentFlag with them, ignoring the Integer second argument.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentFlagLambda implements Function2 {
    public final Attachment attachment;
    public final boolean enabled;
    /**
     * Unlike the other captured values this one is private, and only invoke reads it.
     */
    private final int changed;

    public AttachmentFlagLambda(final Attachment attachment, final boolean enabled, final int changed) {
        this.attachment = attachment;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        // The fields are copied to locals before the call, and bit 0 of changed is then set, so a
        // captured 2 reaches updateChangedFlags as 3.
        final Attachment attachment = this.attachment;
        final boolean enabled = this.enabled;
        // The flag word comes from the changed value captured by the caller.
        AttachmentActionsView.AttachmentFlag(attachment, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
