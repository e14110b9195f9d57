/*
 * Renders TortaTiaListContent in a Robolectric activity sized by the w411dp-h891dp qualifier, with
 * one upcoming card and one finished card whose props TortaTiaListViewStateMapper builds from
 * ChallengeListItem values. The test reads texts and test tags from the flattened semantics tree,
 * then clicks Join and checks the two mutable states it gave the composable. Each test runs
 * between MainLooperRecomposer.install and restore.
 */
package app.challenges.state

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import actions.ActionFlow
import app.challenge.ChallengeLatestLaunch
import app.challenge.ChallengeListItem
import app.domain.model.TimeProvider
import app.injection.testAppComponent
import app.user.mapping.Avatar
import java.time.Duration
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import lg2.EntityId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.injection.MainLooperRecomposer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The group challenges list (the first commit's ShowTortaTia, with its section titles) draws the first commit's cards
 * (GroupChallengeActiveCard) from the props that TortaTiaListViewStateMapper maps: an upcoming challenge shows its name, its start date and the Join button, whose tap
 * selects the challenge and opens the join sheet; a finished one shows its end date and the days completed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class GroupChallengeCardsTest {

    /**
     * Installed before each test and undone in the After method, which JUnit runs even when the
     * test fails.
     */
    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    @Test
    fun anUpcomingCardShowsItsStartAndItsJoinOpensTheSheet() {
        val c = testAppComponent()
        // appModule3's value must be a TimeProvider here, or the cast throws ClassCastException.
        val mapper = TortaTiaListViewStateMapper(c.actionDispatcherProvider.get(), c.appModule3.get() as TimeProvider)
        // A single now feeds both the props and the expected strings, so both come from the same
        // instant.
        val now = OffsetDateTime.now()
        val start = now.plusDays(3)
        val launch = ChallengeLatestLaunch(EntityId.create("launch-1"), start, start.plusDays(21), joined = false, progress = null)
        // 21 is the length shown as 21 Days and 0 the days done; the finished entry's 10 and 7
        // give 7 of 10 days.
        val entry = ChallengeListItem(EntityId.create("challenge-1"), "Spring steps", "", 21, 0, emptyList(), launch, null, null)
        val props = mapper.mapToListItemProps(entry, now)
        val ended = now.minusDays(2)
        val finishedLaunch = ChallengeLatestLaunch(EntityId.create("launch-2"), ended.minusDays(10), ended, joined = true, progress = null)
        val finished = mapper.mapToListItemProps(
            ChallengeListItem(EntityId.create("challenge-2"), "Winter yoga", "", 10, 7, emptyList(), finishedLaunch, null, null), now,
        )
        // A no-op action, reused for two of the Loaded state's callbacks.
        val none = ActionFlow<suspend () -> Unit> { }
        val viewState = ChallengesViewState.Loaded(
            Avatar.Placeholder(), none, ActionFlow<suspend (Boolean) -> Unit> { }, none, emptyList(), listOf(props), listOf(finished),
        )
        // The composable writes these when Join is tapped, and the test reads them afterwards.
        val joinItem = mutableStateOf<GroupChallengeListItemProps?>(null)
        val showBottomSheet = mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TortaTiaListContent(viewState, rememberCoroutineScope(), rememberLazyListState(), mutableStateOf(false), joinItem, showBottomSheet)
        }
        // Advances the main looper's clock by one second and runs the work due in it, so the first
        // composition is done before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val all = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val tags = all.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertTrue(tags.toString(), tags.containsAll(listOf("tortaTiaList", "groupChallengeListItem", "groupChallengeListItemTitle", "groupChallengeListItemImage")))
        // The start date is formatted with the full month name then the unpadded day, in the
        // default locale.
        assertTrue(texts.toString(), texts.containsAll(listOf("Upcoming", "Completed", "Spring steps", "21 Days", "Starts on " + start.format(DateTimeFormatter.ofPattern("MMMM d")))))

        // The finished card: its end date under the name, and the days completed of its length.
        assertTrue(texts.toString(), texts.containsAll(listOf("Ended on " + ended.format(DateTimeFormatter.ofPattern("d MMM")), "7 of 10 days")))

        // The node holding the Join text need not be clickable itself, so its parents are walked
        // up to the nearest node with an OnClick action.
        val join = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Join" } }
        generateSequence(join) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(showBottomSheet.value)
        // The stored props are the upcoming card's, whose id comes from the challenge-1 EntityId.
        assertEquals("challenge-1", joinItem.value?.id)
    }

    /**
     * Depth-first search of the view hierarchy for the first RootForTest view; runCatching turns a
     * failed branch into null so the next child is tried, and firstNotNullOf throws if none yields
     * a root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order list of a semantics node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
