/*
 * Supplies the body of a DisposableEffect: on start it registers a PlayerListener for the video
 * and returns a PlayerDisposable for teardown.
 */
package app.course.player

import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import kotlinx.coroutines.CoroutineScope

internal class PlayerDisposableEffect(
    private val player: ExoPlayer,
    private val video: PageContentProps.Video,
    private val onVideoEnd: () -> Unit,
    private val scope: CoroutineScope,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val listener = PlayerListener(player, video, onVideoEnd, scope)
        player.addListener(listener)

        // The disposable gets this same listener instance, so removeListener matches what
        // addListener registered.
        return PlayerDisposable(
            player = player,
            listener = listener,
        )
    }
}
