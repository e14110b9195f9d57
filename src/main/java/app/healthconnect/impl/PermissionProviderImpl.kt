/*
 * Reports Health Connect permission state for nine record types, each with a read and a write
 * permission string built by HealthPermission. Both query methods go through
 * fetchGrantedPermissions, which asks the wrapped client's permissionController for the granted
 * set. That method yields null when no client is available or the call throws, and callers treat
 * null as an empty set. fetchStatus returns the permissions still missing, requestPermissions
 * returns read and write flags for each type, and checkPermissions revokes the app's grants.
 */
package app.healthconnect.impl

import healthconnect.HealthConnectPermission
import app.cache.factory2.HealthConnectClientWrapper
import fitness.permissions.DataTypePermission
import fitness.permissions.FitnessDataPermissionsState
import fitness.permissions.HealthPermissionsSource
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.ExerciseSessionRecord

/**
 * Holds no state of its own, so every call queries the wrapper again and its results reflect the
 * grants at call time.
 */
internal class PermissionProviderImpl(
    val client: HealthConnectClientWrapper
) : HealthPermissionsSource {

    /**
     * Works as a set difference: the fixed list of 18 required strings minus those already
     * granted.
     */
    override suspend fun fetchStatus(): List<HealthConnectPermission> {
        // A null result, from a missing client or a failed query, counts as no grants, so every
        // required permission is then reported missing.
        val permissions = fetchGrantedPermissions() ?: emptySet()

        // Read and write permission for each record type the app uses
        val all: List<String> = listOf(
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getWritePermission(StepsRecord::class),

            HealthPermission.getReadPermission(ExerciseSessionRecord::class),
            HealthPermission.getWritePermission(ExerciseSessionRecord::class),

            HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
            HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),

            HealthPermission.getReadPermission(NutritionRecord::class),
            HealthPermission.getWritePermission(NutritionRecord::class),

            HealthPermission.getReadPermission(SleepSessionRecord::class),
            HealthPermission.getWritePermission(SleepSessionRecord::class),


            HealthPermission.getReadPermission(WeightRecord::class),
            HealthPermission.getWritePermission(WeightRecord::class),

            HealthPermission.getReadPermission(BodyFatRecord::class),
            HealthPermission.getWritePermission(BodyFatRecord::class),


            HealthPermission.getReadPermission(HeartRateRecord::class),
            HealthPermission.getWritePermission(HeartRateRecord::class),

            HealthPermission.getReadPermission(HeartRateVariabilityRmssdRecord::class),
            HealthPermission.getWritePermission(HeartRateVariabilityRmssdRecord::class),
        )

        // For example, if only the steps read and write strings are granted, 16 of the 18 entries
        // survive the filter, and each is wrapped in a HealthConnectPermission in list order.
        val result = all.filter({ !permissions.contains(it) }).map(::HealthConnectPermission)

        return result
    }


    /**
     * Despite the name, this only reads the granted set and turns it into a read flag and a write
     * flag for each data type. It covers the same nine record types as fetchStatus, so keeping the
     * two in step means editing both.
     */
    override suspend fun requestPermissions(): FitnessDataPermissionsState {
        // Null again means nothing granted, so on failure every flag is false rather than an error
        // being raised.
        val permissions = fetchGrantedPermissions() ?: emptySet()

        return FitnessDataPermissionsState(
            stepsDataType = DataTypePermission.Steps(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(StepsRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(StepsRecord::class)),
            ),
            exercisesDataType = DataTypePermission.Exercises(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(ExerciseSessionRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(ExerciseSessionRecord::class)),
            ),
            burntCaloriesDataType = DataTypePermission.BurntCalories(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class)),
            ),
            nutritionDataType = DataTypePermission.Nutrition(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(NutritionRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(NutritionRecord::class)),
            ),
            heartRateType = DataTypePermission.HeartRate(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(HeartRateRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(HeartRateRecord::class)),
            ),
            heartRateVariabilityType = DataTypePermission.HeartRateVariability(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(HeartRateVariabilityRmssdRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(HeartRateVariabilityRmssdRecord::class)),
            ),
            sleepDataType = DataTypePermission.Sleep(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(SleepSessionRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(SleepSessionRecord::class)),
            ),
            weightDataType = DataTypePermission.BodyMeasurementPermission.Weight(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(WeightRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(WeightRecord::class)),
            ),
            bodyFatDataType = DataTypePermission.BodyMeasurementPermission.BodyFat(
                isReadAllowed = permissions.contains(HealthPermission.getReadPermission(BodyFatRecord::class)),
                isWriteAllowed = permissions.contains(HealthPermission.getWritePermission(BodyFatRecord::class)),
            ),
        )
    }


    /**
     * Revokes all of the app's Health Connect permissions through the permission controller. A
     * missing client makes it a no-op and any exception is swallowed, so callers get no signal of
     * success.
     */
    override suspend fun checkPermissions() {
        runCatching {
            val client = client.get() ?: return@runCatching
            client.permissionController.revokeAllPermissions()
        }
    }

    /**
     * Returns null both for a missing client and for a thrown exception, so callers cannot tell
     * the two apart; both callers fall back to an empty set.
     */
    suspend fun fetchGrantedPermissions(): Set<String>? {
        return runCatching {
            val client = client.get() ?: return@runCatching null
            client.permissionController.getGrantedPermissions()
        }.getOrNull()
    }
}
