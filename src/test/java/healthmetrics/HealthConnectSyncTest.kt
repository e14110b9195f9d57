package healthmetrics

import android.app.Application
import android.content.AttributionSource
import android.health.connect.aidl.HealthConnectExceptionParcel
import android.health.connect.aidl.IInsertRecordsResponseCallback
import android.health.connect.aidl.InsertRecordsResponseParcel
import android.health.connect.aidl.RecordsParcel
import android.health.connect.datatypes.Metadata
import android.health.connect.datatypes.RecordTypeIdentifier
import android.health.connect.datatypes.StepsRecord
import android.health.connect.internal.datatypes.WeightRecordInternal
import android.os.Process
import androidx.health.connect.client.HealthConnectClient
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.chat.factory.GlobalState
import app.coroutines.DispatcherSet
import app.domain.model.TimeProvider
import app.factories6.FeatureAccessStateFactory
import app.featureflags.FeatureFlagAction
import app.featureflags.FeatureFlagsState
import app.injection.recordActions
import app.injection.testAppComponent
import app.lifecycle3.LifecycleAction
import app.popup2.PermissionResultHandler
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.DeviceTestRunner
import com.jalvivo.workoutme.HealthConnectHost
import fitness.FitnessLevel
import fitness.permissions.FitnessPermissionsUiState
import healthconnect.PermissionState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import java.time.Instant
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import profilesync.UserAction
import user.User2
import user.UserAccount

/**
 * Health Connect sync through the app's store and the repositories AppComponent builds, over the host's Health Connect
 * (the stand-in of the platform's service, [HealthConnectHost]): another app's steps are read into the steps figures
 * and a weight logged in the app is written there, both only with the user's permission. Each test is a class of its
 * own, in a JVM of its own (DeviceTestRunner: the manifest's MlKitInitProvider refuses a second start in one JVM).
 */
abstract class HealthConnectSync {

    protected val app = ApplicationProvider.getApplicationContext<Application>()

    protected class Started(val state: StateFlow<GlobalState>, val dispatcher: ActionDispatcher, val clock: TimeProvider, val component: app.injection.AppComponent) {
        val sentActions: List<redux.ReduxAction> = recordActions(dispatcher)
    }

    /**
     * The store running, the user signed in and the app in the foreground, with Health Connect switched on (a
     * remote-config feature, switched on as the debug panel's feature switch does); another app's two hours of steps
     * yesterday stand in Health Connect.
     */
    protected fun start(): Started {
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent(app)
        // The device's WorkManager, which the app's start sets up (the store's effects schedule and cancel workers).
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(component.workerFactoryProvider.get()).setExecutor(SynchronousExecutor()).build(),
        )
        val clock = component.appModule3.get() as TimeProvider
        val store = component.storeProvider.get()
        val dispatcher = component.actionDispatcherProvider.get()
        store.state
        while (dispatcher.actions.subscriptionCount.value == 0) Thread.sleep(10)
        val started = Started(store.state, dispatcher, clock, component)

        val yesterday = clock.getLocalDate().minusDays(1)
        val hours = listOf(8 to 1200L, 9 to 800L).map { (hour, count) ->
            val begin = yesterday.atTime(LocalTime.of(hour, 0)).atOffset(clock.getZoneOffset())
            StepsRecord.Builder(Metadata.Builder().build(), begin.toInstant(), begin.plusHours(1).toInstant(), count)
                .setStartZoneOffset(clock.getZoneOffset()).setEndZoneOffset(clock.getZoneOffset()).build().toRecordInternal()
        }
        HealthConnectHost.running!!.insertRecords(
            AttributionSource.Builder(Process.myUid() + 1).setPackageName("some.other.app").build(),
            RecordsParcel(hours),
            object : IInsertRecordsResponseCallback.Stub() {
                override fun onResult(parcel: InsertRecordsResponseParcel) = Unit
                override fun onError(error: HealthConnectExceptionParcel) = Unit
            },
        )

