/*
 * Builds the my-profile view model by hand through MyProfileFragmentMembersInjector over a test
 * app component, then drives it only through the store's action dispatcher. It dispatches
 * UserAvailable, waits for the Loaded state, fires the logout action and finds it among the
 * recorded actions. Next it copies the store's state without a starting weight and maps it
 * directly through the same mapper. Finally it draws MyProfileContent in a plain ComponentActivity
 * and clicks the track-cycle switch through Compose semantics. Every wait goes through waitFor,
 * which keeps idling the main looper so that work posted there can run.
 */
package com.jalvivo.obvibex.profile.screens.myprofile

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.profile.myprofile.MyProfileContent
import app.profile.redux.TrackCycleSwitchChanged
import org.robolectric.Robolectric
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.diabetes.consent.ConsentModuleFactory
import app.injection.MyProfileFragmentMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.profile.myprofile.MyProfileViewModelFactory
import app.profile.myprofile.ProfileState
import app.profile.redux.LogOutClickedAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import fitness.FitnessLevel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserAction
import user.User2
import user.UserAccount

/**
 * My profile screen: through the members injector (MyProfileViewModelFactory over the app store and
 * ConsentModuleFactory's mapper, as MyProfileFragmentInjectorFactory wires them) the view model shows Empty until the
 * user is loaded, then the loaded user's name and e-mail (an e-mail account); the logout button's action reaches the
 * store as LogOutClickedAction. The personal rows are ProfileStateBuilder's: the body rows show only with a starting
 * weight, so a user without one keeps name and units alone. The drawn track-cycle switch reaches the store too.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MyProfileViewModelTest {

    /**
     * The condition is polled every 10 ms, and each pass idles the main looper so posted
     * main-thread work runs; after 5 seconds withTimeoutOrNull returns null, and the elvis turns
     * that into an AssertionError naming what was awaited.
     */
    private suspend fun waitFor(what: String, done: () -> Boolean) {
        withTimeoutOrNull(5_000) {
            while (!done()) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        } ?: throw AssertionError("not reached: $what")
    }

    @Test
    fun aLoadedUserIsShownAndLogOutReachesTheStore() = runBlocking {
        // A fresh DispatcherSet is set before the component is created, so the component picks it
        // up.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val store = component.reusableScope.get() as GlobalStateMachine
        store.state
        // The recorded actions in sent are checked later with `in` and count.
        val sent = recordActions(dispatcher)
        // This waits until the actions flow has at least two collectors, so that the actions
        // dispatched next are not emitted before anyone listens and then lost.
        waitFor("store subscribed") { dispatcher.actions.subscriptionCount.value >= 2 }

        val injector = MyProfileFragmentMembersInjector()
        // The same mapper object is reused further down to map a state built by hand, outside the
        // store.
        val mapper = ConsentModuleFactory(component.actionDispatcherProvider, component.connectivityProvider2, 1)
        injector.factory = MyProfileViewModelFactory(component.reusableScope, mapper)
        val fragment = MyProfileFragment()
        injector.inject(fragment)
        val viewModel = fragment.viewModelFactory.get()
        val shown = CopyOnWriteArrayList<ProfileState>()
        // An Unconfined collector runs as soon as a value is emitted, so the initial Empty is
        // already in shown when the next line checks it.
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { viewModel.stateFlow.collect { shown += it } }
        assertEquals(ProfileState.Empty, shown.first())

        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.EmailAccount("ann@example.com", true), 0L,
        )
        // Dispatching UserAvailable is the only thing that moves the view model from Empty to
        // Loaded.
        dispatcher.dispatch(UserAction.UserAvailable(user))
        waitFor("user shown") { shown.last() is ProfileState.Loaded }
        val loaded = shown.last() as ProfileState.Loaded
        val userInfo = loaded.userInfo as ProfileState.UserInfo.Registered
        assertEquals("Ann", userInfo.fullName)
        assertEquals("ann@example.com", userInfo.email)
        assertEquals(Gender.FEMALE, loaded.gender)

        // Invoking the row's action lambda dispatches LogOutClickedAction; the count check below
        // requires that it was sent exactly once.
        userInfo.logOutClicked.action()
        waitFor("log out sent") { LogOutClickedAction in sent }
        assertTrue(sent.count { it == LogOutClickedAction } == 1)

        // The name row comes first with the value "Ann", and the starting weight, units and step
        // goal rows are present because this user has a starting weight.
        val rows = loaded.personalDetailsSectionItems.map { it.profileSection }
        assertEquals(ProfileSection.NAME, rows.first())
        assertEquals("Ann", loaded.personalDetailsSectionItems.first().value)
        assertTrue(rows.containsAll(listOf(ProfileSection.STARTING_WEIGHT, ProfileSection.UNITS, ProfileSection.STEP_GOAL)))
        assertTrue(ProfileSection.REMINDERS in loaded.generalSectionItems.map { it.profileSection })

        val now = store.state.value
        // The current store state is copied with the user properties replaced by user.copy(pelviRo
        // = 0.0) as Loaded and SyncedWithServer; mapping it leaves only NAME and UNITS, so a
        // pelviRo of 0.0 counts as having no starting weight.
        val noStartingWeight = now.copy(userState = now.userState.copy(userPropertiesState = LoadState.Loaded(user.copy(pelviRo = 0.0), ProfileSyncStatus.SyncedWithServer)))
        val shownWithout = mapper.get().mapToViewState(noStartingWeight) as ProfileState.Loaded
        assertEquals(listOf(ProfileSection.NAME, ProfileSection.UNITS), shownWithout.personalDetailsSectionItems.map { it.profileSection })

        // The general group's track-cycle row (ProfileRowsContent): turning its switch on reaches the store.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The switch item starts off, so the click is expected to send
        // TrackCycleSwitchChanged(true, true).
        activity.setContent { MyProfileContent(loaded.copy(trackCycleSwitchItem = ProfileState.TrackCycleSwitchItem("Track cycle", false))) }
        shadowOf(Looper.getMainLooper()).idle()
        // The row is found by its test tag among all semantics nodes of the window; the click then
        // finds its "rowSwitcher" descendant and invokes that node's OnClick action directly.
        val row = nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "profileTrackCycle" }
        all(row).first { it.config.getOrNull(SemanticsProperties.TestTag) == "rowSwitcher" }.config[SemanticsActions.OnClick].action!!()
        waitFor("switch sent") { TrackCycleSwitchChanged(true, true) in sent }
        // The collector runs in its own scope outside runBlocking, so it has to be cancelled here
        // to stop it.
        watch.cancel()
    }

    /**
     * This walks the view tree, and any view that is a RootForTest adds its whole unmerged
     * semantics tree; unmerged keeps the switch as its own node instead of folding it into the
     * row.
     */
    private fun nodes(v: View): List<SemanticsNode> = (if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Flattens a node and all its descendants depth-first, with each node before its children.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
}
