/*
 * Renders MessageAttachmentView.AttachmentIndexModifier with a captured index and Modifier when
 * invoked with a Composer.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexModifierLambda implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameter order is index, changed, modifier, which differs from the field order.
     */
    public IndexModifierLambda(final int index, final int changed, final Modifier modifier) {
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        // The callee takes the modifier and composer before the index; changed gets bit 0, so 0
        // becomes 1.
        MessageAttachmentView.AttachmentIndexModifier(this.modifier, composer, index, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
