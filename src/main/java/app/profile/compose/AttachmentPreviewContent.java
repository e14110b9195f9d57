/*
 * Renders its stored Attachment through the same ChatComponents.Attachment call that
 * AttachmentContent makes. The two classes have matching bodies, so a change to one may need the
 * same change in the other.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentPreviewContent implements Function2 {

    public final Attachment attachment;

    public AttachmentPreviewContent(int i, Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags come from the constant 1 on every call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.Attachment(attachment, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
