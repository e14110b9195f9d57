/*
 * Tracks the loading of access data: Initial and NeedToUpdate hold nothing, while Resolved is
 * either an Error with its cause or Loaded with the access map, history and a flag.
 */
package app.di.factory4

import app.billing.AccessHistoryEntry
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap

sealed class PridaTroState {
    data object Initial : PridaTroState()
    data object NeedToUpdate : PridaTroState()

    sealed class Resolved : PridaTroState() {
        data class Error(val error: Throwable) : Resolved()
        data class Loaded(
            val accessMap: AccessMap,
            val history: Map<String, AccessHistoryEntry>,
            val tracked: Boolean
        ) : Resolved()
    }
}
