/*
 * Dispatches RecommendationSectionClicked for one recommendation type through the mapper's
 * actionDispatcher, forwarding whether the section was opened; the mapper creates a new handler
 * for each toggle.
 */
package com.jalvivo.obvibex.dalnolor.ui

import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

internal class RecommendationToggleHandler(
    private val mapper: DalnoLorViewStateMapper,
    private val type: RecommendationType,
) {
    suspend operator fun invoke(isOpened: Boolean) {
        mapper.actionDispatcher.dispatch(
            DalnoLorAction.RecommendationSectionClicked(
                type = type,
                isOpen = isOpened
            )
        )
    }
}