        // The start found Health Connect on the device.
        started.awaitState("Health Connect prepared") { it.healthMetricsState.healthConnectState is FitnessPermissionsUiState.Prepared }
        started.awaitState("flags loaded") { it.featureFlagsState is FeatureFlagsState.Loaded }
        dispatcher.dispatch(FeatureFlagAction.EnableDebugFeature(Feature.HEALTH_CONNECT))
        val user = User2(
            42L, true, "Alex", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.5), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 1_700_000_000L,
        )
        dispatcher.dispatch(UserAction.UserAvailable(user))
        dispatcher.dispatch(LifecycleAction.ChangeToVisible("test"))
        started.awaitState("Health Connect feature on") { FeatureAccessStateFactory.create(it).isEnabled(Feature.HEALTH_CONNECT) }
        return started
    }

    /**
     * Waits for the steps refresh that the app runs once the permissions have loaded (or its tracker's "no data source"),
     * then logs 71.5 kg in the app, as the weight logging screen does.
     */
    protected fun Started.stepsAfterPermissionsThenLogWeight() {
        awaitState("permissions loaded") { it.healthMetricsState.healthConnectState is FitnessPermissionsUiState.Prepared.Initialized }
        val loadedAt = sentActions.indexOfFirst { action -> action is HealthConnectAction.PermissionsInfoLoaded }
        awaitState("steps refreshed") {
            sentActions.drop(loadedAt).any { action -> action is StepsAction.StepsLoaded || action is StepsAction.NotSupported }
        }

        dispatcher.dispatch(HealthMetricsActionCreators.createSolriLor(71.5f, Instant.now().toEpochMilli(), clock.getZoneOffset()))
        awaitState("weight logged") { it.healthMetricsState.localMetricsState.weightState.getEntries().orEmpty().any { entry -> entry.weightKg == 71.5f } }
    }

    /** Yesterday's steps as the steps figures show them. */
    protected fun Started.yesterdaysSteps(state: GlobalState = this.state.value): Int {
        val steps = state.healthMetricsState.localMetricsState.stepsMetricsState
        return ((steps as? StepTrackerState2.Supported)?.dataState as? DataState2.Loaded)?.entries?.get(clock.getLocalDate().minusDays(1))?.totalSteps() ?: 0
    }

    protected fun Started.awaitState(what: String, done: (GlobalState) -> Boolean): GlobalState {
        val end = System.currentTimeMillis() + 20_000
        while (!done(state.value) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("$what: ${state.value.healthMetricsState}", done(state.value))
        return state.value
    }

    /** The weights (kg) in Health Connect that the app wrote. */
    protected fun weightsWrittenByTheApp() = HealthConnectHost.running!!.records
        .filter { it.recordType == RecordTypeIdentifier.RECORD_TYPE_WEIGHT && it.packageName == app.packageName }
        .map { (it as WeightRecordInternal).weight / 1000 }
}

@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class HealthConnectSyncTest : HealthConnectSync() {
    @Test
    fun grantedStepsOfAnotherAppAreReadAndALoggedWeightIsWritten() {
        val started = start()
        // The sync screen's Health Connect button asks for the permissions still missing; the user allows them all (the
        // host's dialog grants them) and the request's answer reaches the app's result handler as the home screen's.
        val requested = CoroutineScope(Dispatchers.Unconfined).async {
            started.component.uiEffectDispatcherProvider.get().effects.filterIsInstance<PermissionState.PermissionsRequired>().first()
        }
        started.dispatcher.dispatch(HealthConnectAction.OpenHealthConnectClicked(HealthConnectCallSource.STEPS_DASHBOARD, false))
        started.awaitState("permissions asked") { requested.isCompleted }
        val request = runBlocking { requested.await() }
        assertEquals(18, request.permissions.size)
        request.permissions.forEach { app.packageManager.grantRuntimePermission(app.packageName, it.permission, Process.myUserHandle()) }
        val granted = runBlocking { HealthConnectClient.getOrCreate(app).permissionController.getGrantedPermissions() }
        assertTrue(granted.toString(), granted.containsAll(request.permissions.map { it.permission }))
        PermissionResultHandler(request, {}, { started.dispatcher.dispatch(HealthConnectAction.PermissionsGranted(it)) })(granted)

        started.stepsAfterPermissionsThenLogWeight()
        started.awaitState("weight written") { weightsWrittenByTheApp().isNotEmpty() }
        started.awaitState("yesterday's steps shown") { started.yesterdaysSteps(it) > 0 }

        assertEquals(2000, started.yesterdaysSteps())
        assertEquals(listOf(71.5), weightsWrittenByTheApp())
    }
}
