package app.home.actions

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Passes the feature access state to the content middleware when content is unlocked.
 */
class ContentUpdateEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.UnlockContent, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.UnlockContent, state: GlobalState) {
        // The access state is built from the global state passed with each unlock action, so it is
        // not kept between unlocks.
        middleware.contentMiddleware.updateContent(FeatureAccessStateFactory.create(state))
    }
}
