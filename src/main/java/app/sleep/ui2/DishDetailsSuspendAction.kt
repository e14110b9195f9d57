/*
 * Runs the stored callback when invoked as a suspend function; the scope argument is not used.
 */
package app.sleep.ui2

import kotlinx.coroutines.CoroutineScope

internal class DishDetailsSuspendAction(
    private val onAction: Function0<Unit>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onAction()
    }
}
