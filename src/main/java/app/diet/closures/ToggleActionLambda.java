/*
 * No-argument action with two behaviours chosen by kind. Kind 0 launches
 * DiabetesConsentScreenKt.ErrorCollector for a consent view state and a diet type. Any other kind
 * flips a Boolean MutableState and passes the meal type and the new value to a
 * MealTypeToggleAction.
 */
package app.diet.closures;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType;
import com.jalvivo.obvibex.domaindiets.model.DietType;

import app.calorie.lambdas.MealTypeToggleAction;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ToggleActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter names fit only kind 0. For the other kind the three slots hold the toggle
     * action, the meal type and the state, in that order.
     */
    public ToggleActionLambda(Object scope, Object viewModel, Object dietType, int kind) {
        this.kind = kind;
        this.first = scope;
        this.second = viewModel;
        this.third = dietType;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            CoroutineScope scope = (CoroutineScope) this.first;
            DiabetesConsentViewState viewModel = (DiabetesConsentViewState) this.second;
            DietType dietType = (DietType) this.third;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DiabetesConsentScreenKt.ErrorCollector(viewModel, dietType, null));
            return Unit.INSTANCE;
        } else {
            MealTypeToggleAction toggleAction = (MealTypeToggleAction) this.first;
            CalorieTrackerMealType mealType = (CalorieTrackerMealType) this.second;
            MutableState state = (MutableState) this.third;

            // flip the expanded state, then report the new value
            state.setValue(!(Boolean) state.getValue());
            // The value is read back from the state, not kept from the negation, so the action
            // receives what the state now holds. For example, false becomes true and true is
            // passed on. A null state value would throw when negated.
            boolean expanded = (Boolean) state.getValue();
            toggleAction.invoke(mealType, expanded);
            return Unit.INSTANCE;
        }
    }
}
