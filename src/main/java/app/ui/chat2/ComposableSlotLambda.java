/*
 * Bundles an AttachmentState, a Modifier, a click callback and a three-argument content slot so
 * that invoking it with a Composer renders MessageAttachmentView.AttachmentSlot with them. The
 * Integer second argument is unboxed and otherwise ignored.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.attachment.AttachmentState;

public final class ComposableSlotLambda implements Function2 {
    public final AttachmentState state;
    public final Modifier modifier;
    public final Function1 onClick;
    /**
     * This is a three-argument slot, unlike ComposableSlotLambda2, which takes a two-argument one;
     * it is passed on without being called here.
     */
    public final Function3 content;
    public final int changed;

    public ComposableSlotLambda(final AttachmentState state, final Modifier modifier, final Function1 onClick, final Function3 content, final int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final AttachmentState state = this.state;
        final Modifier modifier = this.modifier;
        final Function1 onClick = this.onClick;
        final Function3 content = this.content;
        // Bit 0 of changed is set before updateChangedFlags, so 2 becomes 3.
        MessageAttachmentView.AttachmentSlot(state, modifier, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
}
