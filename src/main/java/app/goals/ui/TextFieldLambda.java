/*
 * Composable callback that renders one ConsentToggleRow with the captured modifier, label text,
 * change handler and enabled flag.
 */
package app.goals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final String text;

    /**
     * The leading flags argument is dropped; the other four values are stored for invoke.
     */
    public TextFieldLambda(int flags, Modifier modifier, String text, Function1 onValueChange, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The RecomposeScopeImplKt.updateChangedFlags(7) value goes first, and the rest follow
        // ConsentToggleRow's order, not the constructor's.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // The caller's composer is passed through, and the row gets the same stored values on
        // every call.
        ScaleConsentScreenKt.ConsentToggleRow(changedFlags, composer, this.modifier, this.text, this.onValueChange, this.enabled);
        return Unit.INSTANCE;
    }
}
