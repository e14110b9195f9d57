/*
 * Re-renders PlaceholderContent with no captured state, always passing
 * RecomposeScopeImplKt.updateChangedFlags(1) as the flags.
 */
package app.placeholder;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultPreview implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        PlaceholderContentKt.PlaceholderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
