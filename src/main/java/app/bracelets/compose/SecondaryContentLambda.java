/*
 * Stateless recomposition callback that calls SecondaryContent with the current composer.
 */
package app.bracelets.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryContentLambda implements Function2 {
    public SecondaryContentLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Unlike the sibling callbacks, the flags here come from the constant 7. The caller's
        // changed value is only type-checked.
        BraceletsComposablesKt.SecondaryContent(composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
