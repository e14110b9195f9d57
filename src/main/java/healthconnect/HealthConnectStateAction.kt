package healthconnect

/**
 * HealthMetricsReducer's name for the Health Connect actions that change the permissions state
 * (HealthConnectReducer's actions): they are healthmetrics.HealthConnectAction.
 */
typealias HealthConnectStateAction = healthmetrics.HealthConnectAction
