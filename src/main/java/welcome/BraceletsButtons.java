/*
 * Recompose-scope callback that calls BraceletsButtonsSection again with the captured modifier and
 * both click handlers, taking the Composer from its first argument and ignoring the second.
 */
package welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BraceletsButtons implements Function2 {
    public final Modifier modifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    /**
     * The leading int is dropped, and invoke always uses RecomposeScopeImplKt.updateChangedFlags(7).
     */
    public BraceletsButtons(int i11, Modifier modifier2, Function0 function0, Function0 function02) {
        this.modifier = modifier2;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This section takes its flags and Composer before the modifier and handlers, unlike the
        // other composables called in this package, so the argument order must follow that
        // signature.
        WelcomeBraceletsScreenKt.BraceletsButtonsSection(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.onPrimaryClick, this.onSecondaryClick);
        return Unit.INSTANCE;
    }
}
