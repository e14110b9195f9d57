/*
 * Wraps the arguments of TableRowTitle into a two-argument Composer callback so the titled row can
 * be drawn again. invoke forwards the stored label, description, icon, checked and enabled state,
 * and modifier with the Composer it receives, then returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.Painter;

public final class ToggleItem implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final boolean enabled;
    public final String label;
    public final Painter icon;
    public final int changedFlags;
    public final String description;


    /**
     * The parameter order mirrors TableRowTitle's argument order, although the fields are declared
     * in a different order.
     */
    public ToggleItem(String label, String description, Painter icon, boolean checked, boolean enabled, Modifier modifier, int changedFlags) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object a) {
        // Throws ClassCastException when the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) a).getClass();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags. With a single flags word there is no second or default
        // word to carry.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // For example, a changedFlags of 10 reaches updateChangedFlags as 11, while an odd value
        // passes through the OR unchanged.
        TableRowKt.TableRowTitle(this.label, this.description, this.icon, this.checked, this.enabled, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
