/*
 * Restart lambda that redraws a checkbox through ConsentComponents.ConsentCheckbox. It replays the
 * label text, checked value, change callback, modifier and default mask captured at construction,
 * using the composer it receives.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchWrapper implements Function2 {
    public final ConsentComponents state;
    public final String $text;
    public final int $changed;
    public final int $default;
    public final Modifier $modifier;

    public SwitchWrapper(ConsentComponents state, String text, boolean checked, Function1 onCheckedChange, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.$text = text;
        // The checked value is a snapshot taken when this wrapper is built, so a re-invocation
        // shows this value and not any newer one.
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored change flags before they are normalised and passed on, as in
        // the other restart wrappers here.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.state.ConsentCheckbox(this.$text, this.checked, this.onCheckedChange, this.$modifier, composer, b, this.$default);
        return Unit.INSTANCE;
    }

    public final boolean checked;

    public final Function1 onCheckedChange;
}
