/*
 * Compose restart lambda that calls WaterVolumePicker.WaterVolumeItems again with the item list,
 * modifier, two long values, text style and selection callback captured at construction. The
 * composer is the only thing taken from the caller, and the incoming changed flags are read and
 * then discarded.
 */
package ui.textblock;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextBlockAltLambda implements Function2 {
    /**
     * items keeps the same List reference the caller passed; no copy is made here.
     */
    public final List items;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final TextStyle textStyle;
    public final Function1 onItemSelected;

    /**
     * The int argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(196657) as the last argument.
     */
    public TextBlockAltLambda(List items, Modifier modifier, long firstColor, long secondColor, TextStyle textStyle, Function1 onItemSelected, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.textStyle = textStyle;
        this.onItemSelected = onItemSelected;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // onItemSelected is passed on without being called, so WaterVolumeItems decides when to
        // invoke it. The fixed flag value replaces the caller's flags and is identical to the one
        // TextBlockLambda passes.
        WaterVolumePicker.WaterVolumeItems(this.items, this.modifier, this.firstColor, this.secondColor, this.textStyle, this.onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(196657));
        return Unit.INSTANCE;
    }
}
