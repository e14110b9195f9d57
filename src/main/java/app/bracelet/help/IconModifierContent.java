/*
 * Composer callback that calls BraceletHelpKt.HelpIconSmall with the stored modifier and icon
 * resource id, using the stored flags with bit 0 set as the changed value.
 */
package app.bracelet.help;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconModifierContent implements Function2 {
    public final int iconResId;
    public final Modifier modifier;
    public final int flags;

    public IconModifierContent(int iconResId, int flags, Modifier modifier) {
        this.iconResId = iconResId;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Argument order differs from the constructor: modifier and composer come before
        // iconResId. For example, flags 4 enters updateChangedFlags as 5.
        BraceletHelpKt.HelpIconSmall(
                this.modifier, (Composer) composer,
                this.iconResId,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );
        return Unit.INSTANCE;
    }
}
