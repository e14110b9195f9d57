/*
 * Holds a shared zero-length continuation array for reuse.
 */
package flow.internal

import kotlin.coroutines.Continuation

object SharedFlowConstants {
    @JvmField
    val EMPTY_SLOTS = arrayOfNulls<Continuation<Unit>?>(0)
}
