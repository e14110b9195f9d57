/*
 * States of the update slice; UpdateReducer never produces Initial, and Available keeps the set of
 * offered update types.
 */
package app.update2

import com.jalvivo.obvibex.domain.core.utils.appupdate.UpdateType

sealed class UpdateState {
    data object Initial : UpdateState()
    data class Available(val availableUpdateTypes: Set<UpdateType>) : UpdateState()
    data object NotAvailable : UpdateState()
    data class Downloading(val progress: Float) : UpdateState()
    data object Downloaded : UpdateState()
}
