/*
 * Stores the arguments of PollComposables.PollCard and calls it again with them when given a
 * Composer and an Integer; the Integer is only cast, and the changed flags get bit 0 set before
 * updateChangedFlags.
 */
package poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TintedIconWrapper implements Function2 {
    public final Modifier modifier;
    /**
     * The color is held as a long and passed straight through to PollCard.
     */
    public final long color;
    public final Brush brush;
    public final float size;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * A second click action next to onClick; both reach PollCard untouched.
     */
    public final Function0 onSecondaryClick;
    public final int changed;
    public final int defaults;

    public TintedIconWrapper(Modifier modifier, long color, Brush brush, float size, Function0 onClick, boolean enabled, Function0 onSecondaryClick, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.brush = brush;
        this.size = size;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With changed 8, the flag word becomes 9 before updateChangedFlags; defaults is passed as
        // stored.
        PollComposables.PollCard(this.modifier, this.color, this.brush, this.size, this.onClick, this.enabled, this.onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
