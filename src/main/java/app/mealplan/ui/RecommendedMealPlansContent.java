/*
 * Composable entry for the fragment's screen: it reads the view model's state as Compose state and
 * draws the recommended meal plans content, unless the composer can skip.
 */
package app.mealplan.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.SnapshotStateKt;

import com.jalvivo.obvibex.mealplan.screens.recommendedmealplan.RecommendedMealPlansFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendedMealPlansContent implements Function2 {
    public final RecommendedMealPlansFragment fragment;

    public RecommendedMealPlansContent(RecommendedMealPlansFragment recommendedMealPlansFragment) {
        this.fragment = recommendedMealPlansFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // parametersChanged is cleared only when the low two bits equal 2, as with flags 2 or 6;
        // then a skipping composer jumps to the group end.
        boolean parametersChanged = true;
        if ((intValue & 3) == 2) {
            parametersChanged = false;
        }
        if (!(parametersChanged || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            RecommendedMealPlansScreenKt.RecommendedMealPlansContent((RecommendedMealPlansViewState) SnapshotStateKt.collectAsState(((MealPlanViewModel) this.fragment.viewModelLazy.getValue()).state, composer, 0).getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
