/*
 * A composable-content callback that draws one NutritionRow again from a title and subtitle
 * captured at construction, always with RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.foodscore2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class TitleSubtitleLambda implements Function2 {
    public final String title;
    public final String subtitle;

    public TitleSubtitleLambda(String title, String subtitle, int i) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Title and subtitle reach NutritionRow unchanged and in that order, so the row always
        // shows the strings given to the constructor.
        String normalizedText = this.title;
        String normalizedText2 = this.subtitle;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        FoodScoreScreenKt.NutritionRow(normalizedText, normalizedText2, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
