/*
 * Holds an AttachmentState, a Modifier and a two-argument content slot, and renders
 * AttachmentLabelView.AttachmentLabel with them when invoked with a Composer.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.attachment.AttachmentState;

public final class ModifierSlotLambda implements Function2 {
    public final AttachmentState state;
    public final Modifier modifier;
    /**
     * Passed through to AttachmentLabel without being called here.
     */
    public final Function2 content;
    public final int changed;

    public ModifierSlotLambda(final AttachmentState state, final Modifier modifier, final Function2 content, final int changed) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        // Only state and modifier are copied to locals; content and changed are read from the
        // fields.
        final AttachmentState state = this.state;
        final Modifier modifier = this.modifier;
        // changed gets bit 0 before updateChangedFlags, so a captured 6 is passed in as 7.
        AttachmentLabelView.AttachmentLabel(state, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        return Unit.INSTANCE;
    }
}
