/*
 * Re-enters the composable for one challenge benefit from a saved benefit and modifier, as a
 * content lambda taking a Composer and change flags.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import challenge.Benefit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChallengeBenefitItem with the captured benefit and modifier on every invocation, passing
 * RecomposeScopeImplKt.updateChangedFlags(1) as flags.
 */
public final class ModifierBoxContent implements Function2 {
    public final Benefit $benefit;
    public final Modifier $modifier;

    /**
     * The benefit and modifier are kept in that order and reach ChallengeBenefitItem in the same
     * order.
     */
    public ModifierBoxContent(Benefit $benefit, Modifier $modifier, int i) {
        this.$benefit = $benefit;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number, or the casts throw before ChallengeBenefitItem is
        // called.
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        ChallengePreviewBenefitsKt.ChallengeBenefitItem(this.$benefit, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
