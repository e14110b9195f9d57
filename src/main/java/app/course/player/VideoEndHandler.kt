/*
 * Fires the video's ended action, then hides the overlay. Props must be the Video case, or the
 * cast throws ClassCastException.
 */
package app.course.player

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps

class VideoEndHandler(
    private val props: PageContentProps,
    private val visibility: MutableState<Boolean>,
) {
    suspend fun run() {
        (props as PageContentProps.Video).playerActions.onEnded.action()
        visibility.value = false
    }
}
