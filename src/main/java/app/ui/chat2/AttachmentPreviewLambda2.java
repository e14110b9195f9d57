/*
 * Stores an attachment, a Modifier and a change-flag word, and on invoke renders
 * AttachmentPreviewView.AttachmentPreview with the Composer it is given.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentPreviewLambda2 implements Function2 {
    public final Attachment attachment;
    public final Modifier modifier;
    /**
     * Read only in invoke, which ORs in bit 0, so a captured 10 reaches updateChangedFlags as 11.
     */
    public final int changed;

    public AttachmentPreviewLambda2(final Attachment attachment, final Modifier modifier, final int changed) {
        this.attachment = attachment;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Attachment attachment = this.attachment;
        final Modifier modifier = this.modifier;
        AttachmentPreviewView.AttachmentPreview(attachment, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
