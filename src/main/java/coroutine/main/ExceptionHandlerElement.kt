/*
 * Acts as a CoroutineExceptionHandler whose key, lookups, context arithmetic and exception
 * handling all come from UnconfinedExceptionContext.instance. A context holding this wrapper
 * therefore finds and uses that instance under the handler key.
 */
package coroutine.main

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Forwards every call to the shared [UnconfinedExceptionContext] instance and compares equal to it.
 */
class ExceptionHandlerElement : CoroutineExceptionHandler {

  private val context = UnconfinedExceptionContext.instance

  override val key: CoroutineContext.Key<*>
    get() = context.key

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = context[key]

  /**
   * Fold visits the shared instance rather than this wrapper, so iterating a context built with
   * this element yields the instance.
   */
  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, context)

  override fun plus(context: CoroutineContext): CoroutineContext = this.context.plus(context)

  /**
   * Matches UnconfinedExceptionContext.equals in the other direction, and hashCode uses the
   * instance's hash so both sides hash alike.
   */
  override fun equals(other: Any?): Boolean = other is ExceptionHandlerElement || other is UnconfinedExceptionContext

  override fun hashCode(): Int = UnconfinedExceptionContext.instance.hashCode()

  override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = context.minusKey(key)

  override fun handleException(context: CoroutineContext, exception: Throwable) = this.context.handleException(context, exception)
}
