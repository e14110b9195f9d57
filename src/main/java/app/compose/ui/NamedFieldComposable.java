/*
 * Holds a modifier, label, enabled flag and callback. When called with a composer, it renders
 * ConsentScreensKt.consentCheckbox from them.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The four captured values are final and are reused by every invoke, so changing what the checkbox
 * shows means building another instance.
 */
public final class NamedFieldComposable implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final Function1 onValueChange;

    /**
     * The onChanged argument ends up in the onValueChange field. Positional callers must keep
     * modifier, label, callback and enabled in this sequence.
     */
    public NamedFieldComposable(int changed, Modifier modifier,
                         String label, Function1 onChanged,
                         boolean enabled) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // consentCheckbox takes the RecomposeScopeImplKt.updateChangedFlags(1) value and composer first, then modifier, label,
        // callback and enabled. changedArg is ignored.
        ConsentScreensKt.consentCheckbox(
                RecomposeScopeImplKt.updateChangedFlags(1),
                composer, modifier,
                label, onValueChange,
                enabled);

        return Unit.INSTANCE;
    }
}
