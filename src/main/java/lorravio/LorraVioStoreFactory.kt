package lorravio

import app.chat.factory.GlobalStateMachine
import app.lorravio.LorraVioViewStateMapper
import dagger.internal.Provider

/**
 * The finished challenge screen's dependencies: the global store and the view state mapper, both
 * fetched when a view model is created.
 */
class LorraVioStoreFactory(
    val globalStoreProvider: Provider<GlobalStateMachine>,
    val viewStateMapperProvider: Provider<LorraVioViewStateMapper>,
)

/**
 * The view model factory's name for the same dependencies.
 */
typealias DietConsentViewModelProvider = LorraVioStoreFactory
