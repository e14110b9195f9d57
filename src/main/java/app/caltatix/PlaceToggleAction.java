package app.caltatix;

import com.jalvivo.obvibex.reduxcore.trainings.WorkoutPlaceToggle;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps a selected position to a WorkoutPlaceToggle and passes a WorkoutPlaceChangeAction with
 * $scope.
 */
public final class PlaceToggleAction implements Function1 {
    public final CoroutineScope $scope;
    public final WorkoutPlaceProps viewModel;

    public PlaceToggleAction(CoroutineScope coroutineScope, WorkoutPlaceProps workoutPlaceProps) {
        this.$scope = coroutineScope;
        this.viewModel = workoutPlaceProps;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument throws NullPointerException on unboxing.
        int index = (Integer) object;
        // The index must lie within getEntries(), or get throws IndexOutOfBoundsException.
        WorkoutPlaceToggle toggle = (WorkoutPlaceToggle) WorkoutPlaceToggle.getEntries().get(index);
        WorkoutPlaceChangeAction action = new WorkoutPlaceChangeAction(this.viewModel, toggle, null);
        ng2.g_2.c(this.$scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
