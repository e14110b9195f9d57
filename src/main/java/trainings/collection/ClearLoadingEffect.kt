/*
 * Suspending effect that sets the shared loading flag back to false.
 */
package trainings.collection

import androidx.compose.runtime.MutableState

class ClearLoadingEffect(
    private val isLoading: MutableState<Boolean>
) {
    suspend fun invoke() {
        isLoading.value = false
    }
}
