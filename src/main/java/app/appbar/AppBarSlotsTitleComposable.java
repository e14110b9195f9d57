/*
 * Replays one TopBarKt.largeTopBar call with its stored label, slot array, modifier, colour and
 * style each time it is invoked with a Composer; the second argument is ignored.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarSlotsTitleComposable implements Function2 {

    public final int changedBits;

    public final int defaultBits;

    public final Modifier modifier;

    public final long color;

    public final String label;

    /**
     * Holds the caller's array, so element changes made after construction reach later replays.
     */
    public final NavAction[] slots;

    public final VisibilityMode style;

    public AppBarSlotsTitleComposable(String str, NavAction[] navActions, Modifier modifier, long color, VisibilityMode style, int changedBits, int defaultBits) {
        label = str;
        slots = navActions;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into changedBits before updateChangedFlags (for example, 6 becomes 7);
        // defaultBits is forwarded as is.
        TopBarKt.largeTopBar(label, slots, modifier, color, style, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
