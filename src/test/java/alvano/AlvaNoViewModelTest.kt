/*
 * The test builds the global store by hand and wraps the app's reducer so that one private action
 * can swap in a whole prepared state. It hands that store to the view model's factory through a
 * Dagger DelegateFactory. Control then runs in this order: the component's dispatcher carries
 * GivenState into the store, the main looper is idled, and only after that is the view model
 * created. The view model reads its first Loaded state from the prepared user and products. Its
 * purchase callback then sends actions, which are recorded from that same dispatcher. If the view
 * model is created before the state is given, it would read the store's starting state instead.
 */
package alvano

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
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
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.navigation4.PurchaseFlowAction
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import billing.store.AvailableProductsState
import billing.store.BillingConfigState
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import com.jalvivo.obvibex.domainuser.models.EltaLio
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
import fitness.FitnessLevel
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
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import profilesync.UserState
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer
import user.User2
import user.UserAccount

/**
 * The AlvaNo offer's view model as AlvaNoFragmentInjector wires it: a user with diabetes is offered the
 * diabetes plan at the store's price against the health plan's, and the purchase tap selects and buys it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlvaNoViewModelTest {

    @Test
    fun aUserWithDiabetesIsOfferedTheDiabetesPlanAndBuysIt() {
        // The application context feeds the device-backed pieces of InitialStateProvider: the
        // Bluetooth helper, the sensor service lookup and the standby bucket provider.
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        // This one dispatcher instance is given to the store below, receives GivenState, and is
        // the instance recordActions listens on later.
        val dispatcher = component.actionDispatcherProvider.get()
        // The global store with the app's reducer and starting state and no side effects (the app's own store needs
        // the device key store, which the test host lacks); GivenState sets the state under test.
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                // One GlobalReducer instance is held as a field, so every action that is not
                // GivenState goes through the same reducer.
                val app = GlobalReducer()
                // GivenState bypasses GlobalReducer and returns its carried state as the new
                // state, so after dispatching GivenState(given) the store's state is exactly
                // given. Every other action is reduced as the app would reduce it.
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
                // Both callbacks do nothing, so no state change or transition in this test sets
                // off an effect.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // The delegate Provider always returns the same store instance, so the factory and the
        // test read and write one store.
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        // The view model's factory as AlvaNoFragmentInjector builds it (over the store above).
        val factory = CompositeFactory(
            storeProvider,
            ServiceFactory(component.actionDispatcherProvider, component.connectivityProvider2),
            component.uiEffectsProvider,
        )

        // The user's EltaLio list holds only DIABETES_TYPE_2, the one diabetes-related value in
        // this user; the assertions below expect the alva_no_diabetes plan to be chosen.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), listOf(EltaLio.DIABETES_TYPE_2), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        // Each entry carries the same string in both price fields, zero for both numbers, USD and
        // the subscription type, so only the id and the price tell the three plans apart.
        fun plan(id: String, price: String) =
            SkuEntry(id, price, price, 0.0, 0.0, Currency.getInstance("USD"), SkuType.SUBSCRIPTION, null, null)
        // Only the user and billing parts are replaced; everything else keeps the values
        // InitialStateProvider gave the store. Of the three plans, health at $59.99 is expected as
        // the old price and alva_no_diabetes at $19.99 as the new one. alva_no_standard at $9.99
        // must not be picked for this user.
        val given = store.state.replayCache.first().copy(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            billingConfigState = BillingConfigState(
                availableProductsState = AvailableProductsState.AvailableProductsLoaded(
                    listOf(plan("health", "$59.99"), plan("alva_no_diabetes", "$19.99"), plan("alva_no_standard", "$9.99")),
                ),
            ),
        )
        // dispatch suspends, so it runs under runBlocking; the reducer then replaces the whole
        // state with given.
        runBlocking { dispatcher.dispatch(GivenState(given)) }
        // Idling the main looper runs any work the dispatch posted there before the view model is
        // created.
        shadowOf(Looper.getMainLooper()).idle()

        // The view model is created only after the given state is in place, so its first stateFlow
        // value is built from that state.
        val viewModel = factory.get() as AlvaNoViewModel
        // The cast throws a ClassCastException, failing the test, if the first state is not
        // Loaded.
        val viewState = viewModel.stateFlow.value as AlvaNoViewState.Loaded
        assertEquals("$59.99", viewState.oldPrice)
        assertEquals("$19.99", viewState.newPrice)
        assertEquals(false, viewState.showLoader)

        // Recording starts after GivenState was dispatched, so the list holds only what the
        // purchase tap sends.
        val sent = recordActions(dispatcher)
        runBlocking { viewState.purchaseClicked.action(PurchaseSource.TODAY) }
        // filterIsInstance keeps dispatch order, so index 0 must be the selection and index 1 the
        // buy: the plan is selected before it is bought.
        val purchase = sent.filterIsInstance<PurchaseFlowAction>()
        assertEquals("alva_no_diabetes", (purchase[0] as PurchaseFlowAction.PurchaseSelected).skuId)
        assertEquals(PurchaseFlowAction.BuyPurchase, purchase[1])
    }

    /**
     * The type is private, so only this test's reducer recognizes it; GlobalReducer never sees it.
     */
    private data class GivenState(val state: GlobalState) : ReduxAction
}
