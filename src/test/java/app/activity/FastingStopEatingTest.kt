/*
 * The test stores a fasting day that is in its eating window into the Room database through the
 * repository. It then runs the fasting side-effects middleware with FinishFasting on a state built
 * around that same day, waiting until FastingFinished is recorded. Finally it reads the stored
 * session back. The steps run in this order: DispatcherSet and WorkManager are set up first, then
 * the day is stored, so the middleware finds both the app's dispatchers and the database row when
 * it runs.
 */
package app.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.fasting4.FastingDayMapper
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import data.fasting.FastingDataSource
import fasting.model.FastingDay
import fasting.repository.FastingRepositoryImpl
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware
import fasting.model.FastingState as FastingStage

/**
 * Fasting tracker, as in FastingStartTest: finishing a fast while eating, before the planned eating end, stores the stop
 * time as the day's eating end.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FastingStopEatingTest {

    @Test
    fun stoppingEatingBeforeItsPlannedEndStoresTheStopTimeAsTheEatingEnd() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ApplicationProvider.getApplicationContext(),
            Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        // Recording starts before the middleware runs, so the until condition below can see
        // FastingFinished.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val repository = FastingRepositoryImpl(FastingDataSource(component.fastingDatabaseProvider.get()), FastingDayMapper())
        val now = OffsetDateTime.now()
        // Fasting starts at now−17h; adding the 16-hour fast gives now−1h, and adding 8 eating
        // hours to that gives now+7h. The day is one hour into eating with seven hours left, so
        // finishing now is well before the planned end.
        val eating = FastingDay(0, now.minusHours(17), null, now.minusHours(1), now.plusHours(7), Duration.ofHours(16), Duration.ofHours(8), true, null)
        // Storing the day first puts it in the database the middleware reads and updates.
        runBlocking { repository.sendProgress(eating) }

        runMiddleware(
            component.fastingSideEffectsProvider.get(), GlobalState(fastingState = FastingState.Available(FastingStage.Eating(eating), Duration.ofHours(16), Duration.ofHours(8), FastingTimerState.Initial)),
            FastingAction.FinishFasting, until = { sent.any { it is FastingAction.FastingFinished } },
        )

        // The !! fails the test if no session can be loaded.
        val stored = runBlocking { repository.loadSessions().getOrNull() }!!
        // toEpochSecond drops fractions of a second, so the two times only need to match to the
        // second.
        assertEquals(stored.fullSessionEndTime?.toEpochSecond(), stored.eatingEndTime?.toEpochSecond())
    }
}
