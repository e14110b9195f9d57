/*
 * Triggers the replay action; props must be Video, or the cast throws ClassCastException.
 */
package app.course.player

import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps

class VideoReplayHandler(
    private val props: PageContentProps,
) {
    suspend fun run() {
        (props as PageContentProps.Video).onReplay.action()
    }
}
