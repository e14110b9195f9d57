/*
 * Holds the state of getVersionedProgramsContent between suspensions, including a loop over
 * collections. It saves the source list and collection, the iterator and current item, the
 * destination and mapped collections, the current entry, and the index, count, total, offset and
 * position counters. Because each of these is a field, a suspension inside the loop leaves the
 * saved iterator at the same element for the resumed call. invokeSuspend saves the resumed value,
 * flags label and calls getVersionedProgramsContent with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.performance.PerformanceTraceCallback
import app.performance.PerformanceTraceConfig
import app.velrerix.VelreRixEntity
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [73, 81, 99, 115], m = "getVersionedProgramsContent")
class GetVersionedProgramsContentContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var list: List<*>? = null

    @JvmField var config: PerformanceTraceConfig? = null

    @JvmField var callback: PerformanceTraceCallback? = null

    @JvmField var collection: Collection<*>? = null

    @JvmField var currentItem: Any? = null

    @JvmField var fallbackCallback: PerformanceTraceCallback? = null

    @JvmField var entry: VelreRixEntity? = null

    @JvmField var destination: Collection<*>? = null

    @JvmField var items: Collection<*>? = null

    @JvmField var iterator: Iterator<*>? = null

    @JvmField var mappedItems: Collection<*>? = null

    @JvmField var currentEntry: VelreRixEntity? = null

    @JvmField var entries: List<*>? = null

    @JvmField var index: Int = 0

    @JvmField var count: Int = 0

    @JvmField var total: Int = 0

    @JvmField var offset: Int = 0

    @JvmField var position: Int = 0

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Sets the sign bit of label and leaves its low bits as they were.
        label = label or Int.MIN_VALUE
        return repository.getVersionedProgramsContent(null, this)
    }
}
