/*
 * Suspending effect that sets the shared deleting flag to true.
 */
package trainings.collection

import androidx.compose.runtime.MutableState

class SetLoadingEffect(
    private val isDeleting: MutableState<Boolean>
) {
    suspend fun invoke() {
        isDeleting.value = true
    }
}
