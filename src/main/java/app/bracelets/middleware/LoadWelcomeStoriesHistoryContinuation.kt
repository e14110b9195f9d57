@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import app.redux.ActionDispatcher
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the dispatcher and first-load flag of loadWelvoNorStoriesHistory across suspension so
 * both survive the resume.
 */
class LoadWelcomeStoriesHistoryContinuation(
    val outer: WelvoNorStoriesHandler,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var storiesUseCase: ActionDispatcher? = null
    var isFirstLoad = false

    var suspendResult: Any? = null
    var resumeFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // the sign bit tells the outer state machine that it is being resumed
        resumeFlags = resumeFlags or 0x80000000.toInt()
        return outer.loadWelvoNorStoriesHistory(this)
    }
}
