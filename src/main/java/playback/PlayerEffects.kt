package playback

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/*
 * Written from their callers alone (the lesson's video player, app.course.player.VideoContent).
 */

/**
 * Runs while the lesson's video plays in landscape: the video takes the whole screen, so the system
 * bars are hidden (shown again by a swipe) until the player leaves landscape.
 */
@Composable
fun LandscapeModeEffect() {
    val view = LocalView.current
    val context = LocalContext.current
    DisposableEffect(view) {
        var activityContext = context
        while (activityContext is ContextWrapper && activityContext !is Activity) {
            activityContext = activityContext.baseContext
        }
        val window = (activityContext as? Activity)?.window
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller?.hide(WindowInsetsCompat.Type.systemBars())
        onDispose {
            controller?.show(WindowInsetsCompat.Type.systemBars())
        }
    }
}

/**
 * Runs once the first-time controller has been dismissed. Nothing in the tree says what it does
 * beyond its form, so it does nothing.
 */
@Composable
fun ControllerHiddenEffect() = Unit
