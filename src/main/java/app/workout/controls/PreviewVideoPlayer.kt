/*
 * Draws a preview's video in a full-size box. The whole surface is one tap target, and a play icon
 * shows while playback is stopped.
 */
package app.workout.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.jalvivo.workoutme.R

/**
 * A preview's video: [player]'s view (no controller) over [backgroundColor]; while not [isPlaying]
 * a play icon is drawn over it. A tap anywhere runs [onPlayClick].
 */
@Composable
fun VideoPlayer(
    player: ExoPlayer,
    isPlaying: Boolean,
    backgroundColor: Color,
    onPlayClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(backgroundColor).clickable(onClick = onPlayClick),
        contentAlignment = Alignment.Center,
    ) {
        // The factory builds the PlayerView once, with its controller off. The update runs again
        // on recomposition, so a different player passed in is attached to the same view.
        AndroidView(
            factory = { context -> PlayerView(context).apply { useController = false } },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.player = player },
        )
        // Drawn after the video, so the icon sits on top, centred by the box. It carries no
        // description, because the box's click holds the action.
        if (!isPlaying) {
            Icon(painter = painterResource(R.drawable.ic_play_fill), contentDescription = null, tint = Color.White)
        }
    }
}
