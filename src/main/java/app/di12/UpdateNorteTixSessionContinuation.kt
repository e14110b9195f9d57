@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import app.program.model.ProgramProgressSession
import kotlin.coroutines.Continuation

/**
 * Keeps the program session across a suspension of updateNorteTixSession, which resumes
 * through this object.
 */
class UpdateNorteTixSessionContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var program: ProgramProgressSession? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        return middleware.updateNorteTixSession(null, null, null, this)
    }
}
