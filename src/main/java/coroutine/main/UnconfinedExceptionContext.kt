/*
 * Supplies a CoroutineExceptionHandler element that prints the stack trace of each exception it
 * receives. Prints are serialized on one lock shared by all instances. The companion's instance is
 * the one ExceptionHandlerElement forwards to.
 */
package coroutine.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UnconfinedExceptionContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

  /**
   * Pairs with ExceptionHandlerElement.equals, so equality holds in both directions.
   */
  override fun equals(other: Any?): Boolean = other is UnconfinedExceptionContext || other is ExceptionHandlerElement

  // Takes the lock and prints the exception's stack trace.
  override fun handleException(context: CoroutineContext, exception: Throwable) = synchronized(coroutineStateLock) { exception.printStackTrace() }

  companion object {
    /**
     * Created once when the companion initializes and reused by every ExceptionHandlerElement.
     */
    val instance: UnconfinedExceptionContext = UnconfinedExceptionContext()
    private val coroutineStateLock = Any()

    init {
      ArrayList<Any>()
      LinkedHashMap<Any, Any>()
    }
  }
}
