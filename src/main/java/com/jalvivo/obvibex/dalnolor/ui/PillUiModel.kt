package com.jalvivo.obvibex.dalnolor.ui

import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType

/**
 * A recommendation's tag pill (written from its caller, MapRecommendationToViewStateSuspend): its
 * click carries the recommendation's type and the tag's text.
 */
class PillUiModel {
    data class PillClickData(val recommendationType: RecommendationType, val text: String)
}
