/*
 * Captures every argument of TableRowLabeled so the row can be drawn again through a two-argument
 * Composer callback. The constructor stores the values. invoke passes them back with the Composer
 * it receives and recomputed flag words, then returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util3.ColorPalette;

import com.jalvivo.obvibex.designsystem.molecule.tablerow.LabelStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import painter.Painter;

public final class LabelledField implements Function2 {
    public final long color;
    public final ColorPalette trailingShape;
    public final String label;
    public final ColorPalette colors;
    public final LabelStyle labelStyle;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final Modifier modifier;
    public final Painter supportingIcon;
    public final String hint;
    public final String value;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * The first flags word; invoke ORs it with 1 before forwarding it.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * The parameter order differs from the field declaration order but matches TableRowLabeled's
     * argument order, so callers must pass arguments in that order.
     */
    public LabelledField(String label, Modifier modifier, String value, String hint, LabelStyle labelStyle, Painter leadingIcon, ColorPalette colors, Painter trailingIcon, Painter supportingIcon, ColorPalette trailingShape, long color, boolean enabled, boolean checked, Function0 onClick, Function0 onLongClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.value = value;
        this.hint = hint;
        this.labelStyle = labelStyle;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.trailingIcon = trailingIcon;
        this.supportingIcon = supportingIcon;
        this.trailingShape = trailingShape;
        this.color = color;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object a) {
        // Throws ClassCastException when the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) a).getClass();
        // Only the first flags word gets bit 0 set. changedFlags2 passes through RecomposeScopeImplKt.updateChangedFlags as is, and
        // defaultFlags skips it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // For example, with changedFlags 6 the first word above is computed from 7, while a
        // changedFlags2 of 6 goes in as 6. An odd changedFlags is unchanged by the OR.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The Composer goes in after onLongClick and ahead of the three flag words, matching
        // TableRowLabeled's parameter order.
        TableRowKt.TableRowLabeled(this.label, this.modifier, this.value, this.hint, this.labelStyle, this.leadingIcon, this.colors, this.trailingIcon, this.supportingIcon, this.trailingShape, this.color, this.enabled, this.checked, this.onClick, this.onLongClick, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
