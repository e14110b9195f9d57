package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import challenge.Benefit;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ChallengeBenefitItem with the captured benefit and modifier on every invocation, passing
 * r3_2.b(1) as flags.
 */
public final class ModifierBoxContent implements Function2 {
    public final Benefit $benefit;
    public final Modifier $modifier;

    public ModifierBoxContent(Benefit $benefit, Modifier $modifier, int i) {
        this.$benefit = $benefit;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        ChallengePreviewBenefitsKt.ChallengeBenefitItem(this.$benefit, this.$modifier, $composer, r3_2.b(1));
        return Unit.a;
    }
}
