/*
 * Checks that, on a device without network, a loaded half-price promo offer shows a "50%" discount
 * with its new and old prices, and that tapping purchase ends in Dismissed rather than a purchase.
 * The store is assembled as in the other purchase tests but has no shortcut action. The offer
 * state is reached by dispatching the promo flow's own actions through GlobalReducer. The offline
 * ConnectivityMonitor goes into the repository factory, which the navigator factory uses to build
 * the view model. The view model is created before recording starts, so any action it sends while
 * being built is not in the list.
 */
package com.jalvivo.obvibex.zenviria.sections.promocode.offer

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
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.injection.recordActions
import app.injection.testAppComponent
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import app.chat.factory.Reducer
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
import app.connectivity.contract.ConnectivityMonitor
import com.jalvivo.obvibex.domainpurchasesmodel.models.promocode.PromoCodeType
import com.jalvivo.obvibex.reduxcore.promocode.PromoCodeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import promo.domain.PromoCode
import promo.state.PromoCodeAction
import promocode.purchase.OfferName
import promocode.purchase.OfferPrice
import promocode.purchase.PromoCodeNavigatorFactory
import promocode.purchase.PromoCodeRepositoryFactory
import promocode.purchase.PromoCodeViewState
import redux.ReduxAction
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromoCodePurchaseViewModelTest {

    /**
     * Robolectric's plain Application is enough because every dependency is built by hand from the
     * test component.
     */
    @Test
    fun aDiscountOfferTappedWithoutNetworkIsDismissedInsteadOfBought() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        // The global store over its starting state with the app's reducer and no side effects (the app's own
        // store needs the device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                val app = GlobalReducer()
                // Plain delegation: state changes only through the app's own actions.
                override fun invoke(state: GlobalState, action: ReduxAction) = app(state, action)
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
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // The navigator factory receives this store through the DelegateFactory, one instance on
        // every get.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The view model's factory as PromoCodePurchaseMembersInjector builds it, on a device without network.
        val offline = object : ConnectivityMonitor {
            override val isNetworkAvailable = false
            override val isConnectedFlow: Flow<Boolean> = flowOf(false)
        }
        // The offline monitor reaches the view model only through the repository factory given
        // here.
        val navigator = PromoCodeNavigatorFactory(
            storeProvider,
            component.uiEffectsProvider,
            PromoCodeRepositoryFactory(component.actionDispatcherProvider, { offline }, component.connectivityProvider2),
        )
        val dispatcher = component.actionDispatcherProvider.get()
        // Created before any promo action, so the view model observes the flow from its start.
        val viewModel = navigator.get()
        // Only actions dispatched from here on are recorded, starting with StartPromoCodeFlow.
        val sent = recordActions(dispatcher)

        // A half-price code is entered from the profile and its offer loads.
        fun entry(id: String, price: String, value: Double) =
            SkuEntry(id, price, price, value, value, Currency.getInstance("USD"), SkuType.values().first(), null, null)
        // Opens the promo flow with the profile screen as its source, before the offer arrives.
        dispatcher.dispatch(PromoCodeAction.StartPromoCodeFlow(PromoCodeSource.PROFILE_SCREEN))
        // Code "HALF" of DISCOUNT type pairs "standard" with "standard_promo". The entries price
        // these at $40.00 and $20.00.
        dispatcher.dispatch(
            PromoCodeAction.OfferLoaded(
                PromoCode("HALF", "standard" to "standard_promo", PromoCodeType.DISCOUNT),
                listOf(entry("standard", "$40.00", 40.0), entry("standard_promo", "$20.00", 20.0)),
            )
        )
        // Lets the queued main-looper work finish so the view state reflects both actions.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test unless the view state is Loaded.
        val props = (viewModel.viewState.value as PromoCodeViewState.Loaded).props
        // The expected "50%" matches the promo entry's 20.0 set against the standard entry's 40.0,
        // which is half.
        assertEquals(OfferName.Discount("50%"), props.offerName)
        // The new price is the display string of the pair's second sku, "standard_promo".
        assertEquals("$20.00", (props.offerInfo as OfferPrice.Discount).priceNew)
        // The old price is the display string of the pair's first sku, "standard".
        assertEquals("$40.00", (props.offerInfo as OfferPrice.Discount).priceOld)
        props.purchaseClickAction.action()
        // filterIsInstance ignores actions of other types. The last promo action must be
        // Dismissed, which means that without network the tap closed the flow.
        assertEquals(PromoCodeAction.Dismissed, sent.filterIsInstance<PromoCodeAction>().last())
    }
}
