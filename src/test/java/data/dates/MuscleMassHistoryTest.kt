/*
 * Runs the muscle mass feature from the test component twice over the same fixed state, one
 * dispatcher record and one clock. The first run tracks an entry until a default-range refresh is
 * dispatched. The second loads the default range until it either loads or fails, and the single
 * Loaded action is then checked for the entry under today's date.
 */
package data.dates

import allevel.MuscleMassHistoryEntry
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
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsState
import healthmetrics.LocalMetricsState
import healthmetrics.MuscleMassAction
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
 * Body composition, muscle mass: the muscle mass feature as AppComponent builds it (MuscleMassFeature over
 * MuscleMassMiddleware and the health metrics database). A 31.5 kg reading tracked today, while muscle mass is
 * supported, is stored; loading the default range for a loaded user gives today's history with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MuscleMassHistoryTest {

    @Test
    fun aTrackedMuscleMassComesBackInTodaysHistory() {
        val component = testAppComponent()
        // The entry's timestamp and the date key read from the loaded history both come from this
        // clock, so they fall on the same local day.
        val clock = component.appModule3.get() as TimeProvider
        val sent = recordActions(component.actionDispatcherProvider.get())
        val feature = component.muscleMassDataSideEffectsProvider.get()
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 80.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The same state value is passed to both runs, so the load in the second run can only find
        // the entry through storage, not through any state change from the first run.
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            healthMetricsState = HealthMetricsState(
                localMetricsState = LocalMetricsState(muscleMassState = MuscleMassState.SupportedState(MuscleMassDataState.InitialDataState)),
            ),
        )
        val entry = MuscleMassHistoryEntry("muscle-1", null, null, HealthDataPointSource.BLE_DEVICE, clock.getOffsetDateTime(), 31.5f, 2)

        runMiddleware(
            feature, state, TrackEntryAction.TrackMuscleMassEntry(entry),
            until = { MuscleMassAction.RefreshAggregatedMuscleMassData(DateRangeMode.Default) in sent },
        )
        runMiddleware(
            feature, state, MuscleMassAction.Load(DateRangeMode.Default),
            until = { sent.any { it is MuscleMassAction.Loaded || it is MuscleMassAction.LoadingFailed } },
        )

        // single() fails the test if no Loaded action, or more than one, was dispatched.
        val loaded = sent.filterIsInstance<MuscleMassAction.Loaded>().single()
        // If today is missing from the history, the safe-call chain gives null and the equality
        // fails.
        assertEquals(listOf(31.5f), loaded.muscleMassHistory[clock.getLocalDate()]?.entries?.map { it.muscleKg })
    }
}
