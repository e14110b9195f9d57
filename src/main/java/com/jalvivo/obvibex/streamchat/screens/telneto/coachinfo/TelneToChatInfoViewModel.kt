/*
 * Builds the coach info screen's view model, which passes the global store's state flow and a
 * CoachChatStateMapper set up for one coach, channel and source to MappedStateViewModel, and
 * exposes only the CoachChangeState effects from the shared dispatcher.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo

import app.compose2.MappedStateViewModel
import coachinfo.CoachChatStateMapper
import coachinfo.ViewState
import coachinfo.ViewStateMapper
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import app.factories3.UiEffectDispatcher
import app.coach.CoachChangeState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine as GlobalStateProvider

/**
 * The mapper parameter is never used on its own; it is wrapped, together with the ids and source,
 * inside CoachChatStateMapper.
 */
internal class TelneToChatInfoViewModel(
    coachId: String,
    channelId: String,
    source: TelneToCoachChatSource,
    globalStore: GlobalStateProvider,
    mapper: ViewStateMapper,
    uiEffectsDispatcher: UiEffectDispatcher
) : MappedStateViewModel<GlobalState, ViewState>(
    state = globalStore.stateFlow(),
    mapper = CoachChatStateMapper(
        coachChatDependencies = mapper,
        channelId = channelId,
        coachId = coachId,
        source = source
    ),
) {

    // Only the coach change effects are of interest to this screen
    val uiEffectsFlow: Flow<CoachChangeState> =
        uiEffectsDispatcher.effects.asSharedFlow().filterIsInstance<CoachChangeState>()

    interface Factory {
        // Takes only the navigation inputs, so the store, mapper and dispatcher must be supplied
        // by the implementation.
        fun create(
            source: TelneToCoachChatSource,
            coachId: String,
            channelId: String,
        ): TelneToChatInfoViewModel
    }
}
