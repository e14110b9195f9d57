/*
 * Deferred call that redraws AttachmentViewComposables.AttachmentView for one captured attachment
 * and modifier each time it is invoked with a Composer.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws AttachmentView; value is the Attachment and options is the Modifier. RecomposeScopeImplKt.updateChangedFlags receives
 * changed with its lowest bit set, so 0 becomes 1.
 */
public final class AttachmentViewLambda implements Function2 {
    public final int changed;
    public final Modifier options;
    public final Attachment value;

    /**
     * The int is stored as given and reused on every invocation; it is adjusted only at call time,
     * never here.
     */
    public AttachmentViewLambda(Attachment attachment, Modifier modifier, int i) {
        this.value = attachment;
        this.options = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Attachment attachment = this.value;
        Modifier modifier = this.options;
        // The Composer comes from the first invoke argument, so any other object in that position
        // throws ClassCastException.
        AttachmentViewComposables.AttachmentView(attachment, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
