/*
 * Exercises EnterPromoCodeViewModel against a real GlobalStateMachine built on GlobalReducer, with
 * no-op middleware, logging and effects. Actions dispatched on the shared ActionDispatcher
 * therefore change the state the view model maps. One test drives the state with dispatched
 * actions and checks that the typed code enables continue, which then asks for validation. The
 * other composes PromoCodeScreen in a Robolectric activity, finds the text field by its test tag
 * and types through its SetText action. Work advances only when a test idles the main looper.
 */
package promocode

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.MainLooperRecomposer
import app.locale.formatting.LocalizedStrings
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.LocaleManager
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promo.state.PromoCodeAction
import redux.Middleware
import redux.ReduxAction

// Runs in a test JVM of its own (build/device-tests.sh): its Compose text edits launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterPromoCodeViewModelTest {

    /**
     * Paired with restore after each test, so each test's Compose work is tied to the main looper
     * that the tests idle.
     */
    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The one dispatcher shared by the store, the validation store factory and the tests, so
     * actions dispatched here reach the reducer and can be collected.
     */
    private val dispatcher = ActionDispatcher()
    /**
     * Middleware installs nothing, the inclusion conditions list is empty, and the logger and
     * effect handler discard everything, so only GlobalReducer shapes the state. The Unconfined
     * scope with its own Job runs store work on the thread that dispatches.
     */
    private val globalStore = GlobalStateMachine(
        object : Middleware {},
        object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
        store.GlobalReducer(),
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
    /**
     * DelegateFactory gets the store as its delegate before create, so the view model reads this
     * globalStore. The validation store factory uses the same dispatcher and takes its strings
     * from LocaleManager.
     */
    private val viewModel = EnterPromoCodeViewModelFactory(
        DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { globalStore }) },
        PromoCodeValidationStoreFactory(Provider { dispatcher }, Provider { LocaleManager(context) as LocalizedStrings }),
    ).create(EnterPromoCodeViewModel::class.java)

    @Test
    fun `an entered code of five characters enables continue, which asks for its validation`() = runBlocking {
        // CopyOnWriteArrayList lets the collector append while the test reads the list.
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined subscribes the collector at once, before the dispatches below, and the
        // collector is cancelled once the click has been made.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        // The flow is started before a code is entered, the same order PromoCodeReducerTest uses
        // to reach a Validation state.
        dispatcher.dispatch(PromoCodeAction.StartPromoCodeFlow(PromoCodeSource.PROFILE_SCREEN))
        dispatcher.dispatch(PromoCodeAction.PromoCodeUpdated("SPRING"))
        // Lets queued main-looper work run before viewState.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = viewModel.viewState.value as EnterPromoCodeViewState.DetailLoadedState
        // Invoked before collecting stops, so the action it dispatches lands in sent.
        shown.onContinueClicked.action()
        collecting.cancel()

        assertEquals("SPRING", shown.promoCode)
        assertEquals(PromoCodeState.IdleEnabledState, shown.validationState)
        // Only the last action is checked, because the start and update actions were collected
        // into sent as well.
        assertEquals(PromoCodeAction.ValidatePromoCode, sent.last())
    }

    @Test
    fun `a code can be typed into the field while nothing has been entered yet`() {
        // Only the flow is started. With nothing entered, validation is expected to be
        // IdleDisabledState while the field itself stays enabled.
        runBlocking { dispatcher.dispatch(PromoCodeAction.StartPromoCodeFlow(PromoCodeSource.PROFILE_SCREEN)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As EnterPromoCodeFragment draws it.
        activity.setContent { PromoCodeScreen(viewModel.viewState.collectAsState()) }
        // Advances the main looper clock by one second so the first composition and its frames run
        // before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Walks the whole unmerged semantics tree under the decor view and takes the first node
        // tagged enterPromoCodeTextField. If no node has that tag, first throws
        // NoSuchElementException.
        val field = nodes(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "enterPromoCodeTextField" }

        assertEquals(PromoCodeState.IdleDisabledState, (viewModel.viewState.value as EnterPromoCodeViewState.DetailLoadedState).validationState)
        // Disabled is present only on disabled nodes, so its absence means the field accepts input
        // even though continue is not enabled.
        assertFalse(SemanticsProperties.Disabled in field.config)
        // SetText feeds the field's own text-change handling, as typing would. The action is
        // nullable in the semantics API, hence the non-null assertion.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("SPRING"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("SPRING", (viewModel.viewState.value as EnterPromoCodeViewState.DetailLoadedState).promoCode)
    }

    /**
     * Returns the view itself if it is a RootForTest, otherwise the first child subtree that
     * yields one. Children that are neither roots nor view groups are skipped. runCatching turns a
     * subtree without a root (a failing cast or firstNotNullOf) into null, so the search moves on
     * to the next child. If no child yields a root, firstNotNullOf throws NoSuchElementException.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * The unmerged tree keeps each node separate, so the tagged field is found even if its
     * semantics would merge into a parent.
     */
    private fun nodes(view: View): List<SemanticsNode> = nodes((composeRoot(view) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Depth-first pre-order: each node comes before its children. For example, a root with
     * children A and B, where A has child C, gives root, A, C, B.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
