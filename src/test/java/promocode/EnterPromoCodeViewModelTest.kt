package promocode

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
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import promo.state.PromoCodeAction
import redux.Middleware
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterPromoCodeViewModelTest {

    @Test
    fun `an entered code of five characters enables continue, which asks for its validation`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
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
        val storeProvider = DelegateFactory<GlobalStateMachine>().also { DelegateFactory.setDelegate(it, Provider { store }) }
        val factory = EnterPromoCodeViewModelFactory(
            storeProvider,
            PromoCodeValidationStoreFactory(Provider { dispatcher }, Provider { LocaleManager(context) as LocalizedStrings }),
        )
        val viewModel = factory.create(EnterPromoCodeViewModel::class.java)

        dispatcher.dispatch(PromoCodeAction.StartPromoCodeFlow(PromoCodeSource.PROFILE_SCREEN))
        dispatcher.dispatch(PromoCodeAction.PromoCodeUpdated("SPRING"))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = viewModel.viewState.value as EnterPromoCodeViewState.DetailLoadedState
        shown.onContinueClicked.action()
        collecting.cancel()

        assertEquals("SPRING", shown.promoCode)
        assertEquals(PromoCodeState.IdleEnabledState, shown.validationState)
        assertEquals(PromoCodeAction.ValidatePromoCode, sent.last())
    }
}
