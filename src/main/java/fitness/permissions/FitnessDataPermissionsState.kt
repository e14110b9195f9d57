package fitness.permissions

/**
 * Holds one entry per data type. areAllGranted lists each field by hand, so a new field must be
 * added there too.
 */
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
)
