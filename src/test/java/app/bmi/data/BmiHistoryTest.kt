/*
 * Checks the BMI path end to end: a tracked entry is stored, and a later load returns it in
 * today's history. Both runs use the same component-built feature and dispatcher, and every
 * dispatched action is collected in sent. The load starts only after the tracking run has
 * dispatched its default-range refresh, so the entry is already stored when the history is read.
 */
package app.bmi.data

import allevel.BmiHistoryEntry
import android.app.Application
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import healthmetrics.BmiAction
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.TrackEntryAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.runMiddleware
import user.User2
import user.UserAccount

/**
 * Body composition, BMI: the BMI feature as AppComponent builds it (BmiDataFeature over BmiDataMiddlewareImpl and the
 * health metrics database). A BMI of 24.2 tracked today, while BMI is supported, is stored; loading the default range
 * for a loaded user gives today's history with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BmiHistoryTest {

    @Test
    fun aTrackedBmiComesBackInTodaysHistory() {
        val component = testAppComponent()
        // The entry's timestamp and the date the history is keyed by both come from this one
        // clock, so they agree on which day is today.
        val clock = component.appModule3.get() as TimeProvider
        // Every action the component's dispatcher sends ends up in sent. Both until conditions
        // poll this list to decide when a run is over.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val feature = component.bmiDataSideEffectsProvider.get()
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 80.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Both runs get this state: a loaded user, and BMI marked as supported with its initial
        // data.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(bmiState = HardwareSupportState.Supported(BmiDataState.Initial)),
            ),
        )
        // A BMI of 24.2 from a BLE device, timestamped now, so it falls on today's date.
        val entry = BmiHistoryEntry("bmi-1", null, null, HealthDataPointSource.BLE_DEVICE, clock.getOffsetDateTime(), 24.2f, 1)

        // The refresh for the default range stands for "the entry has been handled". Loading
        // before it arrives could miss the stored row.
        runMiddleware(feature, state, TrackEntryAction.TrackBmiEntry(entry), until = { BmiAction.RefreshAggregatedBmiData(DateRangeMode.Default) in sent })
        // Stopping on LoadingFailed as well as Loaded means a failure ends the run instead of
        // waiting. With no Loaded in sent, single() below then throws.
        runMiddleware(
            feature, state, BmiAction.Load(DateRangeMode.Default),
            until = { sent.any { it is BmiAction.Loaded || it is BmiAction.LoadingFailed } },
        )

        val loaded = sent.filterIsInstance<BmiAction.Loaded>().single()
        // History is keyed by local date. Today's entries, mapped to their bmi, must be exactly
        // the one tracked value.
        assertEquals(listOf(24.2f), loaded.bmiHistory[clock.getLocalDate()]?.entries?.map { it.bmi })
    }
}
