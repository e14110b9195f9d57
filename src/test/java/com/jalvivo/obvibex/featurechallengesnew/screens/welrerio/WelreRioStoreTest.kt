/*
 * Two Robolectric tests of the WelreRio challenge screen. The first builds the store over a fixed
 * GlobalState, reads its view state at once and invokes that state's callbacks, comparing the
 * actions they dispatch in order. The second renders a not-started view state with Compose in a
 * bare activity and searches the whole semantics tree for test tags and texts. composeRoot finds
 * the Compose root under the decor view and nodes flattens the tree from it; only the second test
 * uses them.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.welrerio

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import actions.ActionFlow
import app.factories3.UiEffectIdentity
import app.welrerio.ui.WelreRioScreen
import billing.events.BillingEvent
import challenge.preview.ChallengeStartConfirmationProps
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.di.factory4.WebTagGroup
import app.injection.recordActions
import app.injection.testAppComponent
import app.welrerio.ui.ChallengeViewState
import app.welrerio.ui.MapToViewStateFunction
import app.welrerio.ui.WelreRioStore
import challenges.ChallengeAction
import challenges.ChallengesState
import challenges.ContentState
import challenges.ErrorScreenShown
import challenges.ProgressState
import challenges.ReloadChallengesRequested
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import welrerio.WelreRioDependenciesFactory

/**
 * The my-challenge screen's store, with the mapper dependencies built from the app component as WelreRioInjector
 * builds them: when the loaded challenges hold no content for the screen's challenge, the screen shows the error,
 * reports it by the exception's name, and its reload asks for the challenges again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelreRioStoreTest {

    @Test
    fun `loaded challenges without the screen's challenge show the error, whose reload asks for them again`() = runBlocking {
        val component = testAppComponent()
        // The recorder is attached before the store exists, so the actions the view state's
        // callbacks send afterwards land in sent, in the order sent.
        val sent = recordActions(component.actionDispatcherProvider.get())
        val mapper = WelreRioDependenciesFactory(
            component.challengesDependencyProvider, component.appModule3, component.actionDispatcherProvider, component.connectivityProvider2,
        ).get()
        val tag = AccessMapTag(
            "t1", AccessMapTag.Type.MAIN, WebTagGroup.SolteBexPilatesChallenge.mainTagNames.first(), "", "", null, null,
            OffsetDateTime.parse("2025-08-01T10:00:00Z"),
        )
        // Content and progress are both Loaded, yet their maps are empty: the challenge the tag
        // points to has no entry, and that drives the Error view state.
        val state = GlobalState(
            pridaTroState = PridaTroState.Resolved.Loaded(AccessMap(listOf(tag), emptyList()), emptyMap(), false),
            challengesState = ChallengesState(ContentState.Loaded(emptyMap()), ProgressState.Loaded(emptyMap())),
        )
        // stateFlow.value is read right after construction, so the view state must already be
        // mapped from the starting state; the cast below fails the test with ClassCastException
        // for any other state type.
        val store = WelreRioStore(MutableStateFlow(state), MapToViewStateFunction(mapper))

        val viewState = store.stateFlow.value as ChallengeViewState.Error
        // Viewed is invoked before reload because the expected list puts ErrorScreenShown first;
        // onReloadClick alone accounts for the last two actions.
        viewState.onViewed.action()
        viewState.onReloadClick.action()

        assertEquals(ErrorType.UNKNOWN, viewState.errorType)
        assertEquals(
            listOf(
                ErrorScreenShown("NoSuchChallengeContentException", ErrorType.UNKNOWN),
                ChallengeAction.ReloadChallengesDataRequested,
                ReloadChallengesRequested(ErrorType.UNKNOWN),
            ),
            sent,
        )
    }

    @Test
    fun `a challenge not started yet shows its card with the start button, the reward block and the rules`() {
        // One no-op ActionFlow serves for every callback, so any callback the screen fires does
        // nothing.
        val none = ActionFlow<suspend () -> Unit> { }
        // The same instant goes to both time arguments; the expected "Starts on August 1" text
        // comes from this date.
        val start = OffsetDateTime.parse("2025-08-01T10:00:00Z")
        val viewState = ChallengeViewState.ChallengeNotStarted("", start, start, "Pilates", none, ChallengeStartConfirmationProps(none, none), none, none)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WelreRioScreen(viewState, UiEffectIdentity<BillingEvent>(null)) }
        // Runs main-looper tasks due within one second of Robolectric's clock, so composition has
        // run before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The unmerged tree keeps each node's own Text and TestTag, so values are found on the
        // node that set them even when a parent merges them.
        val all = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val tags = all.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // The message is the list found, so a failure shows what was there; containsAll ignores
        // order and extra entries.
        assertTrue(tags.toString(), tags.containsAll(listOf("transformationChallengeStartButtonTestTag", "challengeGetRewardBlockTestTag", "challengeRulesBlockTestTag")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Pilates", "START", "Starts on August 1")))
    }

    /**
     * Depth-first search for the first view that is a RootForTest. A non-root view is cast to
     * ViewGroup, which throws for a plain View; runCatching turns that, and a branch's
     * NoSuchElementException from firstNotNullOf, into null, so the next child is tried. At the
     * top level, no root anywhere throws.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order: the node comes first, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
