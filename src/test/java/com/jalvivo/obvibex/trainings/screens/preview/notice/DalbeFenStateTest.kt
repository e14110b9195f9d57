/*
 * Maps a global state holding a loaded prenatal user through DalbeFenStateFunction. It checks both
 * the resulting health notices and what the back action dispatches. The same view state is then
 * drawn by DalbeFenScreen in a Compose activity, and the test looks for the notice heading among
 * the texts of the window's views. Idling the main looper after setContent lets the composition
 * run before those texts are read.
 */
package com.jalvivo.obvibex.trainings.screens.preview.notice

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.dalbefen.DalbeFenScreen
import com.jalvivo.obvibex.base.sections.home.HomeTabs
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.chat.factory.GlobalState
import app.collections.WorkoutAction
import app.dalbefen.DalbeFenProps
import app.dalbefen.DalbeFenStateFunction
import app.dalbefen.DalbeFenType
import app.dalbefen.SleepRepository
import app.injection.recordActions
import app.injection.testAppComponent
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import dalbefen.DalbeFenDependencies
import fitness.FitnessLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalbeFenStateTest {

    @Test
    fun aPrenatalUserGetsThePrenatalNoticeAndBackClosesTheNotice() {
        val component = testAppComponent()
        val sent = recordActions(component.actionDispatcherProvider.get())
        // The dependencies as DalbeFenInjector builds them for DalbeFenFactory's kind 0.
        val dependencies = DalbeFenDependencies(
            component.actionDispatcherProvider, component.connectivityProvider2,
            SleepRepository(component.actionDispatcherProvider, 0),
        ).get()
        // The only health condition on this user is EltaLio.PRENATAL, so the single expected
        // notice comes from it; the remaining arguments are not asserted on.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), listOf(EltaLio.PRENATAL), emptyList(), 70.0, 70.0, 65.0,
            170.0, 0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val state = GlobalState(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
        )

        // DalbeFenStateFunction is applied like a function from GlobalState to the view state,
        // with no store involved.
        val viewState = DalbeFenStateFunction(dependencies)(state)
        runBlocking { viewState.backClicked.action() }

        // One PRENATAL condition gives one DalbeFenProps of type Prenatal, with null as its second
        // value.
        assertEquals(arrayListOf(DalbeFenProps(DalbeFenType.Prenatal, null)), viewState.healthNotices)
        // Only CloseDalbeFen is recorded, so mapping the state dispatched nothing by itself.
        assertEquals(listOf(WorkoutAction.CloseDalbeFen), sent.toList())

        // The notice as the fragment's dalbeFenRoot draws it, under DalbeFenTopBar's title.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DalbeFenScreen(viewState) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Health notice" in HomeTabs.texts(activity.window.decorView))
    }
}
