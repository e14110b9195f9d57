package com.jalvivo.obvibex.featurechallengesnew.screens.list

import app.redux.ActionDispatcher
import billing.events.BillingEvent
import ellatix.EllaTixSource
import challengeslist.ChallengesListViewStateMapper
import app.challenges4.ScreenState
import app.challenges4.map
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.factories3.UiEffectDispatcher

/**
 * ellaTixSource may be null; it is handed to the mapper on every mapping of the global
 * state.
 */
internal class ChallengesListViewModel(
    ellaTixSource: EllaTixSource?,
    actionDispatcher: ActionDispatcher,
    globalStore: GlobalStateMachine,
    viewStateMapper: ChallengesListViewStateMapper,
    uiEffectsDispatcher: UiEffectDispatcher
) : MappedStateViewModel<GlobalState, ScreenState>(
    globalStore.state,
    { state -> viewStateMapper.map(state, ellaTixSource) }
) {

    // Only the nullable analytics source varies per screen; the other constructor dependencies are
    // supplied by the implementation.
    interface ChallengesListViewModelFactory {
        fun create(ellaTixSource: EllaTixSource?): ChallengesListViewModel
    }

    // Only the billing events of the shared UI effects reach this screen.
    val uiEffects = uiEffectsDispatcher.effects.asSharedFlow().filterIsInstance<BillingEvent>()
}
