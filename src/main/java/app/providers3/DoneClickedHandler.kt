/*
 * On DoneClicked, tells the article middleware that the chapter is finished and passes the active
 * chapter state. Nothing happens unless both CBT content and the active chapter are Loaded. Any
 * other action type or a non-GlobalState state fails its cast.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DoneClickedHandler<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val doneClicked = action as CongratsAction.DoneClicked
        val appState = state as GlobalState
        when (val cbtState = appState.cbtState) {
            is CbtState.Loaded -> {
                when (val chapterState = cbtState.activeChapterState) {
                    is ReadingState.Loaded -> {
                        owner.articleMiddleware.chapterFinished(chapterState)
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

}
