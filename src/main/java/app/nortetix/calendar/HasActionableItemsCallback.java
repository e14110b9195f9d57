/*
 * Answers whether any workout in the held props has a progress status of Completed or Locked, and
 * returns the answer as a Boolean.
 */
package app.nortetix.calendar;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class HasActionableItemsCallback implements Function0 {

    public final ProgramWorkoutsProps state;

    public HasActionableItemsCallback(ProgramWorkoutsProps programWorkoutsProps) {
        this.state = programWorkoutsProps;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts as false, so an empty workout list yields false without entering the loop.
        boolean found = false;
        ArrayList arrayList = this.state.getWorkouts();
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                WorkoutStatus2 workoutStatus2 = ((NorteTixWorkoutListItemProps) it.next()).getWorkoutProgressStatus();
                // Stops at the first match. For statuses Available, Locked, Completed the loop
                // ends on the second item and returns true.
                if (workoutStatus2 instanceof WorkoutStatus2.Completed || workoutStatus2 instanceof WorkoutStatus2.Locked) {
                    found = true;
                    break;
                }
            }
        }
        return Boolean.valueOf(found);
    }

}
