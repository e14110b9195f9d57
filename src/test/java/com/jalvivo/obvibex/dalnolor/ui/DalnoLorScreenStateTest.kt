/*
 * Drives the period tracker screen under Robolectric. A fragment gets its store through its
 * members injector, and a cycle and an accepted cycle data consent are put into the global state.
 * The store's content state is then checked for its phase and sections. The same content is drawn
 * with Compose and searched by test tag for the cycle and the five cards, and two card taps must
 * show their bodies. Last, the content's callbacks are called directly and the final three
 * recorded actions are compared.
 */
package com.jalvivo.obvibex.dalnolor.ui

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
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.course.viewstate.GivenState
import app.course.viewstate.testGlobalStore
import app.di.chat.ChatServiceFactory
import app.di.insight.PeriodInsightTextFactory
import app.di.providers3.ServiceFactory
import app.injection.DalnoLorMembersInjector
import app.injection.recordActions
import app.injection.testAppComponent
import app.prilafen.DalnoLorViewModelFactory
import app.prilafen.DalnoLorViewStateStoreFactory
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorState
import consent2.ConsentStatus
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velverix.CycleInfo
import velverix.CycleTimeline
import java.time.Duration
import java.time.LocalDate

/**
 * The period tracker screen as DalnoLorFragment gets it: DalnoLorMembersInjector hands the fragment the
 * store factory that DalnoLorFragmentSubcomponentFactory builds; a loaded cycle in, the screen's names
 * for the cycle, the cards and the taps out.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks and pages run in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class DalnoLorScreenStateTest {

    /**
     * The component, its dispatcher and the global store built on that dispatcher are shared with
     * the store factory below. The test relies on a GivenState sent to this dispatcher reaching
     * the screen's store.
     */
    private val component = testAppComponent()
    private val dispatcher = component.actionDispatcherProvider.get()
    private val global = testGlobalStore(ApplicationProvider.getApplicationContext(), dispatcher)
    private val strings = component.connectivityProvider2

    @Test
    fun `a loaded cycle shows today's phase and draws the five cards, and the taps reach the store`() = runBlocking {
        // Recording starts before the state is given, so sent also holds the GivenState and
        // anything the drawing and card taps send. That is why the end of the test checks only the
        // last three entries.
        val sent = recordActions(dispatcher)
        // Day 7 of a 5/9/1/13 cycle: the follicular phase.
        val cycle = CycleInfo(
            null, LocalDate.now().minusDays(6), false, false,
            linkedMapOf(
                MenstrualCyclePhase.MENSTRUAL to 5, MenstrualCyclePhase.FOLLICULAR to 9,
                MenstrualCyclePhase.OVULATORY to 1, MenstrualCyclePhase.LUTEAL to 13,
            ),
        )
        val fragment = DalnoLorFragment()
        DalnoLorMembersInjector().apply {
            // The global state machine is a DelegateFactory whose delegate is set at once to
            // return the shared global store. This gives the store factory a Dagger provider of
            // that one store.
            presenter = DalnoLorViewStateStoreFactory(
                DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { global }) },
                DalnoLorViewModelFactory(
                    component.actionDispatcherProvider, component.appModule3, component.profileProvider, strings,
                    PeriodInsightTextFactory(strings), ServiceFactory.createService(component.appModule3),
                    ChatServiceFactory(strings),
                ),
                component.uiEffectsProvider,
            )
        }.inject(fragment)
        // The fragment's injected viewModelFactory yields the store whose stateFlow the assertions
        // read.
        val store = fragment.viewModelFactory.get()
        // An unconfined dispatcher starts the collector in the current thread at once. The
        // stateFlow therefore has a subscriber before the state is given.
        CoroutineScope(Dispatchers.Unconfined).launch { store.stateFlow.collect {} }

        val initial = GlobalState()
        // Worked example: the cycle started six days ago, so today is day 7. With 5 menstrual days
        // the follicular phase covers days 6 to 14, which is the phase the content is expected to
        // show.
        dispatcher.dispatch(GivenState(initial.copy(
            dalnoLorState = initial.dalnoLorState.copy(
                dataState = DalnoLorState.ProfilePresent(5, 28, CycleTimeline(emptyList(), cycle, 0), null),
            ),
            consentsState = initial.consentsState.copy(
                consents = mapOf(ConsentType.CYCLE_DATA to ConsentStatus(true, null, ConsentLastAction.ACCEPTED)),
            ),
        )))
        // Runs the main looper's pending tasks so the given state reaches the store before its
        // value is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws ClassCastException if the store produced any view state other than
        // Content.
        val content = store.stateFlow.value as DalnoLorViewState.Content
        assertEquals(MenstrualCyclePhase.FOLLICULAR, content.phase)
        // The circle's current phase index must point at the same phase the screen shows.
        assertEquals(MenstrualCyclePhase.FOLLICULAR, content.cycle.phases[content.cycle.currentPhaseIndex].phase)
        assertEquals(
            listOf(
                DalnoLorDialogState.Workout::class, DalnoLorDialogState.RecommendationState::class,
                DalnoLorDialogState.Mind::class, DalnoLorDialogState.SexLifeCardUiState::class,
                DalnoLorDialogState.SexLifeCardItemState::class,
            ),
            content.items.map { it::class },
        )

        // The screen draws the cycle circle and one card per section.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Draws the already mapped content directly, so later store emissions do not change what
        // is drawn.
        activity.setContent { DalnoLorContent(content) }
        // Advances the main looper two seconds so pending composition and layout frames run before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val root = composeRoot(activity.window.decorView) as RootForTest
        // The unmerged tree is read so test tags on nodes inside merged, clickable cards are still
        // listed.
        val tags = nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        val cards = listOf("ptWorkoutCardItem", "ptNutritionCardItem", "ptMindCardItem", "ptSexLifeCardItem", "ptImmunityCardItem")
        // The failure message is the list of tags found, which shows what was drawn.
        assertTrue(tags.toString(), tags.containsAll(listOf("ptCycle") + cards))
        // A tapped card opens the first commit's body: the nutrition card's super food, the sex life card's article.
        for ((card, body) in listOf("ptNutritionCardItem" to "bestFoodDesc", "ptSexLifeCardItem" to "sexLifeRecommendedArticle")) {
            // Within the card's subtree, the first node with a click action in pre-order is
            // tapped. That is the card itself when the card is clickable.
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.getOrNull(SemanticsProperties.TestTag) == card }
                .let { nodes(it) }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // Idles again so the tap's recomposition draws the body before the tree is searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The tree is collected again after the tap, because nodes gathered before it do not
            // include the new body.
            assertTrue(body, nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { it.config.getOrNull(SemanticsProperties.TestTag) == body })
        }

        // These callbacks are called on the content object directly, not through the drawn UI.
        // Each one is expected to send one action, in call order.
        content.onScreenShown()
        content.actions.recommendationClick(DalnoLorDialogState.RecommendationClickData(RecommendationType.NUTRITION, "Salmon"))
        content.actions.phaseDescriptionClose()
        assertEquals(
            listOf(
                DalnoLorAction.ScreenViewed,
                DalnoLorAction.RecommendationTagClicked(RecommendationType.NUTRITION, "Salmon"),
                DalnoLorAction.CyclePhaseDescriptionClosed(MenstrualCyclePhase.FOLLICULAR),
            ),
            sent.takeLast(3),
        )
    }

    /**
     * Depth-first search for the first view that is a RootForTest; children that are neither a
     * root nor a ViewGroup are skipped. In a branch with no root, firstNotNullOf throws
     * NoSuchElementException, and runCatching turns it into null so the search moves to the next
     * sibling. Only at the top call does the exception reach the test.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens a semantics subtree in pre-order, each node before its children, so first {} finds
     * the outermost match.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
