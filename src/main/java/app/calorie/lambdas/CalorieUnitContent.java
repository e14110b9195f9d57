/*
 * Function2 adapter that renders CalorieTrackerContent with the stored consumed and goal amounts,
 * click callback, unit and modifier.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerContentKt;
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalorieUnitContent implements Function2 {

    /**
     * Current and goal are passed on as they are; nothing here checks their range or whether one
     * exceeds the other.
     */
    public final int current;
    public final int goal;
    public final Function0 onClick;

    public final CalorieUnit unit;
    public final Modifier modifier;

    public CalorieUnitContent(int current, int goal, Function0 onClick, CalorieUnit unit, Modifier modifier, int i) {
        this.current = current;
        this.goal = goal;
        this.onClick = onClick;
        this.unit = unit;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Current and goal are both ints, so swapping them in this call or in the constructor
        // would compile but show the wrong values.
        CalorieTrackerContentKt.CalorieTrackerContent(this.current, this.goal, this.onClick, this.unit, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
