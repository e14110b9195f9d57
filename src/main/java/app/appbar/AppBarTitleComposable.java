/*
 * Replays one TopBarKt.topBar call with its stored text, modifier, slot, colour and style each
 * time it is invoked with a Composer; the second argument is ignored.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarTitleComposable implements Function2 {

    /**
     * The first call's changed mask, kept so that a replay differs from it only in bit 0.
     */
    public final int changedBits;

    public final int defaultBits;

    public final Modifier modifier;

    public final long color;

    public final String text;

    public final NavAction slot;

    public final VisibilityMode style;

    public AppBarTitleComposable(String str, Modifier modifier, NavAction slot, long color, VisibilityMode visibilityMode, int changed, int defaults) {
        text = str;
        this.modifier = modifier;
        this.slot = slot;
        this.color = color;
        style = visibilityMode;
        changedBits = changed;
        defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        // changedBits | 1 sets bit 0 (0 becomes 1) before updateChangedFlags; defaultBits is
        // forwarded unchanged.
        TopBarKt.topBar(text, modifier, slot, color, style, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
