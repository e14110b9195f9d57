/*
 * Wires TelneToOfferViewModel to a real GlobalStateMachine, a UiEffectsProvider and
 * OfferViewStateMapper, all sending into one ActionDispatcher whose actions are collected. The
 * test pushes a GlobalState with two loaded products straight into OfferStateMapFlow and keeps the
 * state it emits. It then checks that the content shows the premium price and that the upgrade
 * click ends with an upgrade purchase action.
 */
package telneto.offer

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.feature.flags.FeatureGate
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction
import app.billing.SkuEntry
import app.locale.formatting.LocalizedStrings
import app.navigation4.PurchaseFlowAction
import app.system.LocaleManager
import billing.store.AvailableProductsState
import billing.store.BillingConfigState
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.SkuType
import java.util.Currency
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import redux.UiEffectsProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelneToOfferViewModelTest {

    @Test
    fun `upgrade on the loaded premium pack offer asks for the upgrade purchase`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // The collector subscribes before anything is built, so every action the store, effects
        // provider or mapper sends is recorded.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // A real store whose middleware, effect handler and logger do nothing and whose initial
        // state comes from device helpers; its scope has its own Job.
        val store = GlobalStateMachine(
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
        val viewModel = TelneToOfferViewModel(
            store,
            UiEffectsProvider(dispatcher, CoroutineScope(Dispatchers.Unconfined)),
            OfferViewStateMapper(LocaleManager(context) as LocalizedStrings, dispatcher),
        )
        // Only the id and the displayed price vary; both price strings, both amounts, the
        // currency, the type and the two trailing values are the same for every entry.
        fun entry(id: String, price: String) =
            SkuEntry(id, price, price, 9.99, 9.99, Currency.getInstance("USD"), SkuType.values().first(), null, null)
        // One monthly premium subscription and one one-time band purchase, priced differently so
        // the shown price tells which entry was picked.
        val products = AvailableProductsState.AvailableProductsLoaded(
            listOf(entry(SkuItem.UpsellSku.PremiumMain8999MonthlySku.id, "$89.99"), entry(SkuItem.OneTimeSku.BandSku.id, "$99.99"))
        )
        var shown: TelneToOfferState? = null
        // The FlowCollector stores each state the map flow emits in shown, so once emit returns,
        // shown holds the mapped offer state.
        OfferStateMapFlow(FlowCollector { shown = it }, viewModel)
            .emit(GlobalState(billingConfigState = BillingConfigState(availableProductsState = products)))
        // The cast expects loaded products to give the content state and throws otherwise.
        val content = shown as TelneToOfferState.OfferStateContent
        content.telneToUpdateProps.upgradeClicked.action()
        // Lets any work queued on the main looper run, so the purchase action is sent before
        // collection stops.
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()

        // The price 89.99 belongs to the premium monthly entry, not to the 99.99 band entry.
        assertEquals("$89.99", content.skuEntryProps.subscriptionPrice)
        // Only the last action is compared, since the store and mapper may send others first.
        assertEquals(PurchaseFlowAction.UpgradePurchase, sent.last())
    }
}
