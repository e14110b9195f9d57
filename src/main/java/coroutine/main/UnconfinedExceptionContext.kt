package coroutine.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registers under the CoroutineExceptionHandler key, so adding it to a context replaces any other
 * handler there.
 */
class UnconfinedExceptionContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

  override fun equals(other: Any?): Boolean = other is UnconfinedExceptionContext || other is ExceptionHandlerElement

  // Only takes the lock; the exception itself is not recorded.
  override fun handleException(context: CoroutineContext, exception: Throwable) = synchronized(coroutineStateLock) {}

  companion object {
    /**
     * Shared instance that ExceptionHandlerElement forwards to.
     */
    val instance: UnconfinedExceptionContext = UnconfinedExceptionContext()
    private val coroutineStateLock = Any()

    init {
      ArrayList<Any>()
      LinkedHashMap<Any, Any>()
    }
  }
}
