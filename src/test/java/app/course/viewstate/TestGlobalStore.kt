/*
 * Provides GivenState and testGlobalStore. The store is a GlobalStateMachine with the app's
 * GlobalReducer and InitialStateProvider, but with no-op logging, effect handling and inclusion
 * conditions, and side effects only when a Middleware is passed in. Its scope runs on
 * Dispatchers.Unconfined, so work the store starts runs on the dispatching thread until its first
 * suspension. A test first dispatches GivenState to set the state it needs, then dispatches the
 * actions under test.
 */
package app.course.viewstate

import android.content.Context
import android.hardware.SensorManager
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.Reducer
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import redux.Middleware
import redux.ReduxAction
import store.GlobalReducer

/** Test helper: sets the whole global state under test (the store below takes it as it is). */
data class GivenState(val state: GlobalState) : ReduxAction

/** Test helper: the app's global store with its reducer and initial state, [sideEffects] (none unless given), reducing as dispatched. */
fun testGlobalStore(context: Context, dispatcher: ActionDispatcher, sideEffects: Middleware = object : Middleware {}) = GlobalStateMachine(
    sideEffects,
    object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
    object : Reducer {
        // One GlobalReducer per store, used for every action except GivenState.
        val app = GlobalReducer()
        // GivenState returns its state as is, without going through the app reducer, so the test's
        // state replaces the current one whole; any other action goes to GlobalReducer.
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
        // Both hooks return at once, so state changes and transitions trigger nothing beyond the
        // reducer.
        override suspend fun onStateChanged(state: GlobalState) {}
        override suspend fun onTransition(action: ReduxAction, state: GlobalState) {}
    },
)
