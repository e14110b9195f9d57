/*
 * Serves as a Compose content lambda for two screens, with type fixed by the constructor used.
 * Type 0 draws the challenge benefits section from a list and modifier; type 1 draws one info row
 * titled with the pulse interval debug string, whose click callback is a remembered
 * PulseIntervalClickAction. first and second hold different classes per type, so the casts in
 * invoke rely on that pairing.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.StringResources_androidKt;
import app.bracelets.pulseinterval.PulseIntervalClickAction;
import app.commonui.elements.InfoRowKt;

import band.debug.PulseIntervalViewState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MultiModeContent implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * Sets type 0 with the list in first and the modifier in second.
     */
    public MultiModeContent(int i, Modifier modifier, List list) {
        this.type = 0;
        this.first = list;
        this.second = modifier;
    }

    /**
     * Sets type 1 and stores the scope in first and the view state in second, the reverse of the
     * parameter order.
     */
    public MultiModeContent(PulseIntervalViewState pulseIntervalViewState, CoroutineScope coroutineScope) {
        this.type = 1;
        this.first = coroutineScope;
        this.second = pulseIntervalViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                List list = (List) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                // ChallengeBenefitsSection takes the flags and composer before modifier and list,
                // unlike the field order.
                ChallengePreviewBenefitsKt.ChallengeBenefitsSection(RecomposeScopeImplKt.updateChangedFlags(1), $composer, modifier, list);
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                PulseIntervalViewState pulseIntervalViewState = (PulseIntervalViewState) this.second;
                Composer $composer2 = (Composer) p1;
                int i = ((Number) p2).intValue();
                // Low two bits of p2 equal to 2 with the composer skipping jump to skipToGroupEnd;
                // any other combination redraws the row.
                if (((i & 3) != 2 || !$composer2.getSkipping())) {
                    String stringResource = StringResources_androidKt.stringResource(com.jalvivo.workoutme.R.string.band_debug_pulse_interval, new Object[0], $composer2, 0);
                    // The click action is rebuilt only when J reports a change to scope or view
                    // state, or H() returns Composer.Companion.getEmpty(). Otherwise the remembered instance is
                    // reused, so InfoRow gets the same callback.
                    boolean changed = $composer2.changedInstance(coroutineScope) | $composer2.changedInstance(pulseIntervalViewState);
                    Object remembered = $composer2.rememberedValue();
                    // The bitwise | above evaluates both changedInstance calls even when the first
                    // already reports a change.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new PulseIntervalClickAction(pulseIntervalViewState, coroutineScope);
                        $composer2.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Function0, so only a
                    // PulseIntervalClickAction may be stored in this slot.
                    InfoRowKt.InfoRow(stringResource, 0L, 0.0f, false, (Function0) remembered, null, false, 0L, null, $composer2, 0, 494);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
