package consent.screen

import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider

/**
 * The consent view model's dependencies: the store and the view state mapper, read by
 * ConsentViewModelFactoryImpl at each create call.
 */
internal class ConsentDependenciesFactory(
    val stateMachine: Provider<GlobalStateMachine>,
    val viewStateMapper: Provider<ConsentViewStateMapper>,
)
