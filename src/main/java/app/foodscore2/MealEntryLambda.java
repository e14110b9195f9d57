/*
 * A composable-content callback that draws AnalyzedMealCard again from the modifier, title, meal
 * type, subtitle and click handler captured at construction, using the composer it is invoked
 * with.
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MealEntryLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final CalorieTrackerMealType mealType;
    public final String subtitle;
    public final Function0 onClick;

    /**
     * str becomes title and str2 becomes subtitle. AnalyzedMealCard receives them in those same
     * positions, so swapping them at the call site swaps them in the card call.
     */
    public MealEntryLambda(Modifier modifier, String str, CalorieTrackerMealType calorieTrackerMealType, String str2, Function0 function0, int i) {
        this.modifier = modifier;
        this.title = str;
        this.mealType = calorieTrackerMealType;
        this.subtitle = str2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(7); num is cast but not read.
        FoodScoreScreenKt.AnalyzedMealCard(this.modifier, this.title, this.mealType, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
