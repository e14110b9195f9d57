package com.jalvivo.obvibex.dalnolor.ui

/**
 * The compiled form of the mapper's MapRecommendationToViewStateSuspend that MapToViewStateFunction
 * registers as the screen's recommendation tag action: sends the tapped pill through it.
 */
class MapRecommendationToViewStateSuspend(
    private val mapper: DalnoLorViewStateMapper,
) : suspend (PillUiModel.PillClickData) -> Unit {
    override suspend fun invoke(item: PillUiModel.PillClickData) {
        mapper.MapRecommendationToViewStateSuspend(item)
    }
}
