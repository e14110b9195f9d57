/*
 * Pairs a sequential executor with a thread-safe counter that starts at zero.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.utils.executor.SequentialExecutor
import java.util.concurrent.atomic.AtomicInteger

class SequentialTaskState(
    @JvmField val executor: SequentialExecutor
) {
    @JvmField
    val runningCount = AtomicInteger(0)
}
