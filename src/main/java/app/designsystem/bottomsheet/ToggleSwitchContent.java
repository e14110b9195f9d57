/*
 * Stores every argument of a BottomSheetKt.BottomSheet call and replays that call when invoked
 * with a Composer and an Integer. The constructor copies the booleans, click callback, brush, two
 * long colour values, TextUnits and interactionSource once, and each invoke passes them back
 * unchanged. invoke always returns kotlin.Unit.INSTANCE.
 */
package app.designsystem.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import typography.TextUnits;

public final class ToggleSwitchContent implements Function2 {

    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final Brush colors;
    /**
     * contentColor and disabledColor are held as raw long values and forwarded with no conversion.
     */
    public final long contentColor;
    public final long disabledColor;
    public final TextUnits textStyle;
    public final ComposableLambda interactionSource;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleSwitchContent(boolean enabled, Function0 onClick, Modifier modifier, boolean selected, Brush colors, long contentColor, long disabledColor, TextUnits textStyle, ComposableLambda interactionSource, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.colors = colors;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException on the next line.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags; for example, 6 becomes 7. The incoming changed
        // argument is only checked for null.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The Composer and adjusted flags are inserted after interactionSource, and defaultFlags
        // is passed last exactly as stored.
        BottomSheetKt.BottomSheet(this.enabled, this.onClick, this.modifier, this.selected, this.colors, this.contentColor, this.disabledColor, this.textStyle, this.interactionSource, composer, updatedChanged, this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
