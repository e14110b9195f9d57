/*
 * A composable content callback that draws SignalsSelectorItem with the stored props, modifier and
 * dismiss callback.
 */
package app.ui.compose8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectorContentLambda implements Function2 {
    public final SignalsSelectorProps state;
    public final Modifier modifier;
    public final Function0 onDismiss;

    /**
     * The trailing int is not stored.
     */
    public SelectorContentLambda(SignalsSelectorProps state, Modifier modifier, Function0 onDismiss,
                                 int i) {
        this.state = state;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignalsSelectorProps signalsSelectorProps = this.state;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onDismiss;
        ((Integer) obj2).intValue();
        // The caller's changed flags are unboxed and dropped, and updateChangedFlags(49) is passed
        // in their place, so the flags for this call never change.
        SignalsSelectorComposables.SignalsSelectorItem(signalsSelectorProps, modifier, function0,
                (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
