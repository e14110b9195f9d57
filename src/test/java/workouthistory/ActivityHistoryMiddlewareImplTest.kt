/*
 * Runs loadTodayActivityHistory on ActivityHistoryMiddlewareImpl, with use cases over a proxy
 * repository, a fixed clock and a real ActionDispatcher, then waits for the dispatched action. It
 * checks that the repository is asked for today's date only. It also checks that the one loaded
 * activity comes back wrapped in WorkoutsEvent.Loaded.
 */
package workouthistory

import app.collections.WorkoutsEvent
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import app.trainings.index.GetTrainingsByDateUseCase
import app.trainings.index.SaveActivityUseCase
import app.trainings.repository.TrainingsRepository
import app.workout.model.WorkoutActivity
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.ReduxAction
import usecase.Result

class ActivityHistoryMiddlewareImplTest {

    private val today = LocalDate.of(2026, 3, 2)

    private val now = OffsetDateTime.of(2026, 3, 2, 9, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Every clock method reports the same fixed instant in UTC, so today is the date the
     * middleware must ask for.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset() = ZoneOffset.UTC
        override fun getEpochSeconds() = now.toEpochSecond()
        override fun getLocalDateTime(): LocalDateTime = now.toLocalDateTime()
        override fun getLocalDate(): LocalDate = today
        override fun getOffsetDateTime(): OffsetDateTime = now
        override fun getCurrentTimeMillis() = now.toInstant().toEpochMilli()
    }

    @Test
    fun todaysHistoryIsLoadedFromTheRepositoryForTodaysDate() = runBlocking {
        val logged = WorkoutActivity("a1", today, 12, "Core", Duration.ofMinutes(20), 150, null, null, null, null, now, now)
        val askedDates = CopyOnWriteArrayList<Any>()
        // Only getTrainingsByDate is answered, and its date argument is recorded; any other
        // repository method throws with its own name.
        val repository = Proxy.newProxyInstance(
            TrainingsRepository::class.java.classLoader,
            arrayOf(TrainingsRepository::class.java),
        ) { _, method, args ->
            when (method.name) {
                "getTrainingsByDate" -> Result.Success(listOf(logged)).also { askedDates += args[0] }
                else -> error(method.name)
            }
        } as TrainingsRepository
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Starting undispatched subscribes the collector before the load; otherwise it would not
        // start until runBlocking's thread is free.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched += it } }

        ActivityHistoryMiddlewareImpl(
            GetTrainingsByDateUseCase(repository),
            SaveActivityUseCase(repository),
            clock,
            dispatcher,
        ).loadTodayActivityHistory()
        // Yields until an action arrives, for at most one second; on timeout it returns null,
        // leaving an empty list for the assertion to report.
        withTimeoutOrNull(1000) { while (dispatched.isEmpty()) yield() }
        // Cancelling the collector lets runBlocking finish, since runBlocking waits for its
        // children.
        collector.cancel()

        assertEquals(listOf<Any>(today), askedDates)
        assertEquals(listOf<ReduxAction>(WorkoutsEvent.Loaded(listOf(logged))), dispatched)
    }
}
