/*
 * Exposes the global store's state mapped into WelcomeScalesViewState through StateMapperLambda
 * kind 0, so the screen's actions reach viewStateMapper. uiEffectsProvider is kept as a public
 * property.
 */
package app.ui.compose2

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import scale.viewstate.ScaleActionHolder
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider

public class WelcomeScalesViewModel(
    val uiEffectsProvider: UiEffectsProvider,
    globalStore: GlobalStateMachine,
    viewStateMapper: ScaleActionHolder,
) : MappedStateViewModel<GlobalState, WelcomeScalesViewState>(
    state = globalStore.state,
    mapper = StateMapperLambda(0, viewStateMapper) as (GlobalState) -> WelcomeScalesViewState,
)
