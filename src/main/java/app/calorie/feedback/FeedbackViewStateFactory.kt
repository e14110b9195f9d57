/*
 * Builds a new FeedbackViewStateFlow on each get() from the global store's state flow. It casts
 * the mapper factory's product to AiFeedbackActionHolder and uses its mapToViewState to turn
 * global state into view state.
 */
package app.calorie.feedback

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

internal class FeedbackViewStateFactory(
    store: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapper: CalorieFeedbackFactory,
) : Factory<FeedbackViewStateFlow> {
    private val store: Provider<GlobalStateMachine> = store

    override fun get(): FeedbackViewStateFlow =
        FeedbackViewStateFlow(store.get().state, (viewStateMapper.get() as AiFeedbackActionHolder)::mapToViewState)
}
