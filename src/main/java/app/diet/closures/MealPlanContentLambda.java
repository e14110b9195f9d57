/*
 * Fixed composable body of the (composer, flags) shape that renders DiabetesConsentScreen with the
 * view state provider, diet type and activation source captured at construction. Unlike kind 0 of
 * ConsentContentLambda, it has no skip check, so every invocation calls the screen.
 */
package app.diet.closures;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domaindiets.model.DietType;
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MealPlanContentLambda implements Function2 {
    /**
     * The three fields are final and set once, so every invocation renders with the same inputs.
     */
    public final ViewStateFlowProvider state;
    public final DietType dietType;
    public final MealPlanActivationSource activationSource;

    public MealPlanContentLambda(ViewStateFlowProvider state, DietType dietType,
                                MealPlanActivationSource activationSource, int ignored) {
        this.state = state;
        this.dietType = dietType;
        this.activationSource = activationSource;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        // The received flags are ignored, and the screen always gets RecomposeScopeImplKt.updateChangedFlags(9) as its changed
        // value, so the caller's flags never reach it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        DiabetesConsentScreenKt.DiabetesConsentScreen(this.state, this.dietType, this.activationSource, composer, changed);
        return Unit.INSTANCE;
    }
}
