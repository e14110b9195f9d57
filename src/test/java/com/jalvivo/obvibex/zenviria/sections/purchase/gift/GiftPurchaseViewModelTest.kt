/*
 * Checks that the gift purchase screen, with a synced user profile and the standard full-price and
 * gift plans loaded, shows the full price as old and the gift price as new, and that claiming it
 * selects the gift plan and then buys it. The store is assembled by hand: the reducer accepts a
 * whole replacement state through the private GivenState action and sends every other action to
 * GlobalReducer. The DelegateFactory gives the navigator factory that same store. The test records
 * actions first, dispatches the given state, idles the main looper, and only then builds the view
 * model and reads its state.
 */
package com.jalvivo.obvibex.zenviria.sections.purchase.gift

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
import app.promo.offer.GiftPurchaseMapperFactory
import app.promo.offer.GiftPurchaseNavigator
import app.promo.offer.GiftPurchaseViewState
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import user.User2
import user.UserAccount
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
import redux.ReduxAction
import store.GlobalReducer

/**
 * The plain platform Application is used; nothing here depends on the app's application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftPurchaseViewModelTest {

    /**
     * runBlocking keeps the test on its own thread; the store's Unconfined scope runs its work
     * where it is resumed.
     */
    @Test
    fun claimingTheLoadedGiftBuysTheGiftPlan() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Provides the dispatcher, the connectivity provider and the UI effects provider that the
        // factories below are built from.
        val component = testAppComponent()
        // The global store over its starting state with the app's reducer and no side effects (the app's own
        // store needs the device key store, which the test host lacks).
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                val app = GlobalReducer()
                // Lets the test set the user and billing config together in one dispatch. Every
                // other action is reduced as in the app.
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
                // No effects run on a state change.
                override suspend fun onStateChanged(state: GlobalState) {}
                // No effects run on a transition either, so the reducer is the only thing that
                // moves the state.
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // Each get returns this one store, so the navigator reads the state the test gives.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The view model's factory as GiftPurchaseFragmentInjector builds it.
        val navigator = GiftPurchaseNavigator(
            storeProvider,
            GiftPurchaseMapperFactory(component.actionDispatcherProvider, component.connectivityProvider2),
            component.uiEffectsProvider,
        )
        val dispatcher = component.actionDispatcherProvider.get()
        // Recorded before GivenState, so the list also holds that action and the two purchase
        // actions after it.
        val sent = recordActions(dispatcher)

        // A user without limited mobility or prosthetics, and the standard full-price and gift plans loaded.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Uses the same string for both display prices and the same value for both amounts, with
        // USD and the first SkuType.
        fun entry(id: String, price: String, value: Double) =
            SkuEntry(id, price, price, value, value, Currency.getInstance("USD"), SkuType.values().first(), null, null)
        // The gift sku's id; the assertion at the end expects this id in the selection.
        val gift = SkuItem.Gift.StandardGift.id
        // Two entries: the full price at "$59.99" and the gift at "$29.99".
        val products = AvailableProductsState.AvailableProductsLoaded(
            listOf(entry(SkuItem.Subscription.StandardFullPrice.id, "$59.99", 59.99), entry(gift, "$29.99", 29.99))
        )
        // Starts from the store's current state and replaces only the user state and the billing
        // config.
        val given = store.state.replayCache.first().copy(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            billingConfigState = BillingConfigState(availableProductsState = products),
        )
        // A single dispatch moves the store straight to the loaded profile and products.
        dispatcher.dispatch(GivenState(given))
        // Runs the main-looper work so the new state has reached the store's flow before the view
        // model reads it.
        shadowOf(Looper.getMainLooper()).idle()

        // The view model is created only now, after the state is set. The cast fails the test if
        // the state is not GiftPurchaseLoaded.
        val state = navigator.get().stateFlow.value as GiftPurchaseViewState.GiftPurchaseLoaded
        // The old price is the StandardFullPrice entry's display string, "$59.99".
        assertEquals("$59.99", state.subscriptionOldPrice)
        // The new price is the gift entry's display string, "$29.99".
        assertEquals("$29.99", state.subscriptionNewPrice)
        // The click callback takes the flow's source; QRFlow is passed here and expected back in
        // the selection.
        state.purchaseClicked.action(NavigationEvent.QRFlow)
        // takeLast(2) over the purchase-flow actions checks the order: the selection is made
        // before BuyPurchase, and nothing of that type comes after BuyPurchase.
        assertEquals(
            listOf(PurchaseFlowAction.PurchaseSelected(gift, NavigationEvent.QRFlow), PurchaseFlowAction.BuyPurchase),
            sent.filterIsInstance<PurchaseFlowAction>().takeLast(2),
        )
    }

    /**
     * Private to this test, so only its reducer handles it; equality is by value.
     */
    private data class GivenState(val state: GlobalState) : ReduxAction
}
