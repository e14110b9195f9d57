/*
 * Bundles every argument of AttachmentContentView.AttachmentFull, including two change-flag words,
 * so the full attachment view can be rendered again from a single Function2 that takes a Composer
 * and an Integer. The constructor only stores its fourteen arguments. invoke copies ten of them to
 * locals and reads content, colorScheme and both flag words straight from the fields. The Integer
 * argument is unboxed, so a null or a non-Integer throws, and it is otherwise ignored.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import media.ImageShape;
import media.ImageSize;
import media.ProgressState;
import media.VideoState;

import slots.ContentLambda;

import style.AttachmentStyle;

public final class AttachmentFullLambda implements Function2 {
    public final Modifier modifier;
    public final Attachment attachment;
    public final AttachmentStyle style;
    public final ImageShape shape;
    public final ImageSize size;
    public final Function1 onClick;
    public final ProgressState state;
    public final VideoState colors;
    public final Function1 onLoad;
    public final Function1 onError;
    public final Function2 content;
    public final ContentLambda colorScheme;
    /**
     * First flag word; invoke sets its bit 0 before updateChangedFlags, so 8 becomes 9.
     */
    public final int changed;
    /**
     * Second flag word; it goes through updateChangedFlags as captured, with no bit forced.
     */
    public final int changed1;

    public AttachmentFullLambda(
            final Modifier modifier,
            final Attachment attachment,
            final AttachmentStyle style,
            final ImageShape shape,
            final ImageSize size,
            final Function1 onClick,
            final ProgressState state,
            final VideoState colors,
            final Function1 onLoad,
            final Function1 onError,
            final Function2 content,
            final ContentLambda colorScheme,
            final int changed,
            final int changed1) {
        this.modifier = modifier;
        this.attachment = attachment;
        this.style = style;
        this.shape = shape;
        this.size = size;
        this.onClick = onClick;
        this.state = state;
        this.colors = colors;
        this.onLoad = onLoad;
        this.onError = onError;
        this.content = content;
        this.colorScheme = colorScheme;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final Modifier modifier = this.modifier;
        final Attachment attachment = this.attachment;
        final AttachmentStyle style = this.style;
        final ImageShape shape = this.shape;
        final ImageSize size = this.size;
        final Function1 onClick = this.onClick;
        final ProgressState state = this.state;
        final VideoState colors = this.colors;
        final Function1 onLoad = this.onLoad;
        final Function1 onError = this.onError;
        // The two flag words are treated differently: only changed gets bit 0, so with changed 0
        // and changed1 0 the two updateChangedFlags calls receive 1 and 0.
        AttachmentContentView.AttachmentFull(modifier, attachment, style, shape, size, onClick, state, colors, onLoad, onError, content, colorScheme, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
