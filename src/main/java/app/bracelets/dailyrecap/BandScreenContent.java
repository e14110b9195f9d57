/*
 * Deferred composable call that draws the daily recap content again for a stored state when
 * Compose calls it with a Composer.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BandScreenContent implements Function2 {
    public final GardeLiaState $content;

    public BandScreenContent(GardeLiaState gardeLiaState, int i) {
        this.$content = gardeLiaState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The second invoke argument is ignored, and the changed flags are derived from the
        // constant 1.
        BandDailyRecapScreenKt.DailyRecapContent(this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
