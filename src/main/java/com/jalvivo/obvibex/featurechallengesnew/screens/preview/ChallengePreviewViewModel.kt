/*
 * Derives the challenge preview view state from the shared global state, and exposes the billing
 * effects sent through the UI effect dispatcher.
 */
package com.jalvivo.obvibex.featurechallengesnew.screens.preview

import app.compose2.MappedStateViewModel
import billing.events.BillingEvent
import challenge.preview.ChallengePreviewStateMapper
import challenge.preview.ChallengePreviewViewState
import challenge.preview.PreviewDependencies
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.filterIsInstance
import app.factories3.UiEffectDispatcher

/**
 * The mapper is bound to one challenge id and source for the view model's lifetime, and the view
 * state follows globalStore.state.
 */
internal class ChallengePreviewViewModel(
    challengeId: Int,
    source: ChallengePreviewSource,
    globalStore: GlobalStateMachine,
    viewStateMapper: PreviewDependencies,
    uiEffectsDispatcher: UiEffectDispatcher,
) : MappedStateViewModel<GlobalState, ChallengePreviewViewState>(
    state = globalStore.state,
    mapper = ChallengePreviewStateMapper(viewStateMapper, challengeId, source),
) {

    // Only the billing effects out of all dispatched UI effects
    val billingEvents = uiEffectsDispatcher
        .effects
        .filterIsInstance<BillingEvent>()

    /**
     * create takes only the id and source, so the implementation must supply every other
     * constructor argument.
     */
    interface Factory {
        fun create(
            challengeId: Int,
            challengePreviewSource: ChallengePreviewSource,
        ): ChallengePreviewViewModel
    }
}
