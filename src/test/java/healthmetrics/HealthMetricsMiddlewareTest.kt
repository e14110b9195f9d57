/*
 * Checks that dispatching HealthConnectAction.Load through the health-metrics side effects of the
 * test app component sends exactly one Loaded action. That action's result must map each of the
 * seven days ending today to an empty daily entry. recordActions captures everything the
 * component's dispatcher sends from the moment it is called.
 */
package healthmetrics

import android.app.Application
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.health.model.WorkoutSessionHistoryResult
import app.injection.recordActions
import app.injection.testAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthMetricsMiddlewareTest {

    @Test
    fun loadingReadsTheLastSevenDaysIncludingToday() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // Today comes from the component's own TimeProvider, cast from appModule3, and sets both
        // the warm-up query and the expected days.
        val today = (component.appModule3.get() as TimeProvider).getLocalDate()
        // Opens the health database first: its first opening takes longer than the run's wait.
        runBlocking { component.healthMetricsRepositoryProvider.get().getWorkoutSessionHistory(today, today) }

        runMiddleware(component.healthMetricsSideEffectsProvider.get(), GlobalState(), HealthConnectAction.Load)

        val empty = WorkoutSessionHistoryResult.DailySessions(0, emptyList())
        // Offsets 6 down to 0 give the six days before today and then today, oldest first.
        val days = (6L downTo 0L).map { today.minusDays(it) }
        // The list must hold this one action and nothing else, so an extra action or an error
        // action from the run fails the test.
        assertEquals(listOf(HealthConnectAction.Loaded(WorkoutSessionHistoryResult(days.associateWith { empty }))), sent.toList())
    }
}
