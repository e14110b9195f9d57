/*
 * Passes the selected article to the chapter middleware together with the active chapter. If the
 * CBT state or the active chapter is not Loaded, the selection is ignored.
 */
package app.providers3

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class ChapterPreviewSideEffect<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        // The cast holds because ChapterHost pairs ArticleSelected with this handler alone.
        action as ReadingAction.ArticleSelected
        state as GlobalState
        val chapterState = state.cbtState
        if (chapterState is CbtState.Loaded) {
            when (val newChapterState = chapterState.activeChapterState) {
                is ReadingState.Loaded -> owner.chapterMiddleware.selectArticle(newChapterState, action.article)
                else -> Unit
            }
        }
    }
}
