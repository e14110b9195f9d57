/*
 * Adds an all-granted check to the initialized permissions UI state.
 */
package fitness.permissions

/**
 * Lists all nine permissions and tests each with isGranted, so one type lacking read or write
 * makes the result false.
 */
val FitnessPermissionsUiState.Prepared.Initialized.areAllGranted: Boolean
    get() = listOf(
        permissionsState.stepsDataType,
        permissionsState.exercisesDataType,
        permissionsState.burntCaloriesDataType,
        permissionsState.nutritionDataType,
        permissionsState.sleepDataType,
        permissionsState.weightDataType,
        permissionsState.bodyFatDataType,
        permissionsState.heartRateType,
        permissionsState.heartRateVariabilityType,
    )
        .all(DataTypePermission::isGranted)
