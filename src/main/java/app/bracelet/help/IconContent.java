/*
 * Composer callback that calls BraceletHelpKt.HelpIcon with the stored icon resource id and
 * BraceletsDataContext. Its flags come from the stored flags field, not from the changed value
 * passed to invoke.
 */
package app.bracelet.help;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bracelets.BraceletsDataContext;

public final class IconContent implements Function2 {
    public final int iconResId;
    public final BraceletsDataContext iconData;
    /**
     * Captured at construction, so every invoke on the same instance feeds the same value into
     * updateChangedFlags.
     */
    public final int flags;

    public IconContent(int iconResId, BraceletsDataContext iconData, int flags) {
        this.iconResId = iconResId;
        this.iconData = iconData;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // flags gets its lowest bit set before RecomposeScopeImplKt.updateChangedFlags, so 0 becomes 1. iconResId and iconData pass
        // through unchanged.
        BraceletHelpKt.HelpIcon(this.iconResId, this.iconData, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
