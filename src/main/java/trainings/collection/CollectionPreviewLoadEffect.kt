/*
 * Suspending effect that runs the current item's delete action, then clears the loading flag, even
 * when props are null.
 */
package trainings.collection

import androidx.compose.runtime.MutableState

class CollectionPreviewLoadEffect(
    private val propsState: MutableState<CollectionWorkoutListItemProps?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun invoke() {
        // The call is skipped if propsState, delete or action is null.
        propsState.value?.delete?.action?.invoke()
        loadingState.value = false
    }
}
