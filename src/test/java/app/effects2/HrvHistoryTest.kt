/*
 * Runs the injected HRV feature twice against the test app component, once to save a reading and
 * once to load history. Every dispatched action is captured in sent, so each run can wait for the
 * action it answers with and the test can inspect it afterwards.
 */
package app.effects2

import analytics.bracelet.DataSaved
import android.app.Application
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import healthmetrics.DateRangeMode
import healthmetrics.HealthDebugAction
import heartrate.model.HeartRateVariabilityEntry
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
 * HRV: the HRV feature as AppComponent builds it (HrvDataFeature over HrvMiddlewareImpl and the heart-rate repository
 * on the health metrics database). A reading of 55 ms saved today is stored (DataSaved), and loading the default
 * range for a loaded user gives today's history with that reading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HrvHistoryTest {

    @Test
    fun aSavedReadingComesBackInTodaysHrvHistory() {
        val component = testAppComponent()
        // The reading's timestamp and the history key both come from this clock, so the saved
        // entry lands under the same local date that the assertion looks up.
        val clock = component.appModule3.get() as TimeProvider
        val sent = recordActions(component.actionDispatcherProvider.get())
        val feature = component.hrvDataSideEffectsProvider.get()
        // 55.0 is the value the final assertion reads back as variabilityMillis.
        val reading = HeartRateVariabilityEntry("hrv-1", 55.0, null, clock.getOffsetDateTime(), HealthDataPointSource.BLE_DEVICE, null)

        // An empty GlobalState is enough for the save; the run's until predicate is met once a
        // DataSaved action has been recorded.
        runMiddleware(feature, GlobalState(), HealthDebugAction.SaveMockData(listOf(reading)), until = { sent.any { it is DataSaved } })
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 80.0, 75.0, 70.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val loadedUser = GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)))
        // The until predicate accepts LoadingFailed as well as Loaded, so a failed load also ends
        // the wait; single() below then fails because no Loaded was sent.
        runMiddleware(
            feature, loadedUser,
            HealthDebugAction.Load(DateRangeMode.Default, HealthConnectSyncScreen.NONE, HealthConnectSyncSource.APP),
            until = { sent.any { it is HealthDebugAction.Loaded || it is HealthDebugAction.LoadingFailed } },
        )

        val loaded = sent.filterIsInstance<HealthDebugAction.Loaded>().single()
        assertEquals(DateRangeMode.Default, loaded.dateRange)
        // If today's key is missing, the safe calls give null, which fails against listOf(55.0); a
        // second entry for today would also fail, because the whole list is compared.
        assertEquals(listOf(55.0), loaded.hrvHistory[clock.getLocalDate()]?.entries?.map { it.variabilityMillis })
    }
}
