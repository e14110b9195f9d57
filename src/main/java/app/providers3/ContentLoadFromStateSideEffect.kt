/*
 * Triggered by state rather than by an action, this handler asks the content loader to load
 * content. It passes the current CBT state as is, plus a feature access state built from the
 * global state.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.StateHandler

class ContentLoadFromStateSideEffect<InputState>(
    private val owner: ChapterHost
) : StateHandler<InputState> {

    override suspend fun handle(state: InputState) {
        state as GlobalState
        owner.contentMiddleware.loadContent(
            cbtState = state.cbtState,
            featureFlagsState = FeatureAccessStateFactory.create(state)
        )
    }
}
