package activity.metrics.store

import android.content.Context
import com.google.android.gms.fitness.FitnessLocal
import com.google.android.gms.fitness.data.LocalDataType
import com.google.android.gms.fitness.data.LocalField
import com.google.android.gms.fitness.request.LocalDataReadRequest
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.steps.StepsDataPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import usecase.Result

/**
 * The steps the phone records on its own (the Recording API's local step count), read for a time
 * range as mobile-device step points.
 */
class StepsAutoRecorderStore(context: Context) {

    private val client = FitnessLocal.getLocalRecordingClient(context)

    /**
     * Reads the recorded steps between [startTime] and [endTime] (local times at [zoneOffset]) and
     * resumes [continuation] once with the points, or with the failure.
     */
    fun readStepsAsync(
        startTime: LocalDateTime,
        zoneOffset: ZoneOffset,
        endTime: LocalDateTime,
        continuation: CancellableContinuation<Result<List<StepsDataPoint>>>,
    ) {
        val request = LocalDataReadRequest.Builder()
            .read(LocalDataType.TYPE_STEP_COUNT_DELTA)
            .setTimeRange(
                startTime.toEpochSecond(zoneOffset),
                endTime.toEpochSecond(zoneOffset),
                TimeUnit.SECONDS,
            )
            .build()
        client.readData(request)
            .addOnSuccessListener { response ->
                val steps = response.getDataSet(LocalDataType.TYPE_STEP_COUNT_DELTA).dataPoints.map {
                    StepsDataPoint(
                        id = UUID.randomUUID().toString(),
                        healthConnectId = null,
                        startTime = Instant.ofEpochSecond(it.getStartTime(TimeUnit.SECONDS)).atOffset(zoneOffset),
                        endTime = Instant.ofEpochSecond(it.getEndTime(TimeUnit.SECONDS)).atOffset(zoneOffset),
                        stepsCount = it.getValue(LocalField.FIELD_STEPS).asInt(),
                        source = HealthDataPointSource.MOBILE_DEVICE,
                    )
                }
                continuation.resume(Result.Success(steps))
            }
            .addOnFailureListener {
                continuation.resume(Result.Failure(it))
            }
    }
}
