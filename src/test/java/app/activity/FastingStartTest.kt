package app.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.fasting.sync.GetFastingDataUseCase
import app.fasting4.FastingDayMapper
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.workoutme.DeviceTestRunner
import data.fasting.FastingDataSource
import fasting.repository.FastingRepositoryImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import redux.runMiddleware
import fasting.model.FastingState as FastingStage

/**
 * Fasting tracker: the fasting feature as AppComponent builds it (FastingFlowStore over FastingPresenter and the Room
 * fasting database). Start on a fasting screen that offers a 16:8 fast stores the fasting day, reports the fast
 * started with that day, and the day is read back from the database as the current fast.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class FastingStartTest {

    @Test
    fun startingA16To8FastStoresTheDayAndReportsTheFastStarted() {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ApplicationProvider.getApplicationContext(),
            Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        val sent = recordActions(component.actionDispatcherProvider.get())
        val offered = FastingState.Available(FastingStage.NoFasting, Duration.ofHours(16), Duration.ofHours(8), FastingTimerState.Initial)

        runMiddleware(
            component.fastingSideEffectsProvider.get(), GlobalState(fastingState = offered), FastingAction.StartFasting,
            until = { sent.any { it is FastingAction.BelneTia } },
        )

        val started = sent.filterIsInstance<FastingAction.BelneTia>().single().fastingPhase.fastingDay
        assertEquals(Duration.ofHours(16), started.recommendedFastingDuration)
        assertEquals(Duration.ofHours(8), started.recommendedEatingDuration)
        val repository = FastingRepositoryImpl(FastingDataSource(component.fastingDatabaseProvider.get()), FastingDayMapper())
        val stored = runBlocking { GetFastingDataUseCase(repository)().getOrNull() }
        assertEquals(started.fastingStartTime.toEpochSecond(), stored?.fastingStartTime?.toEpochSecond())
        assertEquals(Duration.ofHours(16), stored?.recommendedFastingDuration)
        assertEquals(null, stored?.fullSessionEndTime)
    }
}
