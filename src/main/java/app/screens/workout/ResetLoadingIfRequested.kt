/*
 * Sets loadingState to false only when shouldReset is true. Otherwise it makes no write.
 */
package app.screens.workout

import androidx.compose.runtime.MutableState

suspend fun ResetLoadingIfRequested(shouldReset: Boolean, loadingState: MutableState<Boolean>) {
        if (shouldReset) {
            loadingState.value = false
        }
}
