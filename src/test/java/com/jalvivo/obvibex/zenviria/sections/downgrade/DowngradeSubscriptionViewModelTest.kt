/*
 * Checks that the downgrade view model, built by its factory over a store the test assembles,
 * offers the standard target plan at its loaded price and sends the purchase-click action for that
 * plan. The store's reducer replaces the whole state when it receives the private GivenState
 * action and passes every other action to GlobalReducer. A DelegateFactory hands this same store
 * to the factory. The steps must run in order: actions are recorded before anything is dispatched,
 * the given state is dispatched, the main looper is idled, and only then is the view model created
 * and read.
 */
package com.jalvivo.obvibex.zenviria.sections.downgrade

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.SkuEntry
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.dashboard.DowngradeSubscriptionViewModel
import app.dashboard.DowngradeSubscriptionViewState
import app.dashboard.ProviderFactory
import app.dashboard.StateHolderFactory
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.navigation4.NavigationEvent
import app.subscription.events.DowngradeSubscriptionPurchaseClicked
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import app.text2.PurchaseValidationState
import billing.store.AvailableProductsState
import billing.store.BillingConfigState
import app.chat.factory.Reducer
import purchase.flow.PurchaseFlowState
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer

/**
 * Robolectric runs this with the plain platform Application, so the app's own application class is
 * not created here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DowngradeSubscriptionViewModelTest {

    @Test
    fun downgradeOnTheLoadedOfferAsksForTheTargetPlan() = runBlocking {
        // The context only feeds the device helpers inside InitialStateProvider.
        val context: Context = ApplicationProvider.getApplicationContext()
        // The test component supplies the action dispatcher and the UI effects provider used
        // below.
        val component = testAppComponent()
        // The global store over its starting state with the app's reducer and no side effects (the app's own
        // store needs the device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                val app = GlobalReducer()
                // GivenState swaps in a complete state in one step. Every other action, including
                // the ones the view model sends, is reduced by GlobalReducer as in the app.
                override fun invoke(state: GlobalState, action: ReduxAction) = if (action is GivenState) action.state else app(state, action)
            },
            component.actionDispatcherProvider.get(),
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
                // Empty handlers, so a state change or transition starts no side effect; only the
                // reducer changes the state.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // The DelegateFactory returns this one store instance on every get, so the factory reads
        // the state the test sets.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The view model's factory as DowngradeSubscriptionMembersInjector builds it.
        val factory = StateHolderFactory(storeProvider, ProviderFactory(component.actionDispatcherProvider, 0), component.uiEffectsProvider)
        // GivenState is sent through this dispatcher, so the test depends on it being the one the
        // store listens to.
        val dispatcher = component.actionDispatcherProvider.get()
        // Recording starts before the first dispatch, so the action from the click at the end is
        // captured.
        val sent = recordActions(dispatcher)

        // The plans are loaded and the purchases validated: no current purchase, so the standard target is offered.
        val target = SkuItem.Subscription.StandardTarget.skuId
        // A single product whose two display prices are both "$4.99" and whose two amounts are
        // both 4.99 USD; its type is simply the first SkuType.
        val products = AvailableProductsState.AvailableProductsLoaded(
            listOf(SkuEntry(target, "$4.99", "$4.99", 4.99, 4.99, Currency.getInstance("USD"), SkuType.values().first(), null, null))
        )
        // The first replayed value is the store's current starting state. The copy changes only
        // the billing config and the billing state.
        val given = store.state.replayCache.first().copy(
            billingConfigState = BillingConfigState(availableProductsState = products),
            billingState = PurchaseFlowState.ValidatedState.Loaded(PurchaseState.NoPurchases, PurchaseValidationState.Valid),
        )
        // A single dispatch puts the store into the loaded-and-validated state.
        dispatcher.dispatch(GivenState(given))
        // Runs the work queued on the main looper, so the new state has reached its subscribers
        // before the view model is created.
        shadowOf(Looper.getMainLooper()).idle()

        // The view model is created after the state is set, so it starts from the loaded state.
        // The cast fails the test if the factory returns another type.
        val viewModel = factory.get() as DowngradeSubscriptionViewModel
        // The cast throws, failing the test, if the view is not yet Loaded.
        val state = viewModel.stateFlow.value as DowngradeSubscriptionViewState.Loaded
        assertEquals(target, state.skuItemId)
        // The expected "$4.99" is the product entry's display price, unchanged.
        assertEquals("$4.99", state.newPrice)
        // Runs the callback the view would run when the downgrade button is tapped.
        state.downgradeClicked.action()
        // This uses contains rather than last, so other actions may be recorded after the expected
        // one.
        assertTrue(sent.contains(DowngradeSubscriptionPurchaseClicked(target, NavigationEvent.DowngradeSubscription)))
    }

    /**
     * The type is private, so only this test's reducer handles it; as a data class it compares by
     * value.
     */
    private data class GivenState(val state: GlobalState) : ReduxAction
}
