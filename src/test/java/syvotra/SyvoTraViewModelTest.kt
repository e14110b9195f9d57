/*
 * Runs SyvoTraViewModel over a real GlobalStateMachine built from the store's GlobalReducer and
 * the test's ActionDispatcher; every other store dependency is a no-op or a stub. Each test lets
 * the main looper run, reads the Loaded content from the view state and calls its add callback. It
 * then expects the last two dispatched actions to be the measurement value followed by the step
 * increase to the chest. The second test first dispatches an imperial ready action, so the weight
 * that is shown and saved is in pounds.
 */
package syvotra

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
import app.locale.formatting.LocalizedStrings
import app.measurement.ui.ContentState
import app.system.LocaleManager
import kotlinx.coroutines.runBlocking

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyvoTraViewModelTest {

    @Test
    fun `a weight entered on the weight step is stored and the measurements move on to the chest`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // The unconfined collector subscribes before the view model is built, so actions sent
        // during setup are recorded too.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val viewModel = viewModel(context, dispatcher)
        // Runs whatever is queued on the main looper before the view state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = viewModel.viewState.value.contentProps as ContentState.Loaded
        // A value of 70 in the step's own unit is expected to come back as
        // MeasurementValueUpdated(70.0), followed by the move to CHEST.
        loaded.onAddClicked.action(70f, loaded.weightUnit)
        shadowOf(Looper.getMainLooper()).idle()
        // Collection is stopped before comparing, so the list no longer changes.
        collecting.cancel()

        // Only the last two actions are compared, so whatever was sent earlier, during setup or
        // loading, does not matter.
        assertEquals(
            listOf(TelneToAction.MeasurementValueUpdated(70.0), TelneToAction.IncreaseMeasurementStep(UpdateMeasurementsStep.CHEST)),
            sent.takeLast(2),
        )
    }

    @Test
    fun `an imperial weight is shown and saved in the pounds it came in`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val viewModel = viewModel(context, dispatcher)
        // 68.04 kg arrives as 150.0 lb
        dispatcher.dispatch(TelneToAction.UserMeasurementsComposedAndReady(true, 68.04, 80.0, 95.0, 100.0))
        shadowOf(Looper.getMainLooper()).idle()

        val loaded = viewModel.viewState.value.contentProps as ContentState.Loaded
        // The loaded props expose the weight in pounds, and that value is passed back unchanged
        // with its unit below, so the saved value is 150.0 rather than the kilogram figure.
        assertEquals(150f, loaded.weightLb)
        loaded.onAddClicked.action(loaded.weightLb, loaded.weightUnit)
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()

        assertEquals(
            listOf(TelneToAction.MeasurementValueUpdated(150.0), TelneToAction.IncreaseMeasurementStep(UpdateMeasurementsStep.CHEST)),
            sent.takeLast(2),
        )
    }

    /**
     * Builds the store with these parts: a middleware and an effect handler that do nothing, no
     * inclusion conditions, and a logger that drops messages. The initial state comes from device
     * helpers and a clock with an unset timestamp. The scope has its own Job, so the store's
     * lifetime is not tied to the test's coroutine.
     */
    private fun viewModel(context: Context, dispatcher: ActionDispatcher): SyvoTraViewModel {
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
        // The mapper takes a LocaleManager as its LocalizedStrings and uses the same dispatcher
        // the test collects from, so the view state's callbacks send into sent.
        return SyvoTraViewModel(store, SyvoTraViewStateMapper(LocaleManager(context) as LocalizedStrings, dispatcher), dispatcher)
    }
}
