package healthmetrics

import android.app.Application
import app.chat.factory.GlobalState
import app.health.model.WorkoutSessionHistoryResult
import fitness.permissions.FitnessPermissionsUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Health Connect's actions change both parts of the slice they own: the permissions state and the workout history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthConnectSliceTest {

    @Test
    fun healthConnectStateAndWorkoutHistoryBothFollowItsActions() {
        // The app store's root reducer, as AppComponent builds it.
        val reducer = store.ReducerFactory.create().get()
        val history = WorkoutSessionHistoryResult(emptyMap())

        val state = listOf(
            HealthConnectAction.HealthConnectStateUpdated(FitnessPermissionsUiState.UpdateRequired),
            HealthConnectAction.Load,
            HealthConnectAction.Loaded(history),
        ).fold(GlobalState()) { s, action -> reducer(s, action) }

        assertEquals(FitnessPermissionsUiState.UpdateRequired, state.healthMetricsState.healthConnectState)
        assertEquals(WorkoutSessionHistoryState.Loaded(history, isUpdating = false), state.healthMetricsState.localMetricsState.workoutSessionHistoryState)
    }
}
