/*
 * Restart lambda that calls ConsentComponents.ConsentTextButton again with the text, click
 * handler, enabled flag, modifier and default mask captured at construction. It uses the composer
 * it receives and the stored change flags.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonWrapper implements Function2 {
    public final int $changed;
    public final int $default;
    public final Modifier $modifier;
    public final Function0 onClick;

    public ActionButtonWrapper(ConsentComponents state, String text, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.state = state;
        this.$text = text;
        this.onClick = onClick;
        this.$modifier = modifier;
        this.enabled = enabled;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags normalises them.
        // ConsentTextButton takes enabled before modifier, unlike the constructor, so keep the
        // order matched when editing either side.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.state.ConsentTextButton(this.$text, this.onClick, this.enabled, this.$modifier, composer, b, this.$default);
        return Unit.INSTANCE;
    }

    public final boolean enabled;

    public final String $text;

    public final ConsentComponents state;
}
