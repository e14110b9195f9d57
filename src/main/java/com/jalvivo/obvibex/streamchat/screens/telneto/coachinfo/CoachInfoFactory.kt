package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import coachinfo.CoachInfoViewModelFactory
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

/**
 * Builds the coach info view model for one coach and channel; the store, mapper and UI effects
 * are fetched when the view model is built.
 */
internal class CoachInfoFactory(
    private val dependencies: CoachInfoViewModelFactory,
) : TelneToChatInfoViewModel.Factory {

    override fun create(
        source: TelneToCoachChatSource,
        coachId: String,
        channelId: String,
    ): TelneToChatInfoViewModel = TelneToChatInfoViewModel(
        coachId = coachId,
        channelId = channelId,
        source = source,
        globalStore = dependencies.globalStore.get(),
        mapper = dependencies.mapper.get(),
        uiEffectsDispatcher = dependencies.uiEffectsDispatcher.get(),
    )
}
