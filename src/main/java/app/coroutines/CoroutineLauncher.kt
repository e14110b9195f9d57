package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts work that outlives its caller (a listener callback) in the app's own scope, with the
 * shared exception handler, so the caller returns at once.
 */
object CoroutineLauncher {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + AppCoroutineContext.element)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
