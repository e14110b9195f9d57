/*
 * Replays one LargeTopAppBar call with its stored text, modifier, single slot, colour and style
 * each time it is invoked with a Composer. The second invoke argument is ignored, and Unit is
 * returned.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components3.NavAction;
import app.ui.components3.VisibilityMode;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarTextComposable implements Function2 {

    /**
     * Holds the constructor's defaultBits and is forwarded as the last argument.
     */
    public final int flags;

    public final Modifier modifier;

    public final long color;

    public final String text;

    public final NavAction slot;

    public final VisibilityMode style;

    // changedBits is not stored; the call always passes the changed flags for 1.
    public AppBarTextComposable(String str, Modifier modifier, NavAction slot, long color, VisibilityMode visibilityMode, int changedBits, int defaultBits) {
        text = str;
        this.modifier = modifier;
        this.slot = slot;
        this.color = color;
        style = visibilityMode;
        flags = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2v) {
        Composer composer = (Composer) obj;
        // Because the first call's mask is not kept, every replay sends updateChangedFlags(1),
        // regardless of what that mask held.
        LargeTopAppBarKt.LargeTopAppBar(text, modifier, slot, color, style, composer, RecomposeScopeImplKt.updateChangedFlags(1), flags);
        return Unit.INSTANCE;
    }
}
