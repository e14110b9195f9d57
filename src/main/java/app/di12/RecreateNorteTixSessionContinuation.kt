@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import app.program.model.ProgramProgressSession
import kotlin.coroutines.Continuation
import braratix.SessionState2

/**
 * Keeps session, program, attempt and step across suspensions. recreateNorteTixSession is
 * re-entered with this object when the coroutine resumes.
 */
class RecreateNorteTixSessionContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var session: SessionState2? = null
    var program: ProgramProgressSession? = null
    var attempt: Int = 0
    var step: Int = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        return middleware.recreateNorteTixSession(0, null, null, this)
    }
}
