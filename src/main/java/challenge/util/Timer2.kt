/*
 * Keeps a ticking timer's elapsed time and running flag in Compose state so readers recompose on
 * change; interval is a plain value fixed at construction.
 */
package challenge.util

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal class Timer2(
    running: Boolean = true,
    elapsed: Long = 0L,
    val interval: Long = 500L,
) {
    val elapsed: MutableLongState = mutableLongStateOf(elapsed)
    val running: MutableState<Boolean> = mutableStateOf(running, structuralEqualityPolicy())

    companion object {

        // Stores elapsed, running and interval in that order; restore reads them back by index
        // with casts, so both orders must match.
        val ListSaver: Saver<Timer2, Any> = listSaver(
            save = {
                listOf(
                    it.elapsed.longValue,
                    it.running.value,
                    it.interval
                )
            },
            restore = {
                Timer2(
                    elapsed = it[0] as Long,
                    running = it[1] as Boolean,
                    interval = it[2] as Long
                )
            }
        )
    }
}
