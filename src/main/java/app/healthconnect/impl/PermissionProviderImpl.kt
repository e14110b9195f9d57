package app.healthconnect.impl

import healthconnect.HealthConnectPermission
import app.cache.factory2.HealthConnectClientWrapper
import fitness.permissions.DataTypePermission
import fitness.permissions.FitnessPermissionsState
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

class PermissionProviderImpl(
    val client: HealthConnectClientWrapper
) : HealthPermissionsSource {

    /**
     * Keep these record classes matched with those checked in requestPermissions, or the two
     * results disagree about the same type.
     */
    override suspend fun fetchStatus(): List<HealthConnectPermission> {
        // Null, from a missing client or a failed query, becomes an empty set, so every entry
        // below is reported missing.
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

        // Keeps the ungranted strings in list order, so all 18 granted gives an empty result and
        // none granted gives all 18.
        val result = all.filter({ !permissions.contains(it) }).map(::HealthConnectPermission)

        return result
    }


    override suspend fun requestPermissions(): FitnessPermissionsState {
        // Null becomes an empty set here too, so every read and write flag is false when the query
        // yields nothing.
        val permissions = fetchGrantedPermissions() ?: emptySet()

        return FitnessPermissionsState(
            steps = DataTypePermission.StepsPermission(
                read = permissions.contains(HealthPermission.getReadPermission(StepsRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(StepsRecord::class)),
            ),
            exercises = DataTypePermission.ExercisesPermission(
                read = permissions.contains(HealthPermission.getReadPermission(ExerciseSessionRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(ExerciseSessionRecord::class)),
            ),
            burntCalories = DataTypePermission.BurntCaloriesPermission(
                read = permissions.contains(HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class)),
            ),
            nutrition = DataTypePermission.NutritionPermission(
                read = permissions.contains(HealthPermission.getReadPermission(NutritionRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(NutritionRecord::class)),
            ),
            heartRate = DataTypePermission.HeartRatePermission(
                read = permissions.contains(HealthPermission.getReadPermission(HeartRateRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(HeartRateRecord::class)),
            ),
            heartRateVariability = DataTypePermission.HeartRateVariabilityPermission(
                read = permissions.contains(HealthPermission.getReadPermission(HeartRateVariabilityRmssdRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(HeartRateVariabilityRmssdRecord::class)),
            ),
            sleep = DataTypePermission.SleepPermission(
                read = permissions.contains(HealthPermission.getReadPermission(SleepSessionRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(SleepSessionRecord::class)),
            ),
            weight = DataTypePermission.BodyMeasurementPermission.WeightPermission(
                read = permissions.contains(HealthPermission.getReadPermission(WeightRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(WeightRecord::class)),
            ),
            bodyFat = DataTypePermission.BodyMeasurementPermission.BodyFatPermission(
                read = permissions.contains(HealthPermission.getReadPermission(BodyFatRecord::class)),
                write = permissions.contains(HealthPermission.getWritePermission(BodyFatRecord::class)),
            ),
        )
    }


    override suspend fun checkPermissions() {
        // Exceptions are discarded and a missing client ends the block early, so callers get no
        // failure signal.
        runCatching {
            val client = client.get() ?: return@runCatching
            client.g().b()
        }
    }

    /**
     * Returns null instead of throwing, both when client.get() is null and when the query fails.
     */
    suspend fun fetchGrantedPermissions(): Set<String>? {
        return runCatching {
            val client = client.get() ?: return@runCatching null
            client.g().f()
        }.getOrNull()
    }
}
