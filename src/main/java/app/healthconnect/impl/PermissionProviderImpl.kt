package app.healthconnect.impl

import healthconnect.HealthConnectPermission
import app.cache.factory2.HealthConnectClientWrapper
import fitness.permissions.DataTypePermission
import fitness.permissions.FitnessPermissionsState
import fitness.permissions.HealthPermissionsSource
import health.permission.a_2
import health.records.a0_2
import health.records.a1_2
import health.records.b0_2
import health.records.d1_2
import health.records.e1_2
import health.records.h1_2
import health.records.h_2
import health.records.m0_2
import health.records.y_2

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
            a_2.a_3.a(d1_2::class),
            a_2.a_3.b(d1_2::class),

            a_2.a_3.a(y_2::class),
            a_2.a_3.b(y_2::class),

            a_2.a_3.a(e1_2::class),
            a_2.a_3.b(e1_2::class),

            a_2.a_3.a(m0_2::class),
            a_2.a_3.b(m0_2::class),

            a_2.a_3.a(a1_2::class),
            a_2.a_3.b(a1_2::class),


            a_2.a_3.a(h1_2::class),
            a_2.a_3.b(h1_2::class),

            a_2.a_3.a(h_2::class),
            a_2.a_3.b(h_2::class),


            a_2.a_3.a(a0_2::class),
            a_2.a_3.b(a0_2::class),

            a_2.a_3.a(b0_2::class),
            a_2.a_3.b(b0_2::class),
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
                read = permissions.contains(a_2.a_3.a(d1_2::class)),
                write = permissions.contains(a_2.a_3.b(d1_2::class)),
            ),
            exercises = DataTypePermission.ExercisesPermission(
                read = permissions.contains(a_2.a_3.a(y_2::class)),
                write = permissions.contains(a_2.a_3.b(y_2::class)),
            ),
            burntCalories = DataTypePermission.BurntCaloriesPermission(
                read = permissions.contains(a_2.a_3.a(e1_2::class)),
                write = permissions.contains(a_2.a_3.b(e1_2::class)),
            ),
            nutrition = DataTypePermission.NutritionPermission(
                read = permissions.contains(a_2.a_3.a(m0_2::class)),
                write = permissions.contains(a_2.a_3.b(m0_2::class)),
            ),
            heartRate = DataTypePermission.HeartRatePermission(
                read = permissions.contains(a_2.a_3.a(a0_2::class)),
                write = permissions.contains(a_2.a_3.b(a0_2::class)),
            ),
            heartRateVariability = DataTypePermission.HeartRateVariabilityPermission(
                read = permissions.contains(a_2.a_3.a(b0_2::class)),
                write = permissions.contains(a_2.a_3.b(b0_2::class)),
            ),
            sleep = DataTypePermission.SleepPermission(
                read = permissions.contains(a_2.a_3.a(a1_2::class)),
                write = permissions.contains(a_2.a_3.b(a1_2::class)),
            ),
            weight = DataTypePermission.BodyMeasurementPermission.WeightPermission(
                read = permissions.contains(a_2.a_3.a(h1_2::class)),
                write = permissions.contains(a_2.a_3.b(h1_2::class)),
            ),
            bodyFat = DataTypePermission.BodyMeasurementPermission.BodyFatPermission(
                read = permissions.contains(a_2.a_3.a(h_2::class)),
                write = permissions.contains(a_2.a_3.b(h_2::class)),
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
