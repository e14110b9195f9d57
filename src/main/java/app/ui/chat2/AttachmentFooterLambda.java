/*
 * Wraps an attachment and a Modifier so that invoking it with a Composer renders
 * AttachmentLabelView.AttachmentLabelFooter for that attachment.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentFooterLambda implements Function2 {
    public final Attachment attachment;
    public final Modifier modifier;

    public AttachmentFooterLambda(final Attachment attachment, final Modifier modifier, final int changed) {
        this.attachment = attachment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Attachment attachment = this.attachment;
        final Modifier modifier = this.modifier;
        // The flag word here is the constant 1 run through updateChangedFlags, so every invocation
        // passes the same flags.
        AttachmentLabelView.AttachmentLabelFooter(attachment, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
