package app.steps.tracker

import app.bracelet.model.BandStepDataPoint
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import fitness.permissions.FitnessPermissionsUiState
import health.steps.StepsDataPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs block on the IO dispatcher (the step tracker middleware's withIO). */
internal suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/** Whether steps may be read from Health Connect. */
internal fun FitnessPermissionsUiState.Prepared.Initialized.isReadPermissionGranted(): Boolean =
    permissionsState.stepsDataType.isReadAllowed

/** Whether steps may be written to Health Connect. */
internal fun FitnessPermissionsUiState.Prepared.Initialized.isWritePermissionGranted(): Boolean =
    permissionsState.stepsDataType.isWriteAllowed

/** A band's step interval as a step data point from the band (its id from its bounds). */
internal fun BandStepDataPoint.toStepsDataPoint(): StepsDataPoint = StepsDataPoint(
    id = "wl_band_$startTime$endTime",
    healthConnectId = null,
    startTime = startTime,
    endTime = endTime,
    stepsCount = stepsCount,
    source = HealthDataPointSource.BLE_DEVICE,
)
