/*
 * Holds one permission per fitness data type plus Health Connect settings as a single immutable
 * snapshot. The short-named properties read straight through to the constructor fields, so both
 * names always return the same object. settings defaults to a new HealthConnectSettings when
 * omitted.
 */
package fitness.permissions

data class FitnessDataPermissionsState(
    val stepsDataType: DataTypePermission.Steps,
    val exercisesDataType: DataTypePermission.Exercises,
    val burntCaloriesDataType: DataTypePermission.BurntCalories,
    val nutritionDataType: DataTypePermission.Nutrition,
    val heartRateType: DataTypePermission.HeartRate,
    val heartRateVariabilityType: DataTypePermission.HeartRateVariability,
    val sleepDataType: DataTypePermission.Sleep,
    val weightDataType: DataTypePermission.BodyMeasurementPermission.Weight,
    val bodyFatDataType: DataTypePermission.BodyMeasurementPermission.BodyFat,
    val settings: HealthConnectSettings = HealthConnectSettings(),
) {
    // Each data type under the short name its readers use.
    val steps: DataTypePermission.Steps get() = stepsDataType
    /**
     * These getters have no backing field and are not constructor parameters, so they take no part
     * in equals, hashCode, toString or copy.
     */
    val exercises: DataTypePermission.Exercises get() = exercisesDataType
    val burntCalories: DataTypePermission.BurntCalories get() = burntCaloriesDataType
    val nutrition: DataTypePermission.Nutrition get() = nutritionDataType
    val heartRate: DataTypePermission.HeartRate get() = heartRateType
    val heartRateVariability: DataTypePermission.HeartRateVariability get() = heartRateVariabilityType
    val sleep: DataTypePermission.Sleep get() = sleepDataType
    /**
     * Weight and bodyFat keep their BodyMeasurementPermission subtypes, so callers can also handle
     * them through that group type.
     */
    val weight: DataTypePermission.BodyMeasurementPermission.Weight get() = weightDataType
    val bodyFat: DataTypePermission.BodyMeasurementPermission.BodyFat get() = bodyFatDataType

    /** Whether sleep may be written to Health Connect (the sleep middleware's check). */
    fun isSleepWritePermissionGranted(): Boolean = sleepDataType.isWriteAllowed
}
