/*
 * Groups a connectivity monitor with an action dispatcher, the same pair that ConnectionFeature
 * takes.
 */
package connectivity

import app.connectivity.contract.ConnectivityMonitor
import app.redux.ActionDispatcher

class ConnectionDependencies(
    val connectivityManager: ConnectivityMonitor,
    val actionDispatcher: ActionDispatcher
)
