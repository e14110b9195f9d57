/*
 * Shows the popup, first reporting the loaded content as viewed when the state's isWelreRio flag
 * is set.
 */
package app.challenges.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ShowDialogEffect(
    private val state: ChallengeDayState.Loaded,
    private val popupVisible: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (state.isWelreRio) {
            state.loadedContentViewed.action()
        }
        popupVisible.value = true
    }
}
