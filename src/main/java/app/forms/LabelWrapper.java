/*
 * Restart lambda that calls ConsentComponents.ConsentText again with the modifier, text and
 * default mask captured at construction, using the composer it receives.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelWrapper implements Function2 {
    public final int $changed;
    public final int $default;
    public final Modifier $modifier;

    public LabelWrapper(ConsentComponents state, String text, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.$text = text;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored change flags before normalising. ConsentText takes the
        // modifier first and the text second, the reverse of the constructor.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.state.ConsentText(this.$modifier, this.$text, composer, b, this.$default);
        return Unit.INSTANCE;
    }

    public final ConsentComponents state;

    public final String $text;
}
