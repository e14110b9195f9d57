/*
 * Builds the heart-rate zones store from the test app component. With no user loaded, the store
 * must report Initial. ZonesStateMapper, applied to a hand-built state with a loaded user, derives
 * the zone ranges from that user's age. The mapped back action must dispatch BackClicked.
 */
package app.heartrate.zones

import android.app.Application
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.heartrate.stats.HeartRateSummaryFactory
import app.injection.recordActions
import app.injection.testAppComponent
import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.workoutme.DeviceTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel

/** The heart-rate zones explainer as its injector builds it: the zones follow the user's age, back goes back. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class HeartRateZonesStoreTest {

    @Test
    fun zonesFollowTheAgeOfTheLoadedUser() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        val component = testAppComponent()
        // The same factory supplies the store and, through get(), the mapper below.
        val formatterFactory = HeartRateSummaryFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3)
        val store = HeartRateZonesStoreFactory(component.reusableScope, formatterFactory).get()
        // No user is loaded at the start: no partial zones.
        assertEquals(HeartRateZonesState.Initial, store.stateFlow.value)

        // Recording starts before the back click, so that click's event is captured.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The birth date is taken from the component's TimeProvider, so the user is exactly 30 on
        // whatever day the test runs.
        val today = (component.appModule3.get() as app.domain.model.TimeProvider).getLocalDate()
        // Of these positional values, only the birth date bears on the zones checked below.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, today.minusYears(30), null, null, UserAccount.AnonymousAccount, 0L,
        )
        val state = GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)))
        // The mapper is invoked directly on the state. The cast fails unless a loaded user yields
        // Available.
        val zones = ZonesStateMapper(0, formatterFactory.get()).invoke(state) as HeartRateZonesState.Available

        // 220 - 30 = 190 bpm at most, split as the heart-rate dashboard splits it.
        assertEquals(
            listOf("≤94", "95-113", "114-132", "133-151", "152-170", "171-189"),
            zones.heartRateZoneDescriptions.map { it.range.substringBefore(" ") },
        )
        zones.backClicked.action()
        // filterIsInstance drops any other recorded actions, so only the screen events are
        // compared.
        assertEquals(listOf(BraceletScreenEvent.BackClicked(null)), sent.filterIsInstance<BraceletScreenEvent>())
    }
}
