/*
 * Replays CardSurfaceHost.CardSurface with a captured modifier, shape, border value, click handler
 * and two content slots when invoked with a Composer. The incoming changedArg is unused. Flags
 * come from the captured $$changed with the lowest bit forced on, and there is no $$default to
 * forward.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.ComposableContent;

import graphics.SurfaceShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HeaderContent implements Function2 {
    public final Modifier $modifier;
    public final SurfaceShape $shape;
    /**
     * A primitive long passed to CardSurface exactly as given.
     */
    public final long $borderStroke;
    public final Function0 $onClick;
    public final ComposableContent $top;
    /**
     * The top slot is a ComposableContent and this bottom one a raw Function3. Both are forwarded
     * without being invoked here.
     */
    public final Function3 $bottom;
    public final int $$changed;

    public HeaderContent(final Modifier $modifier, final SurfaceShape $shape, final long $borderStroke, final Function0 $onClick, final ComposableContent $top, final Function3 $bottom, final int $$changed) {
        this.$modifier = $modifier;
        this.$shape = $shape;
        this.$borderStroke = $borderStroke;
        this.$onClick = $onClick;
        this.$top = $top;
        this.$bottom = $bottom;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        CardSurfaceHost.CardSurface(this.$modifier, this.$shape, this.$borderStroke, this.$onClick, this.$top, this.$bottom, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}
