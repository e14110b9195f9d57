/*
 * Binds the arguments of TableRowSwitch so the switch row can be drawn again through a
 * two-argument Composer callback. invoke hands back the stored text, selection state, modifier,
 * color, enabled flag and onSelected callback with the Composer it receives, then returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableItem implements Function2 {
    public final boolean enabled;
    public final long color;
    public final int changedFlags;
    public final int changedFlags2;
    public final Function1 onSelected;
    public final String text;
    public final boolean selected;
    public final Modifier modifier;

    /**
     * Arguments arrive in the same order invoke later passes them to TableRowSwitch, so the fields
     * are forwarded by position without reordering.
     */
    public SelectableItem(
            final String text,
            final boolean selected,
            final Modifier modifier,
            final long color,
            final boolean enabled,
            final Function1 onSelected,
            final int changedFlags,
            final int changedFlags2) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override public final Object invoke(Object a, Object b) {
        // Throws ClassCastException when the first argument is not a Composer.
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        // Unlike the first word, changedFlags2 is handed over raw, without RecomposeScopeImplKt.updateChangedFlags. A non-Integer
        // second argument fails the cast above.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // For example, a changedFlags of 8 is sent through updateChangedFlags as 9, and the
        // Composer is placed just ahead of the two flag words.
        TableRowKt.TableRowSwitch(text, selected, modifier, color, enabled, onSelected, composer, updateChangedFlags, changedFlags2);
        return Unit.INSTANCE;
    }

}
