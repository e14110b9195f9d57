/*
 * Calls NorteTixIntensityScreenKt.ProgramIntensityDescription with the given Composer and
 * recomputed change flags. It captures no state, so every instance behaves the same. The second
 * argument is ignored.
 */
package app.programinfo.intensity;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        NorteTixIntensityScreenKt.ProgramIntensityDescription(composer, changedFlags);
        return Unit.INSTANCE;
    }
}
