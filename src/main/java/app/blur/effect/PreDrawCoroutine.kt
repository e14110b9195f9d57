/*
 * Runs a CancelAllTimersAction for the source node through the executor that of() obtains from the
 * calling coroutine's context.
 */
package app.blur.effect

import scheduling.of
import kotlin.coroutines.coroutineContext

class PreDrawCoroutine(
    private val sourceNode: SourceNode,
) {
    suspend operator fun invoke() {
        coroutineContext
            .of()
            .execute(CancelAllTimersAction(sourceNode))
    }
}
