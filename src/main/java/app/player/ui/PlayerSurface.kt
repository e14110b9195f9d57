/*
 * Hosts a TextureView through AndroidView and attaches the given player to it.
 */
package app.player.ui

import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player

@Composable
fun PlayerSurface(
    player: Player,
    modifier: Modifier
) {
    val view = remember { mutableStateOf<TextureView?>(null) }
    val attachedPlayer = remember { mutableStateOf(null) }
    val factory = remember {
        TextureViewFactory(view)
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        onReset = remember { EmptyTextureViewAction() }
    )
    // Attachment runs only once view holds a TextureView. Keying the effect on both view and
    // player relaunches the attach when either changes, and the same remembered attachedPlayer
    // state is handed to every launch.
    view.value?.let { textureView ->
        LaunchedEffect(textureView, player) {
            PlayerSurfaceAttach(player, textureView, attachedPlayer)
        }
    }
}
