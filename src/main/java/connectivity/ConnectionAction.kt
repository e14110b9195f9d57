/*
 * Defines the actions the connection reducer handles; the one action carries a new connected flag.
 */
package connectivity

import redux.ReduxAction

sealed interface ConnectionAction : ReduxAction {
    data class ConnectionStateChanged(val isConnected: Boolean) : ConnectionAction
}
