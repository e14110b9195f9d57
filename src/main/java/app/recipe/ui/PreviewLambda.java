/*
 * Compose callback that renders one of three composables for the stored item: a cooking step, the
 * calorie settings content, or renderContent for a loaded screen state. Every branch ignores the
 * incoming flags value, passes a fixed flag through updateChangedFlags and returns Unit.
 */
package app.recipe.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.calorie.settings.CalorieSettingsScreenNewKt;
import app.calorie.settings.CalorieSettingsViewState;
import app.onboarding.eltalio.EltaLioScreenKt;
import app.onboarding.eltalio.EltaLioState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mealplan.dish.CookingStepProps;

public final class PreviewLambda implements Function2 {

    // Selects which composable is rendered for the stored item.
    public final int index;
    public final Object item;

    /**
     * The index is the second argument, after the changed value. Passing them in the wrong order
     * still compiles but picks the wrong branch or fails the cast.
     */
    public PreviewLambda(int changed, int index, Object item) {
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Index 0 expects CookingStepProps and 1 expects CalorieSettingsViewState. Every other
        // value expects EltaLioState.Loaded.
        switch (index) {
            case 0: {
                CookingStepProps stepProps = (CookingStepProps) item;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                CookingStepItemKt.CookingStepItem(
                    stepProps,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }
            case 1: {
                CalorieSettingsViewState settingsState = (CalorieSettingsViewState) item;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                CalorieSettingsScreenNewKt.ViewStateContent(
                    settingsState,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }
            default: {
                // Any index other than 0 or 1 lands here, including negative ones. An unexpected
                // index therefore casts item and throws if it is not this loaded state type.
                EltaLioState.Loaded loadedState = (EltaLioState.Loaded) item;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                EltaLioScreenKt.renderContent(
                    loadedState,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
