/*
 * A no-argument callback whose behavior is chosen by kind. A kind of 0 launches a
 * LoadedStateCoroutine for a Loaded state, 1 copies an attachment's hash into an audio state, and
 * any other value launches a SearchStateCoroutine.
 */
package app.foodscore2

import attachments.AttachmentUiState
import audio.AudioAttachmentState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.SearchStateCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewStateAction(
    private val kind: Int,
    private val receiver: Any,
    private val argument: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if receiver and argument do not match the
                // kind, so callers must pair them correctly.
                val scope = receiver as CoroutineScope
                val state = argument as FoodScoreState2.Loaded
                scope.launch {
                    LoadedStateCoroutine(state).invoke()
                }
            }
            1 -> {
                val attachmentState = receiver as AttachmentUiState
                val audioState = argument as AudioAttachmentState
                // A null attachment stores 0 as the hash.
                audioState.setHash(attachmentState.attachment?.hashCode() ?: 0)
            }
            else -> {
                val scope = receiver as CoroutineScope
                val state = argument as CalorieTrackerSearchViewState
                scope.launch {
                    SearchStateCoroutine(state).invoke()
                }
            }
        }
    }
}
