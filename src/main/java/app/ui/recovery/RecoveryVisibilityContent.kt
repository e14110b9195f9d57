/*
 * Renders the recovery modal as the body of an AnimatedVisibility block. It launches an effect
 * that calls onDismiss whenever isVisible is true, and it opens a dialog that hosts
 * RecoveryModalContent. The dialog's dismiss request goes to onNext, so a back press calls onNext,
 * while taps outside the dialog do nothing.
 */
package app.ui.recovery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import soltebex.ui.RecoveryModalContent

class RecoveryVisibilityContent(
    @JvmField val isVisible: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onNext: () -> Unit,
    @JvmField val onSkip: () -> Unit,
    @JvmField val onAction: () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The effect body is recreated only when the visibility or the callback changes.
        val effect = remember(isVisible, onDismiss) { RecoveryInfoSuspendAction(isVisible, onDismiss) }
        // Keyed only on isVisible, the effect restarts on each change of visibility. When
        // isVisible becomes true it calls onDismiss once; when it becomes false it does nothing.
        LaunchedEffect(isVisible, effect as suspend CoroutineScope.() -> Unit)

        // With usePlatformDefaultWidth false, the content is not limited to the platform's dialog
        // width. With decorFitsSystemWindows false, the window can draw under the system bars.
        Dialog(
            onNext,
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
            ),
        ) {
            (RecoveryModalContent(onNext, onSkip, onAction) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
    }
}
