@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.performance.PerformanceTraceCallback
import app.performance.PerformanceTraceConfig
import app.velrerix.VelreRixEntity
import com.jalvivo.obvibex.domain.core.utils.monitoring.PerformanceTraceSource
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/**
 * State for getActualVelreRix kept between resumptions: trace config, sources and
 * callbacks, plus the entity and list read so far.
 */
@DebugMetadata(c = "com.jalvivo.obvibex.datapersonalprogram.repository.NorteTixRepositoryImpl", f = "NorteTixRepositoryImpl.kt", l = [133, 145], m = "getActualVelreRix")
class GetActualVelreRixContinuation(
    @JvmField val repository: NorteTixRepositoryImpl,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    @JvmField var config: PerformanceTraceConfig? = null

    @JvmField var source: PerformanceTraceSource? = null

    @JvmField var callback: PerformanceTraceCallback? = null

    @JvmField var fallbackSource: PerformanceTraceSource? = null

    @JvmField var fallbackCallback: PerformanceTraceCallback? = null

    @JvmField var entry: VelreRixEntity? = null

    @JvmField var list: List<*>? = null

    @JvmField var result: Any? = null

    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The repository's state machine reads the raw value, not the Result wrapper
        this.result = result.value
        // Sets the sign bit and keeps the state number in the lower bits.
        label = label or Int.MIN_VALUE
        // The return value passes straight through to the caller.
        return repository.getActualVelreRix(null, this)
    }
}
