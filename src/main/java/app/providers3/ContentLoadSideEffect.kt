/*
 * On a CBT Load action, asks the content loader to load content. It passes whatever CBT state is
 * current, including Initial, Error or NotAvailable, plus a feature access state built from the
 * global state.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ContentLoadSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as CbtLoadAction.Load
        state as GlobalState
        // This is the same call ContentLoadFromStateSideEffect makes, so both routes load content
        // in the same way.
        owner.contentMiddleware.loadContent(
            cbtState = state.cbtState,
            featureFlagsState = FeatureAccessStateFactory.create(state)
        )
    }
}
