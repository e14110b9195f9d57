/*
 * Triggers the player's started action; props that are not Video fail the cast with
 * ClassCastException.
 */
package app.course.player

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps

class VideoStartHandler(
    private val props: PageContentProps,
) {
    suspend fun run() {
        (props as PageContentProps.Video).playerActions.onStarted.action()
    }
}
