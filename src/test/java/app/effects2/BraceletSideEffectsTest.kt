/*
 * BraceletSideEffects takes fourteen collaborators, an ActionDispatcher and a TimeProvider, and
 * every collaborator and the TimeProvider is a recorder. Each test sends the recorders it expects
 * to be used into calls and every other recorder into other. It then runs actions through
 * runMiddleware. calls must hold exactly the expected entries and other must stay empty, so an
 * action reaching the wrong collaborator fails the test.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsNotificationsAction
import analytics.bracelet.BandAction2
import analytics.bracelet.BraceletsScreenAction
import analytics.bracelet.SedentaryReminderEvent
import analytics.bracelet.WelvoNorStoriesAction
import android.app.Application
import app.band.state.BraceletsState
import app.bracelet.BandDataActions
import app.bracelet.BraceletEventHandler
import app.bracelet.BraceletStateStore
import app.bracelet.DashboardEventHandler
import app.bracelet.DataPointLoader
import app.bracelet.DeviceConnectionActions
import app.bracelet.DeviceStateActions
import app.bracelet.FirmwareUpdateActions
import app.bracelet.GardeLiaActions
import app.bracelet.NotificationsActions
import app.bracelet.ScreenTrackingActions
import app.bracelet.SettingsActions
import app.bracelet.StepsAndSleepActions
import app.bracelet.WelvoNorActions
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import java.time.LocalDate
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletSideEffectsTest {

    @Test
    fun dashboardActionsReachTheDashboardHandler() {
        // Thread-safe lists keep the recording correct if effects record from more than one
        // thread.
        val calls = CopyOnWriteArrayList<String>()
        val other = CopyOnWriteArrayList<String>()
        val feature = BraceletSideEffects(
            recorder(BraceletEventHandler::class.java, other),
            recorder(BraceletStateStore::class.java, other),
            recorder(BandDataActions::class.java, other),
            recorder(ScreenTrackingActions::class.java, other),
            recorder(DashboardEventHandler::class.java, calls),
            recorder(SettingsActions::class.java, other),
            recorder(NotificationsActions::class.java, other),
            recorder(DeviceConnectionActions::class.java, other),
            recorder(WelvoNorActions::class.java, other),
            recorder(GardeLiaActions::class.java, other),
            recorder(StepsAndSleepActions::class.java, other),
            recorder(DeviceStateActions::class.java, other),
            recorder(FirmwareUpdateActions::class.java, other),
            recorder(DataPointLoader::class.java, other),
            ActionDispatcher(),
            recorder(TimeProvider::class.java, other),
        )

        // ShowFindBandDialog should give showFindBandDialog with no arguments.
        // MacAddressCopyClicked should give showSnackbar with the copied address.
        runMiddleware(
            feature,
            GlobalState(),
            BraceletsScreenAction.ShowFindBandDialog,
            BraceletScreenEvent.MacAddressCopyClicked("AA:BB:CC"),
        )

        assertEquals(setOf("showFindBandDialog []", "showSnackbar [AA:BB:CC]"), calls.toSet())
        // An empty other proves that no other collaborator, the TimeProvider included, was called.
        assertEquals(emptyList<String>(), other)
    }

    @Test
    fun welcomeSupportStoriesSedentaryReminderAndNotificationsActionsReachTheirMiddlewares() {
        val calls = CopyOnWriteArrayList<String>()
        val other = CopyOnWriteArrayList<String>()
        // Here BraceletEventHandler, NotificationsActions, WelvoNorActions and DeviceStateActions
        // record into calls.
        val feature = BraceletSideEffects(
            recorder(BraceletEventHandler::class.java, calls),
            recorder(BraceletStateStore::class.java, other),
            recorder(BandDataActions::class.java, other),
            recorder(ScreenTrackingActions::class.java, other),
            recorder(DashboardEventHandler::class.java, other),
            recorder(SettingsActions::class.java, other),
            recorder(NotificationsActions::class.java, calls),
            recorder(DeviceConnectionActions::class.java, other),
            recorder(WelvoNorActions::class.java, calls),
            recorder(GardeLiaActions::class.java, other),
            recorder(StepsAndSleepActions::class.java, other),
            recorder(DeviceStateActions::class.java, calls),
            recorder(FirmwareUpdateActions::class.java, other),
            recorder(DataPointLoader::class.java, other),
            ActionDispatcher(),
            recorder(TimeProvider::class.java, other),
        )

        // A complete User2 is needed only so that the user properties can be Loaded in the state
        // below.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, LocalDate.of(1990, 1, 1), null, null, UserAccount.AnonymousAccount, 0L,
        )

        // Support opens only with the user's properties loaded.
        runMiddleware(
            feature,
            GlobalState(userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer))),
            BraceletScreenEvent.LoginClicked,
            BraceletScreenEvent.UserGuideClicked,
            BraceletScreenEvent.WelcomeWebFlowScreenViewed,
            BraceletScreenEvent.SupportClicked(ScreenNameSource.CONNECT_BAND),
            WelvoNorStoriesAction.BandHasBeenConnected,
            BraceletsScreenAction.StartExploringClicked,
            BraceletsNotificationsAction.NotificationBackClicked,
            WelvoNorStoriesAction.BandHintDismissed(okayButtonClicked = true),
            WelvoNorStoriesAction.BandHintCardPreviewClicked,
            WelvoNorStoriesAction.StoriesDialogDismissed(laterButtonClicked = false),
            SedentaryReminderEvent.SedentaryReminderEnabledChanged(isEnabled = true),
            SedentaryReminderEvent.SedentaryReminderBackClicked(interval = 60, startHour = 9, endHour = 18, enabled = true, isChanged = false),
            BandAction2.SettingsAction.UpdateSedentaryReminderConfig,
            BraceletsScreenAction.OpenBraceletsNotifications,
            until = { calls.size >= 14 },
        )

        // Fourteen distinct method names are expected from the fourteen actions. The until
        // condition stops the run once fourteen calls are recorded, and names are compared as a
        // set, so order and arguments are ignored.
        assertEquals(
            setOf(
                "requestBandPermission", "onBandDisconnected", "fetchLatestBandState", "onScreenOpened", "fetchWelvoNorStories",
                "processActivityRecord", "setWelvoNorShown", "loadWelvoNor", "setWelcomeShown", "setProgressVisible",
                "setDeviceGoals", "loadDeviceSettings", "showNotifications", "updateNotificationSettings",
            ),
            calls.map { it.substringBefore(' ') }.toSet()
        )
        // The interval, start hour, end hour, enabled flag and changed flag of
        // SedentaryReminderBackClicked reach setDeviceGoals in that order: 60, 9, 18, true, false.
        assertEquals(true, calls.any { it == "setDeviceGoals [60, 9, 18, true, false]" })
        assertEquals(emptyList<String>(), other)
    }
    @Test
    fun bandConnectScreenViewedReachesTheConnectMiddlewareWithTheActivationSource() {
        val calls = CopyOnWriteArrayList<String>()
        val other = CopyOnWriteArrayList<String>()
        // Only BraceletStateStore records into calls in this test.
        val feature = BraceletSideEffects(
            recorder(BraceletEventHandler::class.java, other),
            recorder(BraceletStateStore::class.java, calls),
            recorder(BandDataActions::class.java, other),
            recorder(ScreenTrackingActions::class.java, other),
            recorder(DashboardEventHandler::class.java, other),
            recorder(SettingsActions::class.java, other),
            recorder(NotificationsActions::class.java, other),
            recorder(DeviceConnectionActions::class.java, other),
            recorder(WelvoNorActions::class.java, other),
            recorder(GardeLiaActions::class.java, other),
            recorder(StepsAndSleepActions::class.java, other),
            recorder(DeviceStateActions::class.java, other),
            recorder(FirmwareUpdateActions::class.java, other),
            recorder(DataPointLoader::class.java, other),
            ActionDispatcher(),
            recorder(TimeProvider::class.java, other),
        )

        // The activation source QR comes from the state and the screen name from the action. The
        // expected call combines both, in that order.
        runMiddleware(
            feature,
            GlobalState(braceletsState = BraceletsState(activationSource = BraceletActivationSource.QR)),
            BraceletScreenEvent.BandConnectScreenViewed(ScreenNameSource.CONNECT_BAND_PREVIEW),
        )

        // List equality demands exactly one call, with both arguments.
        assertEquals(listOf("onBandConnectScreenViewed [QR, CONNECT_BAND_PREVIEW]"), calls.toList())
        assertEquals(emptyList<String>(), other)
    }
}
