/*
 * Callback that turns a selected index into a WorkoutPlaceToggle and launches a
 * WorkoutPlaceChangeAction for the captured WorkoutPlaceProps on the captured scope, returning
 * Unit without waiting.
 */
package app.caltatix;

import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaceToggleAction implements Function1 {
    public final CoroutineScope $scope;
    public final WorkoutPlaceProps viewModel;

    public PlaceToggleAction(CoroutineScope coroutineScope, WorkoutPlaceProps workoutPlaceProps) {
        this.$scope = coroutineScope;
        this.viewModel = workoutPlaceProps;
    }

    @Override
    public final Object invoke(Object object) {
        int index = (Integer) object;
        // The index is the entry's position in WorkoutPlaceToggle.getEntries(); for example, 0
        // selects the first entry. An index outside the list throws from get, and a null argument
        // fails when it is unboxed to Integer.
        WorkoutPlaceToggle toggle = (WorkoutPlaceToggle) WorkoutPlaceToggle.getEntries().get(index);
        WorkoutPlaceChangeAction action = new WorkoutPlaceChangeAction(this.viewModel, toggle, null);
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
