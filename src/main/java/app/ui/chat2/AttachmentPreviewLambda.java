/*
 * Captures an attachment and a boolean flag, and when invoked with a Composer draws
 * AttachmentComposables.AttachmentPreview with them.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentPreviewLambda implements Function2 {
    public final boolean options;
    public final Attachment value;

    public AttachmentPreviewLambda(Attachment attachment, boolean z, int i) {
        this.value = attachment;
        this.options = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Attachment attachment = this.value;
        boolean z = this.options;
        // The boolean is passed through unchanged as the second argument; the change flags are
        // always built from the constant 1, not from the constructor's int.
        AttachmentComposables.AttachmentPreview(attachment, z, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
