package com.jalvivo.obvibex.zenviria.sections.purchase.trialswitch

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
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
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
 * unpaid) and the yearly pair loaded, the plan without trial is selected; buying it sends the purchase to the store,
 * and the purchase state still grants nothing; turning the trial on selects the trial plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPurchaseWithTrialViewModelTest {

    @Test
    fun buyingOnTheTrialScreenSendsThePurchaseAndLeavesAccessClosed() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val component = testAppComponent()
        val dispatcher = component.actionDispatcherProvider.get()
        val sent = recordActions(dispatcher)
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer {
                val app = GlobalReducer()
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
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        val viewModel = ServiceFactory(
            storeProvider,
            component.uiEffectsProvider,
            ViewStateMapperFactory(component.actionDispatcherProvider, component.connectivityProvider2),
            ListenerProvider(storeProvider),
        ).get() as NewPurchasesWithTrialViewModel

        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val products = AvailableProductsState.AvailableProductsLoaded(
            listOf(entry(SkuItem.Standard.Yearly.id, 59.99), entry(SkuItem.Standard.YearlyTrial.id, 59.99)),
        )
        val given = store.state.replayCache.first().copy(
            userState = UserState(userPropertiesState = LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer)),
            billingConfigState = BillingConfigState(availableProductsState = products),
        )
        dispatcher.dispatch(GivenState(given))
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.viewState.value as NewPurchaseWithTrialViewState.Loaded
        val selection = state.skuEntryProps
        assertEquals(SkuItem.Standard.Yearly, selection.skuItemWithoutTrial.skuItem)
        assertEquals(true, selection.skuItemWithoutTrial.isSelected)
        assertEquals(false, state.processPurchaseProps.isPropositionSelected)

        state.processPurchaseProps.buyClicked.action(selection.skuItemWithoutTrial.skuItem)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PurchaseFlowAction.BuyPurchase, sent.filterIsInstance<PurchaseFlowAction>().last())
        // Nothing was paid, so the purchase state grants nothing.
        assertFalse(store.state.replayCache.first().billingState.purchaseState?.hasActiveProduct() == true)

        // Turning the trial on selects the trial plan for the flow's source and reports the switch.
        state.processPurchaseProps.trialCheckChanged.action(true, NavigationEvent.QRFlow)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(
                PurchaseFlowAction.PurchaseSelected(SkuItem.Standard.YearlyTrial.id, NavigationEvent.QRFlow),
                FlowEvent.TrialCheckChanged(NavigationEvent.QRFlow, true),
            ),
            sent.takeLast(2),
        )
    }

    private fun entry(id: String, price: Double) =
        SkuEntry(id, "$$price", "$$price", price, price, Currency.getInstance("USD"), SkuType.values().first(), null, null)

    private data class GivenState(val state: GlobalState) : ReduxAction
}
