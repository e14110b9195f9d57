/*
 * Opens the stories screen through StoriesSubcomponent with the band source in the fragment's
 * arguments, and collects every state its view model emits. The first state is null. After a user
 * is made available and the band stories are launched, the band view state appears on page 0, with
 * heart rate zones worked out from the user's age. Pressing the primary button must send a single
 * ShowNextStoryAction and bring page index 1. That page is then drawn with Compose in a real
 * activity, and its semantics tree must contain the toned-muscles text.
 */
package com.jalvivo.obvibex.stories

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.factory.GlobalStateMachine
import app.coroutines.DispatcherSet
import app.injection.StoriesSubcomponent
import app.injection.recordActions
import app.injection.testAppComponent
import app.stories.StoriesAction
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.obvibex.stories.screen.band.DorteTroScreen
import com.jalvivo.obvibex.stories.viewstate.DorteTroViewState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.R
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.UserAction
import user.User2
import user.UserAccount

/**
 * The stories screen through its injector (StoriesSubcomponent, as the home injector's factory builds it): the
 * injected fragment's view model, for the band source of its arguments, shows nothing until the band stories are
 * launched for a loaded user, then their first page with the user's heart rate zones; next moves the store to page 2,
 * which draws the burn-calories card's stat cards.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class StoriesFragmentTest {

    /**
     * Polls every 10 ms, idling the main looper before each check. After 5 s, the null from
     * withTimeoutOrNull becomes an AssertionError naming the step.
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
    fun theInjectedFragmentShowsTheLaunchedBandStoriesAndNextMovesThePage() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        (component.reusableScope.get() as GlobalStateMachine).state
        val sent = recordActions(dispatcher)
        // Two subscribers are awaited here, once both the store has been started and the recording
        // set up.
        waitFor("store subscribed") { dispatcher.actions.subscriptionCount.value >= 2 }

        val fragment = StoriesFragment().apply { arguments = Bundle().apply { putSerializable("source", StoriesSource.BAND) } }
        StoriesSubcomponent(component).inject(fragment)
        val viewModel = fragment.storiesDependency.provideViewModel(fragment).create(StoriesViewModel::class.java)
        val shown = CopyOnWriteArrayList<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { viewModel.stateFlow.collect { shown += it } }
        // The unconfined collector took the first state during launch, so first() has a value, and
        // it must be null before anything is launched.
        assertNull(shown.first())

        // The date comes from the app's own time provider, so a birth date 30 years before it
        // gives an age of 30 by the app's clock.
        val today = (component.appModule3.get() as app.domain.model.TimeProvider).getLocalDate()
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, today.minusYears(30), null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The user is made available before the launch, so the band stories open for a loaded
        // user.
        dispatcher.dispatch(UserAction.UserAvailable(user))
        dispatcher.dispatch(StoriesAction.LaunchedAction(Stories.BAND))
        waitFor("band stories shown") { shown.last() is DorteTroViewState }
        val band = shown.last() as DorteTroViewState
        assertEquals(0, band.currentPageIndex)
        // 220 - 30 = 190 bpm at most; the recovery zone is 50-60 % of it.
        assertEquals(95 to 114, band.heartRateStoriesContent.first().bpmRange)

        // The primary button's click moves to the next story.
        band.navigationProps.primaryButton!!.onClick.action()
        // The safe cast keeps the wait going if the latest state is briefly some other type.
        waitFor("page 2 shown") { (shown.last() as? DorteTroViewState)?.currentPageIndex == 1 }
        // single() requires that exactly one next-story action was recorded, for the move from
        // page 0 to page 1.
        assertEquals(StoriesAction.ShowNextStoryAction(0, 1), sent.filterIsInstance<StoriesAction.ShowNextStoryAction>().single())
        // Page 2 (burn calories) draws the band and its stat cards (DorteTroContent) in its card.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DorteTroScreen.Content(shown.last() as DorteTroViewState, Modifier) }
        // Idling the main looper lets the composition and layout run before the semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The casts assume the content frame's first child is the compose view and that its first
        // child is the Compose owner. Any other layout throws here.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Collects text depth-first, a node's own text before its children's. Unmerged nodes keep
        // nested texts as separate entries.
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        assertTrue(activity.getString(R.string.band_stories_toned_muscles) in texts(root.semanticsOwner.unmergedRootSemanticsNode))
        // Cancels the collector so it does not outlive the test.
        watch.cancel()
    }
}
