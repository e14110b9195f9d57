/*
 * Shows the recovery info dialog with a fade in and out. It can also make the hosting dialog
 * window draw edge to edge, with transparent system bars and dark bar icons.
 */
package app.ui.recovery

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

@Composable
fun RecoveryInfoModal(
    isVisible: Boolean,
    modifier: Modifier?,
    onDismiss: () -> Unit,
    onSkip: () -> Unit,
    onAction: () -> Unit,
    onNext: () -> Unit,
) {
    // The caller's modifier is not applied: the animated block takes the default one.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Arguments follow the content's constructor order, so onNext, not onDismiss, becomes the
        // dialog's dismiss request; the content object is built and then called right away with
        // the animation scope.
        RecoveryVisibilityContent(
            isVisible,
            onDismiss,
            onNext,
            onSkip,
            onAction
        )(this)
    }
}

@Composable
fun ApplyTransparentStatusBar() {
    // The cast throws a ClassCastException unless the parent view provides a dialog window, so
    // this only works when called from inside a Dialog.
    val view = LocalView.current.parent as View
    val window = (view as DialogWindowProvider).window
    // Turning off decor fitting lets the content draw behind the system bars, which the zero
    // (transparent) colors below then leave visible.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = 0
    window.navigationBarColor = 0
    window.isStatusBarContrastEnforced = false
    window.isNavigationBarContrastEnforced = false
    // The compat controller picks the insets controller for the running API level itself.
    val insetsController = WindowInsetsControllerCompat(window, view)
    // Light appearance draws dark icons on the now transparent bars.
    insetsController.isAppearanceLightStatusBars = true
    insetsController.isAppearanceLightNavigationBars = true
}
