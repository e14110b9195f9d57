/*
 * Pairs an editing error with its creation time, so repeated equal errors compare unequal.
 */
package app.mivoria

import com.jalvivo.obvibex.periodtrackerdomain.models.QuameVexEditingError

internal data class QuameVexErrorWrapper(
    val error: QuameVexEditingError,
    val timeStamp: Long = System.currentTimeMillis(),
)
