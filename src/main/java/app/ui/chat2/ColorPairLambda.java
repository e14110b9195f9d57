/*
 * Keeps two long values and a change-flag word, and on invoke renders
 * AttachmentLabelView.AttachmentLabelColors with them in first, second order.
 */
package app.ui.chat2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPairLambda implements Function2 {
    public final long first;
    public final long second;
    public final int changed;

    /**
     * The constructor takes changed before the two longs, which differs from the field order, so
     * callers must pass the arguments in this order.
     */
    public ColorPairLambda(final int changed, final long first, final long second) {
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        final long first = this.first;
        final long second = this.second;
        AttachmentLabelView.AttachmentLabelColors(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
