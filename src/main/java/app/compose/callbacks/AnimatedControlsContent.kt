/*
 * Draws the playback control bar as a full-width ConstraintLayout on the theme's controls
 * background, passing its layout scope, the props, the coroutine scope and both callbacks to
 * PlaybackControlsContent.
 */
package app.compose.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import app.longvideo.player.LongPlaybackControlsProps
import app.theme.LocaleTheme
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.AnimatedControlsContent(
    state: LongPlaybackControlsProps,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    onNext: () -> Unit,
) {
    // Background comes before clip in the chain, so it is drawn as a full rectangle and the 8
    // percent rounded clip affects only what is drawn inside.
    val modifier = Modifier.fillMaxWidth().background(LocaleTheme.colorsLocal.current.controlsBackground, RectangleShape)
        .clip(RoundedCornerShape(8))
    ConstraintLayout(modifier = modifier) {
        // The remembered Unit state uses neverEqualPolicy, so every write counts as a change
        // though the value stays Unit; the empty lambda is a no-op callback.
        PlaybackControlsContent(
            remember { mutableStateOf(Unit, neverEqualPolicy()) }, this, {},
            state,
            onDismiss,
            scope,
            onNext
        )
    }
}
