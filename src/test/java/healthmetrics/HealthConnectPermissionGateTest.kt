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

/** Health Connect sync's permission gate ([HealthConnectSync]): without the user's permission nothing is read or written. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class HealthConnectPermissionGateTest : HealthConnectSync() {
    @Test
    fun withoutThePermissionsNothingIsReadOrWritten() {
        val started = start()
        // The sync screen, shown, loads the permissions: none granted.
        started.dispatcher.dispatch(HealthConnectAction.SyncHealthConnectViewed(HealthConnectCallSource.STEPS_DASHBOARD, false))

        started.stepsAfterPermissionsThenLogWeight()

        assertEquals(0, started.yesterdaysSteps())
        assertTrue(started.state.value.healthMetricsState.localMetricsState.stepsMetricsState is StepTrackerState2.NotSupported)
        assertEquals(emptyList<Double>(), weightsWrittenByTheApp())
        assertEquals(listOf("some.other.app", "some.other.app"), HealthConnectHost.running!!.records.map { it.packageName })
    }
}
