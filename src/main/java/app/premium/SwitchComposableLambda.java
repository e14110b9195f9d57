/*
 * Chooses between two composable calls by an int fixed at construction: 0 calls showNutritionPack
 * of NutritionPackSection, and any other value calls DiabetesNote of ProfileLimitationsScreenKt,
 * each with the Composer from the first argument.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.profile.limitations.ProfileLimitationsScreenKt;

public final class SwitchComposableLambda implements Function2 {
    public final int switching_field;

    
    /**
     * Only the second int is kept, so new SwitchComposableLambda(5, 0) still takes the
     * showNutritionPack branch, and (0, 7) takes DiabetesNote.
     */
    public SwitchComposableLambda(int n, int switching_field) {
        super();
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.switching_field) {
            case 0:
                NutritionPackSection.showNutritionPack(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ProfileLimitationsScreenKt.DiabetesNote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
