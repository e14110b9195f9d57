package app.collections

import redux.ReduxAction

/** The Health Connect permissions changed. */
data object HealthConnectPermissionChanged : ReduxAction {
    override fun toString(): String = "HealthConnectPermissionChanged"
}
