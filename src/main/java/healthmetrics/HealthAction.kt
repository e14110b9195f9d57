package healthmetrics

import redux.ReduxAction

/**
 * Sealed, so a `when` over health actions can check every case.
 */
interface HealthAction : ReduxAction
