/*
 * Shows a fullscreen tap-absorbing scrim with a centered spinner whose visibility lags the visible
 * flag: it appears only after 200 ms and, once shown, stays for at least 1000 ms. produceState
 * restarts on every change of visible and cancels any pending delay, so a load finishing within
 * 200 ms never shows the loader.
 */
package app.loader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import kotlinx.coroutines.delay

@Composable
fun FullscreenLoader(
    visible: Boolean,
    modifier: Modifier = Modifier,
    background: Color = LocaleTheme.colorsLocal.current.overlayColor,
    onNavBackClick: () -> Unit = {}
) {
    // Remembered across recompositions so the hide branch can measure how long the loader has been
    // on screen.
    val lastShownAt = remember { mutableLongStateOf(0L) }

    // Shows the loader after 200 ms and, once shown, keeps it visible for at least 1000 ms.
    val showInternal by produceState(initialValue = visible, visible) {
        if (visible) {
            delay(200)
            lastShownAt.longValue = System.currentTimeMillis()
            value = true
        } else {
            // Only a loader that actually appeared is held; a show cancelled during its 200 ms
            // delay hides at once.
            if (value) {
                val now = System.currentTimeMillis()
                val elapsed = now - lastShownAt.longValue
                // Example: shown at t=0 and hidden at t=300 gives remaining 700, so it stays 700
                // ms longer; after 1500 ms remaining is negative and it hides immediately.
                val remaining = 1000L - elapsed
                if (remaining > 0) delay(remaining)
            }
            value = false
        }
    }

    AnimatedVisibility(
        visible = showInternal,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(200))
    ) {
        val mutableSource = remember { MutableInteractionSource() }
        // The clickable with no indication consumes taps without a ripple, so content underneath
        // cannot be touched and every tap goes to onNavBackClick.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxSize().clickable(interactionSource = mutableSource, indication = null, onClick = onNavBackClick)
                .background(background, RectangleShape)
        ) {
            Box(
                modifier = Modifier.size(56.dp).align(Alignment.Center).background(LocaleTheme.colorsLocal.current.loaderBackgroundColor, CircleShape).testTag("FullscreenLoaderTestTag")
            ) {
                FullscreenLoaderPreview(Modifier.align(Alignment.Center))
            }
        }
    }
}
