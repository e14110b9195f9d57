/*
 * Composer callback that calls BraceletHelpKt.BraceletHelpScreen with the stored modifier and
 * three Function0 handlers, together with the composer given to invoke.
 */
package app.bracelet.help;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierActionContent implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public ModifierActionContent(Modifier modifier, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // A fixed 1 is passed to RecomposeScopeImplKt.updateChangedFlags on every call, whatever value changed holds.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        // Handlers go in constructor order, with onClick, onLongClick and then onDismiss after the
        // modifier. Swapping them at construction swaps which BraceletHelpScreen parameter
        // receives each one.
        BraceletHelpKt.BraceletHelpScreen(this.modifier, this.onClick, this.onLongClick, this.onDismiss, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
