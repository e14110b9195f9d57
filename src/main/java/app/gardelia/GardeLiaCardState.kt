package app.gardelia

import actions.ActionFlow

/**
 * State of GardeLiaCard
 */
sealed interface GardeLiaCardState {

    /**
     * Band recap is not available
     */
    data object NotAvailable: GardeLiaCardState

    /**
     * Band recap is available
     * @property cardClicked Action to perform when card is clicked
     */
    data class Available(
        val recapDate: String,
        val cardClicked: ActionFlow<suspend () -> Unit>
    ): GardeLiaCardState

}
