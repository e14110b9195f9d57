/*
 * Replays one LargeTopAppBarContent call with its stored label, slot array, modifier, colour and
 * style each time it is invoked with a Composer. The second invoke argument is ignored.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarSlotsComposable implements Function2 {

    public final int defaultBits;

    public final Modifier modifier;

    public final long color;

    public final String label;

    /**
     * Holds the same array the caller passed, so element changes made after construction show up
     * in later replays.
     */
    public final NavAction[] slots;

    public final VisibilityMode style;

    public final int changedBits;

    public AppBarSlotsComposable(String label, NavAction[] slots, Modifier modifier, long color, VisibilityMode style, int changedBits, int defaultBits) {
        this.label = label;
        this.slots = slots;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        // changedBits | 1 forces bit 0 before updateChangedFlags, turning 2 into 3, for example;
        // defaultBits is forwarded unchanged.
        LargeTopAppBarKt.LargeTopAppBarContent(label, slots, modifier, color, style, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
