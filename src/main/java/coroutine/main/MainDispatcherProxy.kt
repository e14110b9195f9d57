/*
 * Acts as the Main coroutine dispatcher by forwarding dispatch, yield, dispatch-needed checks and
 * delays to a delegate looked up on every call. The delegate is the holder's current value when it
 * is non-null, otherwise a dispatcher built lazily by the factory. Delay calls fall back to
 * DefaultExecutor when the delegate does not implement Delay. The holder counts in-flight reads
 * and records each reader's location, and it stores an exception when a writer location is present
 * during a read.
 */
package coroutine.main

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher
import measurements.MainDispatcherInitializer

/** Main dispatcher that forwards to the value stored in [holder], or to the lazily created dispatcher when none is set. */
class MainDispatcherProxy(factory: MainDispatcherInitializer) : MainCoroutineDispatcher(), Delay {

  /**
   * Kotlin's default lazy is synchronized, so the factory runs at most once, on the first delegate
   * lookup that finds the holder empty.
   */
  private val mainDispatcher = lazy(factory)
  private val holder = MainDispatcherHolder<CoroutineDispatcher>()

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    delegate.dispatch(context, block)
  }

  override fun dispatchYield(context: CoroutineContext, block: Runnable) = delegate.dispatchYield(context, block)

  override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

  /**
   * If the delegate is not a MainCoroutineDispatcher, the proxy itself serves as its immediate
   * form.
   */
  override val immediate: MainCoroutineDispatcher
    get() = (delegate as? MainCoroutineDispatcher)?.immediate ?: this

  /**
   * Recomputed on each access, so a holder value seen by one dispatch is not cached for the next.
   */
  private val delegate: CoroutineDispatcher
    get() = holder.getCurrentValue() ?: mainDispatcher.value

  /**
   * When the delegate lacks Delay support, DefaultExecutor schedules the resume instead.
   */
  override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
    (delegate as? Delay ?: DefaultExecutor).scheduleResumeAfterDelay(timeMillis, continuation)
  }

  override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
    (delegate as? Delay ?: DefaultExecutor).invokeOnTimeout(timeMillis, block, context)

  private class MainDispatcherHolder<T> {
    @Volatile
    private var `reader$volatile`: Any? = null

    @Volatile
    private var `exceptionWhenReading$volatile`: Any? = null

    @Volatile
    private var `writer$volatile`: Any? = null

    @Volatile
    private var `readers$volatile` = 0

    @Volatile
    private var `_value$volatile`: Any? = null

    // The reader count is raised before the value is read and lowered right after, so a nonzero
    // count means a read is in progress.
    fun getCurrentValue(): T? {
      markReading()
      @Suppress("UNCHECKED_CAST")
      val value = valueUpdater[this] as T?
      readersUpdater.decrementAndGet(this)
      return value
    }

    // A Throwable captures this reader's stack. If a writer location is recorded, an
    // IllegalStateException chained to it is stored rather than thrown.
    private fun markReading() {
      readerUpdater[this] = Throwable("reader location")
      readersUpdater.incrementAndGet(this)

      val writerLocation = writerUpdater[this] as Throwable?
      if (writerLocation != null) {
        exceptionUpdater[this] = IllegalStateException("Dispatchers.Main is used concurrently with setting it", writerLocation)
      }
    }

    // Field updaters take the volatile field names from property references, so renaming a field
    // keeps the updaters pointing at it. Each target must stay volatile and typed Any? or Int to
    // match its updater.
    companion object {

      private val readerUpdater =
        AtomicReferenceFieldUpdater.newUpdater(MainDispatcherHolder::class.java, Any::class.java, MainDispatcherHolder<*>::`reader$volatile`.name)
      private val readersUpdater =
        AtomicIntegerFieldUpdater.newUpdater(MainDispatcherHolder::class.java, MainDispatcherHolder<*>::`readers$volatile`.name)
      private val writerUpdater =
        AtomicReferenceFieldUpdater.newUpdater(MainDispatcherHolder::class.java, Any::class.java, MainDispatcherHolder<*>::`writer$volatile`.name)
      private val exceptionUpdater = AtomicReferenceFieldUpdater.newUpdater(
        MainDispatcherHolder::class.java,
        Any::class.java,
        MainDispatcherHolder<*>::`exceptionWhenReading$volatile`.name
      )
      private val valueUpdater =
        AtomicReferenceFieldUpdater.newUpdater(MainDispatcherHolder::class.java, Any::class.java, MainDispatcherHolder<*>::`_value$volatile`.name)
    }
  }
}
