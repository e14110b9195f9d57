/*
 * Passes CalorieTrackerLoggingOption.SEARCH_FOOD to the captured Function1 on each invoke and
 * ignores the callback's return value.
 */
package app.calorie.lambdas;

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchOptionAction implements Function0<Unit> {

    public SearchOptionAction(final Function1 arg) {
        this.onSelect = arg;
    }

    @Override
    public final Unit invoke() {
        onSelect.invoke(CalorieTrackerLoggingOption.SEARCH_FOOD);
        return Unit.INSTANCE;
    }

    public final Function1 onSelect;
}
