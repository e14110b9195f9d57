/*
 * Compose callback that redraws the nutrient view through DishInfoViews.showNutrients for the map
 * captured at construction.
 */
package app.recipe.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContentLambda implements Function2 {

    /**
     * Declared as Object although only a Map is ever stored, so invoke casts it back.
     */
    public final Object map;

    public MapContentLambda(Map map, int changed) {
        this.map = map;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        DishInfoViews.showNutrients(
            (Map) this.map,
            (Composer) composer,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
