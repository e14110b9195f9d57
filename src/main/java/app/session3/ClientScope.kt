/*
 * Gives a client-wide coroutine scope whose context combines a supervisor job, the base client
 * contexts and a client scope element.
 */
package app.session3

import coroutinecontext.ClientContexts
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import scopeelements.ClientScopeElement

class ClientScope : CoroutineScope {
    /**
     * Because of the SupervisorJob, a failing child coroutine does not cancel its siblings or this
     * scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ClientContexts.base + ClientScopeElement())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
