/*
 * Wraps a click callback as a suspend effect that ignores the scope it is given.
 */
package app.dalsatia

import kotlinx.coroutines.CoroutineScope

class DailyInsightClickEffect(private val onClick: () -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) = onClick()
}
