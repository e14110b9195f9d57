/*
 * Recomposition entry that calls SleepGoalScreenKt.TimePicker again with the modifier and the
 * start and end text states captured at construction.
 */
package app.sleep.goal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components.TextItemState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeRangeContent implements Function2 {
    public final TextItemState endTime;
    public final Modifier modifier;
    public final TextItemState startTime;

    public TimeRangeContent(Modifier modifier, TextItemState textItemState, TextItemState textItemState2, int n11) {
        this.modifier = modifier;
        // The second and third constructor arguments become startTime and endTime, and TimePicker
        // receives them in that order.
        this.startTime = textItemState;
        this.endTime = textItemState2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags are the constant 583 run through updateChangedFlags. The second argument only
        // has to be a non-null Integer.
        int changed = RecomposeScopeImplKt.updateChangedFlags(583);
        SleepGoalScreenKt.TimePicker(this.modifier, this.startTime, this.endTime, composer, changed);
        return Unit.INSTANCE;
    }
}
