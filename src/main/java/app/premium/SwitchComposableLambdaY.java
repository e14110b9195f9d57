/*
 * Holds two untyped values and a selector fixed at construction, and on invoke reads the values
 * for one of two composable calls: with 0 they are a Painter and a String for FeatureItem of
 * TelneToContent, otherwise a MealPlanViewState and a CameraScreens for MealPlanHomeContent.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import camera.CameraScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mealplan.home.HomeMealPlanScreenKt;
import mealplan.home.MealPlanViewState;
import painter.Painter;

public final class SwitchComposableLambdaY implements Function2 {
    /**
     * Its expected type depends on switching_field; a value that does not match the chosen branch
     * throws ClassCastException in invoke, not at construction.
     */
    public final Object first;
    public final Object second;

    public final int switching_field;

    
    /**
     * The third argument is not stored; only the fourth selects the branch.
     */
    public SwitchComposableLambdaY(Object first, Object second, int n, int switching_field) {
        super();
        this.switching_field = switching_field;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0: {
                Painter image = (Painter) this.first;
                String label = (String) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                TelneToContent.FeatureItem(image, label, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                MealPlanViewState viewState = (MealPlanViewState) this.first;
                CameraScreens screens = (CameraScreens) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                HomeMealPlanScreenKt.MealPlanHomeContent(viewState, screens, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
