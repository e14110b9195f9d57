/*
 * Function2 with no captured state that composes EmptyRecap with the Composer from its first
 * argument. It ignores the second argument and derives the flags from 1.
 */
package app.bracelets.dailyrecap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        BandDailyRecapScreenKt.EmptyRecap(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
