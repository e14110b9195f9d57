package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import bracelets.debug.selratix.MockStepsDataViewState
import bracelets.debug.selratix.SelraTixViewModel
import bracelets.debug.selratix.mapToViewState
import redux.UiEffectsProvider

/**
 * The steps debug panel's view model (written from its callers: the fragment asks its factory for
 * it, the panel's content reads its state and effects): the global state mapped through the panel's
 * mapper, and the app's UI effects.
 */
class BandDebugStepsPanelViewModel(
    globalStore: GlobalStateMachine,
    viewStateMapper: SelraTixViewModel,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, MockStepsDataViewState>(
    state = globalStore.state,
    mapper = viewStateMapper::mapToViewState,
)
