/*
 * Forwards a CBT chapter click to the items delegate's loadPage, passing the chapter number and id
 * straight from the action.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Loads a specific CBT chapter page when chapter is clicked.
 */
class ItemsLoadPageEffect(
    val middleware: SolteBexMiddleware
) : ReduceHandler<HomeAction.CbtChapterClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.CbtChapterClicked, state: GlobalState) {
        // Global state is not read, and loadPage is not a suspending call.
        middleware.itemsMiddleware.loadPage(
            chapterNumber = action.chapterNumber,
            chapterId = action.chapterId
        )
    }
}
