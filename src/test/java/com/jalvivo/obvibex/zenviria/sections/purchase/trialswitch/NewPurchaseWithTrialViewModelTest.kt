/*
 * Drives the trial purchase view model both directly and through its Compose screen, rendered in a
 * Robolectric ComponentActivity at a fixed 411×891 dp size. Recording starts before the store is
 * built, so it covers every action from store creation onward, and that one dispatcher is also
 * handed to the store. After the given state is dispatched, the test reads the view state, sets
 * the Screen content, and finds composables by walking the semantics tree. composeRoot locates the
 * Compose root inside the decor view, and nodes flattens the tree depth-first. Clicks call each
 * node's OnClick semantics action directly, and the main looper is advanced by fixed time or by
 * single tasks before each check.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.billing.SkuEntry
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.Reducer
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.listeners.ListenerProvider
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.navigation4.NavigationEvent
import app.navigation4.PurchaseFlowAction
import app.paywall.flow.FlowEvent
import app.purchase.trial.NewPurchaseWithTrialViewState
import app.purchase.trial.NewPurchasesWithTrialViewModel
import app.purchase.trial.ServiceFactory
import app.purchase.trial.ViewStateMapperFactory
import app.purchases.trial.Screen
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import billing.store.AvailableProductsState
import billing.store.BillingConfigState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveProduct
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.time.Duration
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import fitness.FitnessLevel
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer
import user.User2
import user.UserAccount

/**
 * The trial purchase screen's view model as NewPurchaseWithTrialFragmentInjector builds it (ServiceFactory over the
 * store, the UI effects, ViewStateMapperFactory and ListenerProvider): with nothing paid (the billing stand-in answers
 * unpaid) and the yearly pair loaded, the plan without trial is selected; the first commit's trial screen draws the
 * trial map, its trial switch selects the trial plan, and its continue button sends the purchase to the store while
 * the purchase state still grants nothing.
 */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose clicks launch in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class NewPurchaseWithTrialViewModelTest {

    /**
     * The whole test runs inside runBlocking, while its Compose work runs on the Robolectric main
     * looper that the test drives.
     */
    @Test
    fun buyingOnTheTrialScreenSendsThePurchaseAndLeavesAccessClosed() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        // This single dispatcher is recorded, given to the store, and used for GivenState.
        val dispatcher = component.actionDispatcherProvider.get()
        // Recording starts before the store and the view model exist, so actions sent while they
        // are built are captured too.
        val sent = recordActions(dispatcher)
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                val app = GlobalReducer()
                // GivenState replaces the state outright; every other action goes through
                // GlobalReducer.
                override fun invoke(state: GlobalState, action: ReduxAction) = if (action is GivenState) action.state else app(state, action)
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
                // No state-change effects.
                override suspend fun onStateChanged(state: GlobalState) {}
                // No transition effects, so BuyPurchase alone cannot change the billing state
                // here.
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // ServiceFactory and ListenerProvider are both given this provider, so they share the one
        // store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The cast fails the test if ServiceFactory returns another view model type.
        val viewModel = ServiceFactory(
            storeProvider,
            component.uiEffectsProvider,
            ViewStateMapperFactory(component.actionDispatcherProvider, component.connectivityProvider2),
            ListenerProvider(storeProvider),
        ).get() as NewPurchasesWithTrialViewModel

        // Built positionally with an anonymous account, then placed in the state as loaded and
        // synced.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Both yearly plans cost 59.99, so entry() labels each "$59.99".
        val products = AvailableProductsState.AvailableProductsLoaded(
            listOf(entry(SkuItem.Standard.Yearly.id, 59.99), entry(SkuItem.Standard.YearlyTrial.id, 59.99)),
        )
        // Only the user state and the billing config differ from the starting state.
        val given = store.state.replayCache.first().copy(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            billingConfigState = BillingConfigState(availableProductsState = products),
        )
        // Moves the store to the loaded state in one step.
        dispatcher.dispatch(GivenState(given))
        // Runs the pending main-looper work so the view model's state reflects the given state.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test unless the state is Loaded.
        val state = viewModel.viewState.value as NewPurchaseWithTrialViewState.Loaded
        val selection = state.skuEntryProps
        assertEquals(SkuItem.Standard.Yearly, selection.skuItemWithoutTrial.skuItem)
        // Before any tap, the plan without a trial is the selected one.
        assertEquals(true, selection.skuItemWithoutTrial.isSelected)
        assertEquals(false, state.processPurchaseProps.isPropositionSelected)

        // The first commit's trial screen draws the loaded state.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Screen receives the view state collected as Compose state, an empty mutable state, and
        // QRFlow as the flow source.
        activity.setContent { Screen(viewModel.viewState.collectAsState(), mutableStateOf(null), NavigationEvent.QRFlow) }
        // Advances the paused looper by two seconds so composition, layout and any timed work
        // settle before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The unmerged tree keeps every node's own tag and text separate, so the lookups below can
        // match single nodes.
        val nodes = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Each lookup takes the first node in depth-first order with that test tag; text() joins
        // the node's text list.
        assertEquals("How your free trial works", nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "trialQuestion" }.text())
        assertEquals("Today", nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "trialMapTodayTitle" }.text())
        assertEquals("Day 5", nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "trialMapDayXTitle" }.text())
        // Its top app bar's close icon (the compiled CloseButtonContent's ic_close with a11y_close).
        val close = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "appBarNavigationButton" }
        // Walks the close button's subtree and takes the first content description found, expected
        // to be the single entry "Close".
        assertEquals(listOf("Close"), nodes(close).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ContentDescription) })
        // Its trial switch selects the trial plan for the flow's source and reports the switch.
        nodes.first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the switch click's queued work 100 ms of looper time before the actions are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // takeLast(2) over all recorded actions means nothing else was sent after the switch's two
        // actions.
        assertEquals(
            listOf(
                PurchaseFlowAction.PurchaseSelected(SkuItem.Standard.YearlyTrial.id, NavigationEvent.QRFlow),
                FlowEvent.TrialCheckChanged(NavigationEvent.QRFlow, true),
            ),
            sent.takeLast(2),
        )

        // Its continue button sends the purchase to the store (the loader then animates without end, so the looper
        // is stepped task by task rather than idled).
        nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { it.text() == "Continue" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs at most five single tasks and stops once BuyPurchase is recorded. If it never
        // appears, the next assertion fails.
        repeat(5) { if (PurchaseFlowAction.BuyPurchase !in sent) shadowOf(Looper.getMainLooper()).runOneTask() }
        // The last purchase-flow action must be the buy.
        assertEquals(PurchaseFlowAction.BuyPurchase, sent.filterIsInstance<PurchaseFlowAction>().last())
        // Nothing was paid, so the purchase state grants nothing.
        assertFalse(store.state.replayCache.first().billingState.purchaseState?.hasActiveProduct() == true)
    }

    /**
     * The string template "$$price" puts a literal dollar sign before the number; for example,
     * 59.99 becomes "$59.99" for both display prices.
     */
    private fun entry(id: String, price: Double) =
        SkuEntry(id, "$$price", "$$price", price, price, Currency.getInstance("USD"), SkuType.values().first(), null, null)

    /**
     * Joins the node's text list with ", ". Returns null when the node has no Text property.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /**
     * Lists the node first, then each child's subtree in order, so first { } finds the topmost
     * match.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Depth-first search of the view tree for the Compose root. A leaf child that is not a root
     * gives null. runCatching turns a branch with no root, where firstNotNullOf throws, into null
     * so the search goes on to the next sibling. At the top level, a tree with no root throws
     * NoSuchElementException.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Private to this test, so only its reducer handles it; equality is by value.
     */
    private data class GivenState(val state: GlobalState) : ReduxAction
}
