package app.coroutines

import coroutine.main.ExceptionHandlerElement
import kotlin.coroutines.CoroutineContext

/**
 * The context element the app's own coroutine scopes add: the shared exception handler, so a
 * failed launch in such a scope is caught there instead of crashing the process.
 */
object AppCoroutineContext {
    val element: CoroutineContext.Element = ExceptionHandlerElement()
}
