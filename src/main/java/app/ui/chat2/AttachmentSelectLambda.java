/*
 * Holds an attachment, a boolean and a click callback, and when invoked with a Composer renders
 * AttachmentActionsView.AttachmentActionsPreview for them.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentSelectLambda implements Function2 {
    public final Attachment attachment;
    public final boolean enabled;
    /**
     * Passed straight through to the preview; this lambda never calls it itself.
     */
    public final Function1 onClick;

    public AttachmentSelectLambda(final Attachment attachment, final boolean enabled, final Function1 onClick, final int changed) {
        this.attachment = attachment;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Attachment attachment = this.attachment;
        final boolean enabled = this.enabled;
        final Function1 onClick = this.onClick;
        // The flag word is the fixed value 7 run through updateChangedFlags, so the flags passed
        // never vary between invocations.
        AttachmentActionsView.AttachmentActionsPreview(attachment, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
