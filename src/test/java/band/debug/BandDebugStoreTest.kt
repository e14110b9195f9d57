/*
 * Builds a GlobalStateMachine by hand, with the real GlobalReducer and no-op middleware, logger
 * and effect handler, and then builds the band debug store over it. The test collects the debug
 * store's view state and picks V_106 through the Unassigned holder's bandTypeSelected action. It
 * then checks that both the view state and the global store's band debug state have moved from
 * V_101 to V_106.
 */
package band.debug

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
import app.di.wiring.HolderFactory
import app.feature.flags.FeatureGate
import app.locale.formatting.LocalizedStrings
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.LocaleManager
import app.system.NoOpCallbacks
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import dagger.internal.Provider
import debugpanel3.NullableTimestamp
import device.BluetoothHelper
import device.SensorStatusProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandDebugStoreTest {

    @Test
    fun `picking a band type on the debug panel with no band assigned shows that band type`() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // The store and the mapper's HolderFactory get this one dispatcher instance, so actions
        // sent from the holder's callbacks reach this store.
        val dispatcher = ActionDispatcher()
        // The unconfined scope runs the store's coroutines on the calling thread up to their first
        // suspension, and the empty inclusion conditions and stub gate, label and callbacks keep
        // the initial state free of app services.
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
                // Effects do nothing here, so only the reducer changes the state.
                override suspend fun onStateChanged(state: GlobalState) {}
                override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
            },
        )
        // As BandDebugInjectorFactory builds it: the global store and the mapper's factory.
        val debugStore = BandDebugStoreFactory(
            Provider { store },
            HolderFactory(Provider { dispatcher }, Provider { LocaleManager(context) as LocalizedStrings }),
        ).get()
        // The view state is shared while someone collects it, as the panel's content does.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { debugStore.stateFlow.collect {} }
        // Idling the main looper runs the work posted to it, so the first view state is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val before = debugStore.stateFlow.value
        assertTrue(before is BandDebugScreenHolder.Unassigned)
        // V_101 is the band type that the default GlobalState gives with no band assigned.
        assertEquals(BandType.V_101, (before as BandDebugScreenHolder.Unassigned).bandType)

        // The holder's callback takes the picked band type; the assertions below show that it
        // reaches braceletsState in the global store.
        before.bandTypeSelected.action(BandType.V_106)
        shadowOf(Looper.getMainLooper()).idle()
        // The collector is stopped only after idling, so the view state is still shared while the
        // new value is produced.
        collecting.cancel()

        // Both the mapped view state and the reduced global state must show V_106, so a break in
        // either the dispatch or the mapping back to the holder fails the test.
        assertEquals(BandType.V_106, (debugStore.stateFlow.value as BandDebugScreenHolder.Unassigned).bandType)
        assertEquals(BandType.V_106, store.state.value.braceletsState.bandDebugState.bandType)
    }
}
