/*
 * Gets the fragment-scoped band debug store and counts completed workouts in a workout list.
 */
package band.debug

import com.jalvivo.obvibex.bracelets.screen.debug.BandDebugFragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ProviderViewModelFactory
import workout.WorkoutListProps
import workout.WorkoutStatus

internal fun BandDebugFragment.createBandDebugStore(): BandDebugStore =
    ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider))[BandDebugStore::class.java]

private fun completedWorkoutCount(props: WorkoutListProps): Int {
    // Counts only items whose status is the Completed subtype; an empty list gives 0.
    return props.items.count { it.workoutProgressStatus is WorkoutStatus.Completed }
}
