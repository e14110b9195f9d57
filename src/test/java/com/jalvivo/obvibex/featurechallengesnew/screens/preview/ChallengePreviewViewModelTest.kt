/*
 * Builds the challenge preview's view model over a standalone GlobalStateMachine, loads one
 * challenge into it, and checks three things. These are the previewed state, how ChallengePreview
 * draws a priced copy of that state, and what confirming the start sends. Data moves from the
 * dispatched load actions through GlobalReducer into the store, and then through
 * ChallengePreviewMapper into a ChallengePreviewViewState.Loaded read from the factory's
 * stateFlow. The drawing check renders the composable in a Robolectric activity and walks its
 * semantics tree with composeRoot and nodes. The mapper and the recorder share the component's
 * dispatcher, so the confirm action reaches the recorded list.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.preview

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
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
import app.challenges.ui.ChallengePreview
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.Reducer
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.Coach
import challenge.ParticipantsStatistics
import challenge.preview.ChallengePreviewMapper
import challenge.preview.ChallengePreviewViewState
import challenge.preview.ChallengePurchaseState
import challenge.preview.PreviewProviders
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource
import com.jalvivo.obvibex.domainchallengesmodel.Complexity
import com.jalvivo.obvibex.domainchallengesmodel.RelevanceStatus
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer

/**
 * The challenge preview's view model as ChallengePreviewMembersInjector wires it: a loaded challenge is previewed (its
 * main action waits for the products), and confirming its start in the confirmation sheet starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengePreviewViewModelTest {

    @Test
    fun confirmingTheStartOfAPreviewedChallengeStartsIt() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        // The global store with the app's reducer and starting state and no side effects (the app's own store needs the
        // device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                // The app's GlobalReducer does all of the reducing; this object only adapts it to
                // the Reducer interface.
                val app = GlobalReducer()
                override fun invoke(state: GlobalState, action: ReduxAction) = app(state, action)
            },
            dispatcher,
            CoroutineScope(Job() + Dispatchers.Unconfined),
            InitialStateProvider(
                NoOpCallbacks(),
                object : FeatureGate { override val isPreview = false; override fun isActive() = false },
                BluetoothHelper(context),
                SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
                ClockImpl(NullableTimestamp()),
                AppStandbyBucketProvider(context),
                object : LabelProvider { override val label = "" },
            ),
            NoOpCallbacks(),
            { false },
            object : StoreLogger { override fun logMessage(message: () -> String) {}; override fun logError(throwable: Throwable) {} },
            object : EffectHandler<GlobalState, ReduxAction> {
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // A DelegateFactory that always yields this store, so PreviewProviders reads its state
        // from the test's store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // As ChallengePreviewMembersInjector builds the fragment's view-model factory.
        val factory = ChallengePreviewFactory(
            PreviewProviders(storeProvider, ChallengePreviewMapper(component.actionDispatcherProvider), component.uiEffectDispatcherProvider),
        )
        // Its ChallengeId(7) must match the 7 passed to factory.create below, or the preview has
        // no challenge to show.
        val challenge = ChallengeContent(
            ChallengeId(7), "Plank", ChallengeGender.FEMALE, "https://example.org/plank.png", "", "plank", "", "#000000", "",
            21, Complexity.EASY, RelevanceStatus.ACTIVE, Coach(1, "Ann", "Coach", ""), ArrayList(), ArrayList(), ArrayList(),
            ParticipantsStatistics(1, 40, emptyList()), ArrayList(), ArrayList(), 0, true, ArrayList(),
        )
        // Recording starts before the load actions, so sent holds everything from here on, and
        // sent.last() at the end is the confirm action.
        val sent = recordActions(dispatcher)
        store.state // the store takes actions from its state's first reading on

        dispatcher.dispatch(ChallengeAction.ChallengesLoad.Loaded(listOf(challenge)))
        dispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoaded(emptyList()))
        // Drains work queued on the main looper before the preview state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the current state once for challenge 7 opened from the INFO source; the cast fails
        // if the mapper has not produced Loaded.
        val loaded = factory.create(7, ChallengePreviewSource.INFO).stateFlow.value as ChallengePreviewViewState.Loaded

        assertEquals("Plank", loaded.challenge.name)
        // The test supplies no price, so the main action is still the Loader at this point.
        assertEquals(ChallengePurchaseState.Loader, loaded.previewMainActionState)
        // Once the price is known, the preview's main action (ChallengePreviewAction) offers to join at that price.
        val priced = loaded.copy(previewMainActionState = ChallengePurchaseState.NotPurchasedChallenge("4.99 EUR", ActionFlow {}))
        // A real activity gives setContent a window to draw into. The priced copy, not the store's
        // state, is what gets drawn.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChallengePreview(priced, imageTranslationProvider = { 0f }, onMainActionPositioned = {}, isLoading = false) }
        // Advances the main looper by a second, so composition and layout run before the semantics
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Finds the Compose root inside the decor view, then flattens the whole unmerged semantics
        // tree, so every node is checked on its own rather than merged into its parent.
        val drawn = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(drawn.any { it.config.getOrNull(SemanticsProperties.TestTag) == "challengePreviewActionButton" })
        // Gathers every Text value from all nodes; the list itself is the failure message, so a
        // miss shows what was drawn.
        val texts = drawn.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Join challenge", "4.99 EUR")))
        // The start confirmation sheet's "Start now" runs the props' confirm action.
        loaded.challengeStartConfirmationProps.confirmClicked.action()
        // Only the last recorded action is checked, so StartChallengeConfirmed must be the final
        // one sent. Its call source is DETAILS even though the preview was opened with INFO.
        assertEquals(
            ChallengeAction.StartChallengeConfirmed(challengeContent = challenge, callSource = ChallengeCallSource.DETAILS),
            sent.last(),
        )
    }

    /**
     * Depth-first search for the first view that is a RootForTest. Each child that is a root or a
     * ViewGroup is searched in turn. A branch that yields nothing throws, and runCatching turns
     * that into null. firstNotNullOf then throws if no child yields a root, and a leaf view fails
     * the ViewGroup cast.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order list of a node and all of its descendants, with the node itself first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
