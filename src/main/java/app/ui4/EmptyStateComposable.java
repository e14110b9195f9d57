/*
 * Stateless replay of ImageSource.placeholder. It captures nothing, and on every call it passes
 * the converted constant 1 as its flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateComposable implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        ImageSource.placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
