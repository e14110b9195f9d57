/*
 * Checks that notification intents sent to the distance workout service come out of the dispatcher
 * as workout actions. The test starts collecting the dispatcher's actions, then builds a
 * GlobalStateMachine whose middleware, reducer, logger and effect handler do nothing. That store
 * goes, with the notification mapper and builder, into a WelneNixFlowController set on the
 * service. Two onStartCommand calls carry the pause and next-phase intent actions. The test then
 * waits for two received actions and compares them as a set.
 */
package com.jalvivo.obvibex.trainings.screens.workout.distance.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.chat.factory.InitialStateProvider
import app.chat.factory.Reducer
import app.connectivity.contract.LabelProvider
import app.di.source.ClockImpl
import app.distance.notification.DistanceNotificationBuilder
import app.distance.notification.DistanceNotificationIntentFactory
import app.distance.notification.DistanceNotificationStateMapper
import app.feature.flags.FeatureGate
import app.locale.formatting.LocalizedStrings
import app.logging4.EffectHandler
import app.logging4.InclusionConditions
import app.logging4.StoreLogger
import app.redux.ActionDispatcher
import app.system.AppStandbyBucketProvider
import app.system.LocaleManager
import app.system.NoOpCallbacks
import app.welnenix.notification.WelneNixFlowController
import app.workout.state.WorkoutAction
import com.jalvivo.obvibex.reduxcore.workout.distance.WorkoutPauseSource
import com.jalvivo.obvibex.trainings.screens.workout.distance.service.notification.DistanceNotificationAction
import debugpanel3.NullableTimestamp
import deeplink.AppContextHolder
import device.BluetoothHelper
import device.SensorStatusProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.Middleware
import redux.ReduxAction

/** The distance workout notification's buttons, sent to the service, reach the store as workout actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelneNixServiceTest {

    @Test
    fun notificationButtonsBecomeWorkoutActions() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dispatcher = ActionDispatcher()
        val received = CopyOnWriteArrayList<ReduxAction>()
        // The collector runs on Dispatchers.Default in GlobalScope, so it keeps receiving while
        // runBlocking's thread waits. It is cancelled explicitly once the actions are in.
        val collecting = GlobalScope.launch(Dispatchers.Default) { dispatcher.actions.collect { received += it } }
        // The delay gives the collector time to subscribe before the service dispatches anything.
        delay(100)

        val clock = ClockImpl(NullableTimestamp())
        val strings = LocaleManager(context) as LocalizedStrings
        // The reducer returns the state unchanged and the other hooks are empty, so the store's
        // state never moves. Only the dispatcher path matters here.
        val store = GlobalStateMachine(
            object : Middleware {},
            object : InclusionConditions<GlobalState>() { override fun conditions() = emptyList<(GlobalState) -> Boolean>() },
            object : Reducer { override fun invoke(state: GlobalState, action: ReduxAction) = state },
            dispatcher,
            CoroutineScope(Job()),
            InitialStateProvider(
                NoOpCallbacks(),
                object : FeatureGate { override val isPreview = false; override fun isActive() = false },
                BluetoothHelper(context),
                SensorStatusProvider(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager),
                clock,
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
        // get() only creates the service instance without running its lifecycle, so the flow
        // controller is assigned by hand before any command.
        val service = Robolectric.buildService(WelneNixService::class.java).get()
        // The controller's scope runs on Dispatchers.IO under its own Job. The notification
        // builder gets the same strings as the state mapper.
        service.workoutFlowController = WelneNixFlowController(
            CoroutineScope(Job() + Dispatchers.IO), store, DistanceNotificationStateMapper(strings),
            DistanceNotificationBuilder(context, AppContextHolder(context), strings, DistanceNotificationIntentFactory(context)),
            dispatcher, clock,
        )

        // Start ids 1 and 2 keep the two commands distinct, and flags of 0 request no redelivery
        // or retry.
        service.onStartCommand(Intent(DistanceNotificationAction.PAUSE.intentAction), 0, 1)
        service.onStartCommand(Intent(DistanceNotificationAction.NEXT_PHASE.intentAction), 0, 2)
        // Polls every 20 ms until two actions have arrived. After 10 s, withTimeoutOrNull returns
        // null instead of throwing, so the set comparison below shows what is missing.
        withTimeoutOrNull(10_000) { while (received.size < 2) delay(20) }
        // Cancelling stops the GlobalScope collector, which would otherwise outlive the test.
        collecting.cancel()

        // Each button is handled in its own coroutine, so the two may arrive in either order.
        assertEquals(
            setOf(WorkoutAction.Pause(WorkoutPauseSource.AppButton), WorkoutAction.NextExercise),
            received.filterIsInstance<WorkoutAction>().toSet(),
        )
    }
}
