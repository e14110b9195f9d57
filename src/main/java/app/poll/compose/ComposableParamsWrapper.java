/*
 * Captures every argument of a PollTextFieldKt.PollTextField call so the call can be replayed with
 * a fresh Composer. invoke passes the eleven stored values in constructor order, then the
 * composer, the adjusted changed mask and defaultFlags; the change mask handed to invoke is
 * discarded.
 */
package app.poll.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableParamsWrapper implements Function2 {
    public final Brush colors;
    public final boolean enabled;
    public final int flags;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final PaddingValues shape;
    public final int style;
    public final String subtitle;
    public final ComposableLambda textStyle;
    public final String title;
    /**
     * Only this mask is adjusted on each call; for a stored 0, PollTextField receives
     * updateChangedFlags(1).
     */
    public final int changed;
    public final int defaultFlags;
    public final Function1 onChange;

    /**
     * Parameter order matches PollTextField's call order, not field declaration order. Swapping
     * two values of the same type, such as title and subtitle or flags and style, would compile
     * and pass them to the wrong parameters.
     */
    public ComposableParamsWrapper(String title, Function1 onChange, Modifier modifier, String subtitle, boolean enabled, int flags, int style, Brush colors, PaddingValues shape, InteractionSource interactionSource, ComposableLambda textStyle, int changed, int defaultFlags) {
        this.title = title;
        this.onChange = onChange;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.flags = flags;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed mask has its lowest bit set before it goes through RecomposeScopeImplKt.updateChangedFlags;
        // defaultFlags is passed on untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every argument is read from a final field, so each replay renders with the values
        // captured at construction.
        PollTextFieldKt.PollTextField(this.title, this.onChange, this.modifier, this.subtitle, this.enabled, this.flags, this.style, this.colors, this.shape, this.interactionSource, this.textStyle, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
