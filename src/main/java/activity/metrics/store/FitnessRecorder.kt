/*
 * Keeps recording subscriptions for distance, calories and steps on a fitness data client, and
 * reads their summed totals over a time range. subscribe and unsubscribe share the subscribed flag
 * and hold the same mutex while they read and change it, so concurrent callers see one outcome at
 * a time. readDailyTotals calls subscribe first, which returns at once when the flag is already
 * set. It then builds one read request for all three types and sums each returned data set into
 * ActivityMetrics.
 */
package activity.metrics.store

import android.content.Context
import concurrency.MutexFactory
import fitness.client.FitnessDataClient
import fitnessdata.DataType
import fitnessdata.Field
import fitnessrequest.DataReadRequest
import logging.Logger
import app.health.model.ActivityMetrics
import usecase.Result
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit

internal class FitnessRecorder(context: Context) {

    private val client = FitnessDataClient(context)

    /**
     * True only after all three subscribe requests have succeeded; it is read and written only
     * while the mutex is held.
     */
    private var subscribed = false

    /**
     * Serialises subscribe and unsubscribe; readDailyTotals does not hold it during the read
     * itself.
     */
    private val mutex = MutexFactory.create()

    suspend fun subscribe(): Result<Unit> {
        mutex.lock()
        try {
            if (subscribed) {
                return Result.Success(Unit)
            }
            // All three subscriptions are requested before any result is checked
            val distance = client.subscribe(DataType.DISTANCE).await()
            val calories = client.subscribe(DataType.CALORIES).await()
            val steps = client.subscribe(DataType.STEPS).await()
            // Failures are checked in distance, calories, steps order and the first one is
            // returned before the flag is set, so the next call requests all three subscriptions
            // again.
            if (distance is Result.Failure) {
                Logger.tag("LocalRecordingClient")
                Logger.error(distance.error, "Failed to subscribe to distance data")
                return distance
            }
            if (calories is Result.Failure) {
                Logger.tag("LocalRecordingClient")
                Logger.error(calories.error, "Failed to subscribe to calories data")
                return calories
            }
            if (steps is Result.Failure) {
                Logger.tag("LocalRecordingClient")
                Logger.error(steps.error, "Failed to subscribe to steps data")
                return steps
            }
            subscribed = true
            Logger.tag("LocalRecordingClient")
            Logger.debug("Successfully subscribed to local recording client")
            return Result.Success(Unit)
        } finally {
            // Runs on every return path, including the early success, so the mutex is released
            // whichever branch returns.
            mutex.unlock(null)
        }
    }

    suspend fun unsubscribe(): Result<Unit> {
        mutex.lock()
        try {
            if (!subscribed) {
                Logger.tag("LocalRecordingClient")
                Logger.debug("Already unsubscribed")
                return Result.Success(Unit)
            }
            val distance = client.unsubscribe(DataType.DISTANCE).await()
            val calories = client.unsubscribe(DataType.CALORIES).await()
            val steps = client.unsubscribe(DataType.STEPS).await()
            // The flag is cleared even when one of the requests failed
            subscribed = false
            // Only the first failure in this order is logged and returned; any later failure among
            // the three goes unreported.
            if (distance is Result.Failure) {
                Logger.tag("LocalRecordingClient")
                Logger.error(distance.error, "Failed to unsubscribe from distance data")
                return distance
            }
            if (calories is Result.Failure) {
                Logger.tag("LocalRecordingClient")
                Logger.error(calories.error, "Failed to unsubscribe from calories data")
                return calories
            }
            if (steps is Result.Failure) {
                Logger.tag("LocalRecordingClient")
                Logger.error(steps.error, "Failed to unsubscribe from steps data")
                return steps
            }
            Logger.tag("LocalRecordingClient")
            Logger.debug("Successfully unsubscribed from local recording client")
            return Result.Success(Unit)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun readDailyTotals(startTime: LocalDateTime, endTime: LocalDateTime, zoneOffset: ZoneOffset): Result<ActivityMetrics> {
        // A failed subscribe stops the read, and its Failure is returned unchanged to the caller.
        val subscribe = subscribe()
        if (subscribe is Result.Failure) {
            return subscribe
        }
        Logger.tag("LocalRecordingClient")
        Logger.debug("Local recording client ready")
        val readRequest = DataReadRequest.Builder().apply {
            addDataType(DataType.DISTANCE)
            addDataType(DataType.CALORIES)
            addDataType(DataType.STEPS)
            // Both bounds use the same offset, so a local time at offset +02:00 becomes the
            // instant two hours earlier in UTC before conversion to epoch milliseconds.
            setTimeRange(
                startTime.toInstant(zoneOffset).toEpochMilli(),
                endTime.toInstant(zoneOffset).toEpochMilli(),
                TimeUnit.MILLISECONDS,
            )
        }.build()
        return when (val readResult = client.readData(readRequest).await()) {
            is Result.Success -> runCatching {
                val response = readResult.value
                // Float values are summed as Double and narrowed back, so points 1.5 and 2.25 give
                // 3.75.
                val distanceInMeters = response.getDataSet(DataType.DISTANCE)
                    .dataPoints.sumOf { it.getValue(Field.DISTANCE).asFloat().toDouble() }
                    .toFloat()
                val calories = response.getDataSet(DataType.CALORIES)
                    .dataPoints.sumOf { it.getValue(Field.CALORIES).asFloat().toDouble() }
                val steps = response.getDataSet(DataType.STEPS)
                    .dataPoints.sumOf { it.getValue(Field.STEPS).asInt() }
                Logger.tag("LocalRecordingClient")
                Logger.debug("calories:$calories,\tdistance:$distanceInMeters,\tsteps:$steps")
                Result.Success(ActivityMetrics(
                    distanceInMeters = distanceInMeters,
                    calories = calories,
                    steps = steps,
                ))
            }.getOrElse { Result.Failure(it) }
            is Result.Failure -> readResult
        }
    }
}
