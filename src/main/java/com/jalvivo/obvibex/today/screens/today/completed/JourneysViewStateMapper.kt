/*
 * Translates a JourneySelectionState into a JourneysViewState according to its status. Payloads
 * are copied for the loaded and failed-loading statuses, and the error is converted through the
 * injected ErrorTypeMapper.
 */
package com.jalvivo.obvibex.today.screens.today.completed

import app.factory.bindings.ErrorTypeMapper
import app.journey.selection.JourneySelectionState
import app.journey.selection.TodayViewStateMapper
import com.jalvivo.obvibex.today.screens.today.completed.JourneySelectionStatus.CONTENT_LOADED
import com.jalvivo.obvibex.today.screens.today.completed.JourneySelectionStatus.CONTENT_LOADING
import com.jalvivo.obvibex.today.screens.today.completed.JourneySelectionStatus.CONTENT_LOADING_ERROR
import com.jalvivo.obvibex.today.screens.today.completed.JourneySelectionStatus.SELECTION_FAILED
import com.jalvivo.obvibex.today.screens.today.completed.JourneySelectionStatus.SELECTION_IN_PROGRESS
import com.jalvivo.obvibex.today.screens.today.completed.JourneySelectionStatus.SELECTION_SUCCESS

class JourneysViewStateMapper(
    private val errorTypeMapper: ErrorTypeMapper
) : TodayViewStateMapper {

    override fun map(state: JourneySelectionState): JourneysViewState = with(state) {
        when (status) {
            CONTENT_LOADING -> JourneysViewState.ContentLoading
            // CONTENT_LOADED requires both journeyCategories and recommendedJourney to be
            // non-null; if either is null, the !! throws here.
            CONTENT_LOADED -> JourneysViewState.JourneysContentLoaded(
                categories = state.journeyCategories!!,
                recommendedJourney = state.recommendedJourney!!,
            )

            // CONTENT_LOADING_ERROR requires a non-null error, which errorTypeMapper converts to
            // the ErrorType the view state carries.
            CONTENT_LOADING_ERROR -> JourneysViewState.JourneysContentLoadingFailed(
                errorTypeMapper.toErrorType(error!!)
            )

            SELECTION_IN_PROGRESS -> JourneysViewState.SelectionInProgress
            SELECTION_FAILED -> JourneysViewState.SelectionFailed
            SELECTION_SUCCESS -> JourneysViewState.SelectionSuccess

            else -> {
                // Any status not matched above maps to Initial rather than failing.
                JourneysViewState.Initial
            }
        }
    }
}
