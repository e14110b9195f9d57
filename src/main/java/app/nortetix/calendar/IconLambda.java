/*
 * Stores a modifier, a workout list item and a selection flag. On invoke it passes them to
 * WorkoutItem with the given Composer, so the same item can be drawn again with the same inputs.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {

    public final Modifier modifier;
    public final WorkoutListItemProps item;
    public final boolean selected;

    public IconLambda(Modifier modifier, WorkoutListItemProps workoutListItemProps, boolean z, int i) {
        this.modifier = modifier;
        this.item = workoutListItemProps;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        WorkoutListItemProps workoutListItemProps = this.item;
        boolean isSelected = this.selected;
        Modifier modifier = this.modifier;
        // The Composer argument is cast directly, so anything else fails with ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // WorkoutItem takes the modifier first, then the item, then the selected flag, which
        // differs from the order the fields are read above.
        NorteTixHorizontalCalendarSectionKt.WorkoutItem(modifier, workoutListItemProps, isSelected, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }

}
