/*
 * Builds a RecommendationTagClicked action from the clicked pill's recommendationType and text,
 * and sends it through the mapper's actionDispatcher.
 */
package com.jalvivo.obvibex.dalnolor.ui

import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction

internal suspend fun DalnoLorViewStateMapper.MapRecommendationToViewStateSuspend(item: PillUiModel.PillClickData) {
    actionDispatcher.dispatch(
        DalnoLorAction.RecommendationTagClicked(
            recommendationType = item.recommendationType,
            text = item.text
        )
    )
}
