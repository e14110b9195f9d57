/*
 * Checks that the waist step's continue action dispatches the step increase to hips. A
 * GlobalStateMachine is assembled with no middleware, no inclusion conditions and the real
 * GlobalReducer. Its initial state is built from Android helpers over the Robolectric context, and
 * its logger and effect handler do nothing. Every action through the ActionDispatcher is collected
 * on Dispatchers.Unconfined. The main looper is idled after the view model is built and after the
 * adapter call, so posted work runs before the last action is checked.
 */
package measurements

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
import app.effects.TelneToAction
import app.feature.flags.FeatureGate
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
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
import waist.WaistPresenterModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaistViewModelTest {

    @Test
    fun `continue on the waist step moves the measurements on to the hips`() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined starts collecting on this thread at once, so the subscription exists before
        // the store or view model dispatch. toList returns only when the flow completes, so this
        // job is cancelled further down.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // Arguments are positional. The store's scope also runs Unconfined under its own Job, so
        // its coroutines run on the calling thread until they first suspend.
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
                // Both callbacks are empty, so state changes and transitions trigger no effects
                // here.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // The view model gets the same dispatcher, so whatever it sends reaches the collector.
        val viewModel = WaistViewModel(store, WaistPresenterFactory(WaistPresenterModule()).get(), dispatcher)
        // Runs work the view model posted to the main looper while starting.
        shadowOf(Looper.getMainLooper()).idle()

        // Invoking the adapter with the pager's current page index is how the test presses
        // continue on the waist page.
        WaistIntValueAdapter(viewModel)(viewModel.viewState.value.pagerState.pageIndex)
        // Idling again lets the dispatches caused by the adapter reach the collector.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelled only after that idle, once the adapter's actions are in sent.
        collecting.cancel()

        // Only the last action is compared, so actions dispatched earlier, while building the
        // store or view model, do not affect the result.
        assertEquals(TelneToAction.IncreaseMeasurementStep(UpdateMeasurementsStep.HIPS), sent.last())
    }
}
