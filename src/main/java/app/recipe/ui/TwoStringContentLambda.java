/*
 * Compose callback that redraws one dish info row through DishInfoViews.showDishInfoItem with the
 * captured title and subtitle strings, passed in that order.
 */
package app.recipe.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoStringContentLambda implements Function2 {

    public final String title;
    public final String subtitle;

    public TwoStringContentLambda(String title, String subtitle, int changed) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The caller's flags are ignored and a fixed value goes through updateChangedFlags
        // instead.
        DishInfoViews.showDishInfoItem(
            this.title,
            this.subtitle,
            (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
