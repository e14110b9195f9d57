/*
 * Holds one chat Attachment and renders it through ChatComponents.Attachment each time Compose
 * invokes it with a Composer, returning Unit.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentContent implements Function2 {

    public final Attachment attachment;

    public AttachmentContent(int i, Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 and not from a stored value, so every call passes the
        // same changed flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ChatComponents.Attachment(attachment, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
