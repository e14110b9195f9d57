/*
 * The sealed states of the journeys screen cover loading content, loaded or failed content, and
 * the progress, failure or success of a selection.
 */
package com.jalvivo.obvibex.today.screens.today.completed

import com.jalvivo.obvibex.domain.core.error.ErrorType
import journeys.ItemClickData
import journeys.JourneyCategory

sealed class JourneysViewState {
    object Initial : JourneysViewState()

    object ContentLoading : JourneysViewState()
    data class JourneysContentLoaded(
        val categories: List<JourneyCategory>,
        val recommendedJourney: ItemClickData,
    ) : JourneysViewState()

    /**
     * The error here is an ErrorType that the mapper has already converted.
     */
    data class JourneysContentLoadingFailed(val error: ErrorType) : JourneysViewState()

    object SelectionInProgress : JourneysViewState()
    object SelectionFailed : JourneysViewState()

    object SelectionSuccess : JourneysViewState()
}
