/*
 * Tests that the upsell screen's view model turns the billing products in the global store into
 * its view state, and that its actions reach the dispatcher. wired() builds a GlobalStateMachine
 * with the app's GlobalReducer, a dispatcher taken from the test component, and no-op middleware,
 * logging and effects, then hands it to UpsellNavigator through a provider. Each test first starts
 * recording the dispatched actions. It then seeds the store by dispatching GivenState and idles
 * the main looper before reading the navigator's stateFlow. Last, it fires a view-state action and
 * checks the recorded actions.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.upsell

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
import app.navigation4.PurchaseFlowAction
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.navigation4.NavigationEvent
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import billing.store.AvailableProductsState
import billing.store.BillingConfigState
import app.chat.factory.Reducer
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import app.upsell2.UpsellNavigator
import app.upsell2.UpsellPresenterFactory
import app.upsell2.UpsellViewState
import upsell.offers.OffersFactory
import com.jalvivo.obvibex.domain.core.utils.locale.CurrencyFormatter
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveProduct
import org.junit.Assert.assertFalse
import redux.ReduxAction
import app.injection.AppComponent
import app.purchaseflow.getFlowForSource
import app.upsell.UpsellAction
import com.jalvivo.obvibex.common.sources.PurchaseSource
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpsellSubscriptionViewModelTest {

    /**
     * With all three add-ons priced, the view state lists them in the given order and selects the
     * first. A purchase click sends PurchaseSelected and then BuyPurchase, while the billing state
     * still shows no active product.
     */
    @Test
    fun buyingAnUpsellPlanSendsItToTheStoreAndLeavesAccessClosed() = runBlocking {
        // Each test gets its own component, store and navigator, so no state carries over from the
        // other test.
        val (component, store, navigator) = wired()
        val dispatcher = component.actionDispatcherProvider.get()
        // sent is read after each step, and the checks filter it by action type.
        val sent = recordActions(dispatcher)

        // No purchase (the billing stand-in answers unpaid): the monthly plan's three add-ons are offered.
        val products = AvailableProductsState.AvailableProductsLoaded(
            listOf(
                entry(SkuItem.Upsell.MealPlanTonedPartsStandard.skuId, 19.99),
                entry(SkuItem.Upsell.MealPlanStandard.skuId, 9.99),
                entry(SkuItem.Upsell.TonedPartsStandard.skuId, 9.99),
            )
        )
        // replayCache.first() is the store's current state; copy swaps only billingConfigState and
        // keeps every other part of the starting state.
        val given = store.state.replayCache.first().copy(billingConfigState = BillingConfigState(availableProductsState = products))
        dispatcher.dispatch(GivenState(given))
        // Work posted to the main looper runs only when it is idled, so without this the view
        // state could still show the state from before GivenState.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast throws ClassCastException if the loaded products did not produce a Loaded
        // state, which fails the test there.
        val state = navigator.get().stateFlow.value as UpsellViewState.Loaded
        assertEquals(
            listOf(SkuItem.Upsell.MealPlanTonedPartsStandard.skuId, SkuItem.Upsell.MealPlanStandard.skuId, SkuItem.Upsell.TonedPartsStandard.skuId),
            state.items.map { it.id },
        )
        assertEquals(state.items.first().id, state.initiallySelectedItemId)
        // The click is given a pair of the navigation event and the selected id, which becomes
        // PurchaseSelected's two arguments in the assertion below.
        state.purchaseClicked.action(NavigationEvent.QRFlow to state.initiallySelectedItemId)
        shadowOf(Looper.getMainLooper()).idle()
        // takeLast(2) ignores earlier PurchaseFlowActions, but the last two must be exactly these,
        // in this order.
        assertEquals(
            listOf(PurchaseFlowAction.PurchaseSelected(state.initiallySelectedItemId, NavigationEvent.QRFlow), PurchaseFlowAction.BuyPurchase),
            sent.filterIsInstance<PurchaseFlowAction>().takeLast(2),
        )
        // Nothing was paid, so the purchase state grants nothing.
        assertFalse(store.state.replayCache.first().billingState.purchaseState?.hasActiveProduct() == true)
    }

    /** The global store and the upsell view model's factory as UpsellSubscriptionFragmentMembersInjector builds it. */
    private fun wired(): Triple<AppComponent, GlobalStateMachine, UpsellNavigator> {
        // The Robolectric application context feeds the device helpers that InitialStateProvider
        // reads for the starting state.
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        // The global store over its starting state with the app's reducer and no side effects (the app's own
        // store needs the device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                // One GlobalReducer is made when the reducer object is built and is reused for
                // every action.
                val app = GlobalReducer()
                // GivenState replaces the whole state, so a test can seed any state; every other
                // action runs through the app's own reducer.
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
                // State changes trigger nothing here, so only the reducer moves the state.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // UpsellNavigator takes a provider rather than the store; the DelegateFactory is pointed
        // at a provider that always returns this one store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The view model's factory as UpsellSubscriptionFragmentMembersInjector builds it.
        val navigator = UpsellNavigator(
            storeProvider,
            UpsellPresenterFactory(
                component.actionDispatcherProvider,
                OffersFactory({ CurrencyFormatter(component.localeInfoProvider.get()) }, component.connectivityProvider2),
                component.connectivityProvider2,
            ),
            component.uiEffectsProvider,
        )
        // The component is returned too, so tests can use the same dispatcher the store and the
        // presenter factory were wired with.
        return Triple(component, store, navigator)
    }

    /**
     * Builds a product entry whose two price texts are a dollar sign before the number: 19.99
     * gives "$19.99". Both numeric prices are the same value, in USD, with the first SkuType and
     * two null fields.
     */
    private fun entry(id: String, price: Double) =
        SkuEntry(id, "$$price", "$$price", price, price, Currency.getInstance("USD"), SkuType.values().first(), null, null)

    /**
     * With only one of the three add-ons loaded, the view state is Error, and its close action
     * sends CloseUpsell for the given source's flow.
     */
    @Test
    fun offersMissingFromTheStoreShowTheErrorStateWhoseCloseClosesTheUpsell() = runBlocking {
        val (component, store, navigator) = wired()
        val dispatcher = component.actionDispatcherProvider.get()
        val sent = recordActions(dispatcher)

        // Only one of the monthly plan's three add-ons loaded: the offers cannot be built.
        val products = AvailableProductsState.AvailableProductsLoaded(listOf(entry(SkuItem.Upsell.MealPlanStandard.skuId, 9.99)))
        // The seeded state differs from the first test only in the product list: MealPlanStandard
        // alone.
        dispatcher.dispatch(GivenState(store.state.replayCache.first().copy(billingConfigState = BillingConfigState(availableProductsState = products))))
        shadowOf(Looper.getMainLooper()).idle()

        // If the missing offers did not give an Error state, the cast throws here.
        val state = navigator.get().stateFlow.value as UpsellViewState.Error
        state.close.action(PurchaseSource.TODAY_UPSELL)
        // CloseUpsell carries the flow that getFlowForSource picks for TODAY_UPSELL, and it must
        // be the last UpsellAction recorded.
        assertEquals(
            UpsellAction.CloseUpsell(PurchaseSource.TODAY_UPSELL.getFlowForSource()),
            sent.filterIsInstance<UpsellAction>().last(),
        )
    }

    private data class GivenState(val state: GlobalState) : ReduxAction
}
