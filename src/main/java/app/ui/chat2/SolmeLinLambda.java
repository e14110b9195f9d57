/*
 * Captures the arguments of AttachmentContentView.AttachmentContent, including three
 * single-argument callbacks and a two-argument content slot, plus a change-flag word. Invoking it
 * with a Composer copies seven of them to locals and makes the call, passing content straight from
 * its field. The Integer second argument is unboxed and ignored, so a null or a non-Integer
 * throws.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import style.AttachmentStyle;

public final class SolmeLinLambda implements Function2 {
    public final Modifier modifier;
    public final Attachment attachment;
    public final AttachmentStyle style;
    public final boolean enabled;
    public final Function1 onPreview;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function2 content;
    /**
     * Private, and read only in invoke; the constructor stores it unmodified.
     */
    private final int changed;

    /**
     * changed comes last, after the eight values that are passed on, in the same order as the
     * fields.
     */
    public SolmeLinLambda(final Modifier modifier, final Attachment attachment, final AttachmentStyle style, final boolean enabled, final Function1 onPreview, final Function1 onSelect, final Function1 onLongPress, final Function2 content, final int changed) {
        this.modifier = modifier;
        this.attachment = attachment;
        this.style = style;
        this.enabled = enabled;
        this.onPreview = onPreview;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Modifier modifier = this.modifier;
        final Attachment attachment = this.attachment;
        final AttachmentStyle style = this.style;
        final boolean enabled = this.enabled;
        final Function1 onPreview = this.onPreview;
        final Function1 onSelect = this.onSelect;
        // In the call that follows, a captured changed of 8 becomes 9 after the OR, while 9, which
        // already has bit 0 set, stays 9.
        final Function1 onLongPress = this.onLongPress;
        // The flag word is built from the change flags captured at construction together with the constant 1.
        AttachmentContentView.AttachmentContent(modifier, attachment, style, enabled, onPreview, onSelect, onLongPress, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
