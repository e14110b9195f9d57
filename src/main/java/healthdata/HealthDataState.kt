package healthdata

import redux.ReduxAction

/** Whether the health data of the device has been asked for and can be read. */
sealed interface HealthDataStatus {
    /** Not asked for yet: the health data processing consent is requested first. */
    data object NotRequested : HealthDataStatus

    /** Granted and readable: synced before onboarding goes on. */
    data object Available : HealthDataStatus
}

/** The health data processing state the onboarding reads; nothing requested at first. */
data class HealthDataState(
    val status: HealthDataStatus = HealthDataStatus.NotRequested,
)

/** Health data actions of the onboarding. */
sealed interface HealthDataAction : ReduxAction {
    /** Sync the health data now available. */
    data object Sync : HealthDataAction
}
