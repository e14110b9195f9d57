/*
 * Composer callback that calls BraceletHelpKt.HelpOptions with the modifier and the two click
 * handlers it captured. Compose hands invoke a Composer and a changed value, but the flags come
 * from the stored tintColor instead.
 */
package app.bracelet.help;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    /**
     * Despite its name, within this class it is used only as the input to updateChangedFlags,
     * never as a color.
     */
    public final int tintColor;

    public ActionButtonContent(int tintColor, Modifier modifier, Function0 onClick, Function0 onLongClick) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.tintColor = tintColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The lowest bit of tintColor is set first, so 4 becomes 5. The result is the last
        // argument, after the composer.
        BraceletHelpKt.HelpOptions(this.modifier, this.onClick, this.onLongClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.tintColor | 1));
        return Unit.INSTANCE;
    }
}
