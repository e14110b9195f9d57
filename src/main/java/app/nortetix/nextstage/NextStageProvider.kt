/*
 * Builds one of two objects on each get call, chosen by id, from an untyped provider and
 * dependency factory.
 */
package app.nortetix.nextstage

import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import course.mapper.CommentsPropsMapper
import course.mapper.CommentsViewStateMapper
import course.mapper.DependentFactory
import dagger.internal.Factory
import dagger.internal.Provider

// Shared provider: the id selects which of the two objects gets built.
internal class NextStageProvider(
    private val provider: Provider<*>,
    private val dependency: Factory<*>,
    private val id: Int,
) : Factory<Any> {
    override fun get(): Any = when (id) {
        // Id 0 needs a GlobalStateMachine provider and a ProviderFactory dependency, or the casts
        // throw.
        0 -> {
            val store = provider.get() as GlobalStateMachine
            val mapper = (dependency as ProviderFactory).get()
            // The mapper is fetched once here and captured by the lambda.
            NextStageStateHolder(
                stateFlow = store.state,
                mapper = { state -> state.mapToViewState(mapper) }
            )
        }
        else -> {
            // Any other id builds a CommentsViewStateMapper from an ActionDispatcher.
            val actionDispatcher = provider.get() as ActionDispatcher
            val propsMapper = (dependency as DependentFactory).get() as CommentsPropsMapper
            CommentsViewStateMapper(actionDispatcher, propsMapper)
        }
    }
}
