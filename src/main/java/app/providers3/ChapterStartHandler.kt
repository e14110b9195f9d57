/*
 * Reduce handler that starts a chapter through the host's chapter middleware; the casts throw
 * unless it gets a NoReadingEvent and a GlobalState.
 */
package app.providers3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChapterStartHandler<InputState, S, A>(
    private val owner: ChapterHost
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        @Suppress("USELESS_CAST") (action as NoReadingEvent)
        @Suppress("UNUSED_VARIABLE") val appState = state as GlobalState
        owner.chapterMiddleware.startChapter()
    }
}
