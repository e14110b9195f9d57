/*
 * Seeds the test global store through a GivenState action, then builds the progress view model
 * through its factory and reads its Loaded state. The card's props are checked directly. The top
 * bar is rendered in a bare activity so that its title can be read from the semantics tree. The
 * card's click callback is invoked last, and only the screen events it sends are checked.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.progress

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.rememberCoroutineScope
import app.tortatia.progress.ProgressTopBar
import java.time.Duration
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.challenge.Challenge
import app.challenge.ChallengeLaunch
import app.challenge.UserLaunchProgress
import app.challenge.UserLeaderboardProgress
import app.challenges.state2.ChallengeDetailsState
import app.challenges.state2.ChallengeListState
import app.challenges.state2.ChallengeScreenEvent
import app.challenges.state2.ProgressState
import app.challenges.state2.ProgressState2
import app.challenges.state2.TortaTiaState
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.injection.recordActions
import app.injection.testAppComponent
import app.tortatia.progress.TortaTiaProgressViewState
import challengeprogress.ProgressMapperFactory
import challengeprogress.ProgressStoreFactory
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import lg2.EntityId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount

/**
 * Group challenge leaderboard: the progress screen's view model as TortaTiaProgressFragmentInjector builds its factory,
 * over the app's reducer. A launch with a leaderboard, the user's progress ranked 3rd and a loaded user show the
 * leaderboard card with the user's name and rank; a tap on the card opens the leaderboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LeaderboardCardTest {

    @Test
    fun theUsersRankShowsOnTheLeaderboardCardAndItsTapOpensTheLeaderboard() {
        // testGlobalStore is given the same dispatcher that the GivenState below is sent through.
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val store = testGlobalStore(context, dispatcher)
        // The lambda returns the one store built above each time it is asked.
        val factory = TortaTiaProgressViewModelFactory(
            ProgressStoreFactory(
                { store },
                ProgressMapperFactory(component.actionDispatcherProvider, component.uiEffectDispatcherProvider, component.appModule3),
            )
        )
        // The same two ids key the details and progress maps below and are the pair passed to
        // factory.create.
        val challengeId = EntityId.create("challenge-1")
        val launchId = EntityId.create("launch-1")
        // The launch runs from a day before now to six days after, so it is under way whenever the
        // test runs.
        val now = OffsetDateTime.now()
        val challenge = Challenge(challengeId, "10k steps", "", "", "", emptyList(), emptyList(), emptyList(), null, emptyList())
        val launch = ChallengeLaunch(launchId, now.minusDays(1), now.plusDays(6), hasLeaderboard = true, myTeam = null)
        // Rank 3 here is what card.rank must show; the score is not checked.
        val progress = UserLaunchProgress(launchId, null, null, EntityId.create("v1"), emptyList(), UserLeaderboardProgress(rank = 3, score = 120))
        // Only the name, "Ann", is read back, through card.userName.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // The seed copies the store's current state and replaces only its user and group challenge
        // parts.
        runBlocking {
            dispatcher.dispatch(
                GivenState(
                    store.state.value.copy(
                        userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
                        groupChallengeState = TortaTiaState(
                            detailsState = ChallengeListState.ChallengeListLoaded(
                                mapOf(challengeId to ChallengeDetailsState.ChallengeDetailsLoaded(challenge, launch)),
                            ),
                            progressState = ProgressState2.Loaded(mapOf(launchId to ProgressState.ProgressLoaded(progress))),
                        ),
                    ),
                ),
            )
        }
        // Runs the main looper's queued tasks before the view model is created, so work the
        // dispatch posted there has finished.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test if the state is not Loaded; the !! below fails it if no card
        // props were built.
        val shown = factory.create(challengeId, launchId).stateFlow.value as TortaTiaProgressViewState.Loaded
        val card = shown.leaderboardCardProps!!
        // The progress screen's top bar draws its title slot (ProgressSlot 0): the challenge's name.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProgressTopBar(rememberCoroutineScope(), shown) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single fails unless exactly one node carries the appBarTitle tag.
        val title = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "appBarTitle" }
        // config[...] throws when the node has no Text, and single() requires exactly one text
        // part.
        assertEquals("10k steps", title.config[SemanticsProperties.Text].single().text)
        assertEquals("Ann", card.userName)
        assertEquals(3, card.rank)
        // Recording starts after the seed, so GivenState is not among the actions;
        // filterIsInstance keeps just the screen events, so the equality proves the tap sent
        // LeaderboardClicked and no other screen event.
        val sent = recordActions(dispatcher)
        runBlocking { card.onLeaderboardClick.action() }
        assertEquals(listOf(ChallengeScreenEvent.LaunchEvent.LeaderboardClicked), sent.filterIsInstance<ChallengeScreenEvent>())
    }

    /**
     * Finds the first RootForTest depth-first; a failing branch (a plain View cast to ViewGroup,
     * or a subtree without a root) becomes null through runCatching, so its siblings are still
     * tried.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens the tree with each node before its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
