/*
 * Maps the global store's state to WelcomeViewState with MapToViewStateLambda, which is built from
 * the dependencies, and casts that lambda unchecked to the mapper type the superclass expects.
 */
package app.onboarding.welcome

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel
import app.norralin.MapToViewStateLambda
import redux.UiEffectsProvider

internal class WelcomeViewModel(
    store: GlobalStateMachine,
    mapper: WelcomeDependencies,
    uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, WelcomeViewState>(
    store.state,
    MapToViewStateLambda(1, mapper) as (GlobalState) -> WelcomeViewState
) {
    /**
     * Unlike store and mapper, which go only to the superclass, the effects provider is kept as a
     * public property.
     */
    val uiEffectsProvider = uiEffectsProvider
}
