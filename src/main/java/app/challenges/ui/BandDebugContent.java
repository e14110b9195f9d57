/*
 * Serves as a Compose content lambda for three screens, chosen by the type fixed at construction.
 * invoke takes a Composer as p1 and change flags as p2, casts target to the class its branch
 * expects, and calls that screen's composable. A target of the wrong class makes invoke throw
 * ClassCastException.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.bracelets.pulseinterval.BandDebugPulseIntervalScreenKt;
import app.bracelets.pulseinterval.PulseIntervalStore;
import app.lorravio.LorraVioScreenKt;
import app.lorravio.LorraVioViewState;

import band.debug.PulseIntervalViewState;

import com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval.BandDebugPulseIntervalFragment;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * type picks the content. 0 draws a skeleton from a Modifier, 1 the finished screen from a
 * LorraVioViewState, and anything else the pulse interval debug screen. target must match
 * the type.
 */
public final class BandDebugContent implements Function2 {
    public final int type;
    public final Object target;

    /**
     * The type comes from the second int argument, so only the values 0 and 1 reach a non-default
     * branch.
     */
    public BandDebugContent(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer $composer = (Composer) p1;
                ((Number) p2).intValue();
                // Both fixed branches read p2 only as a Number and pass updateChangedFlags(1) as
                // flags instead.
                ChallengePreviewBenefitsKt.ChallengeBenefitsSkeleton(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LorraVioViewState lorraVioViewState = (LorraVioViewState) obj;
                Composer $composer2 = (Composer) p1;
                ((Number) p2).intValue();
                LorraVioScreenKt.LorraVioScreen(lorraVioViewState, $composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BandDebugPulseIntervalFragment bandDebugPulseIntervalFragment = (BandDebugPulseIntervalFragment) obj;
                Composer $composer3 = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                // When the low two bits of p2 equal 2 and the composer is skipping, nothing is
                // redrawn: p2 of 2 with skipping set goes to skipToGroupEnd, while p2 of 0 always
                // redraws.
                if (((i2 & 3) != 2 || !$composer3.getSkipping())) {
                    // The store state goes through collectAsState and is read again on each
                    // recomposition.
                    BandDebugPulseIntervalScreenKt.BandDebugPulseIntervalScreen((PulseIntervalViewState) SnapshotStateKt.collectAsState(((PulseIntervalStore) ((kotlin.Lazy) bandDebugPulseIntervalFragment.viewModelLazy).getValue()).state, $composer3, 0).getValue(), $composer3, 8);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets type 2, which falls to the default branch, so the fragment's lazy view model is read
     * inside invoke rather than here.
     */
    public BandDebugContent(BandDebugPulseIntervalFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }
}
