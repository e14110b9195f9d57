/*
 * Content lambda that renders one of two screens from a captured state object, passing a fixed
 * changed-flag value rather than the one it receives. Variant 0 shows BandDebugLanguageScreen, and
 * any other value shows TrainingRecommendationInfoScreen.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.band.debug.BandLanguageViewState;
import app.training.recommendation.TrainingRecommendationInfoScreenKt;
import app.training.recommendation.TrainingRecommendationInfoViewState;

public final class SwitchableContentLambda implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * The first int is not stored; only variant and target are kept.
     */
    public SwitchableContentLambda(int ignored, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // variant selects which screen the target state is rendered with
        int i = this.variant;
        Object state = this.target;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // target must be a BandLanguageViewState here; the flags passed are
                // updateChangedFlags(1), and the received changed value is unboxed but unused.
                BandDebugLanguageScreenKt.BandDebugLanguageScreen((BandLanguageViewState) state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // target must be a TrainingRecommendationInfoViewState here. The value 9 is 8 with
                // the low bit 1 also set.
                TrainingRecommendationInfoScreenKt.TrainingRecommendationInfoScreen((TrainingRecommendationInfoViewState) state, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
