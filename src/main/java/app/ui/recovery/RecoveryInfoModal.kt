package app.ui.recovery

import android.os.Build
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.util.hash.AnimationSpecs
import animation.VisibilityAnimations
import androidx.compose.runtime.internal.composableLambda
import dialogs.ModalWindowOwner
import viewcompat.InsetsController
import viewcompat.ViewInsetsHandle
import viewcompat.WindowDecor

/**
 * Shows the recovery modal with enter and exit animations driven by isVisible.
 */
fun RecoveryInfoModal(
    isVisible: Boolean,
    modifier: Modifier?,
    onDismiss: () -> Unit,
    onSkip: () -> Unit,
    onAction: () -> Unit,
    onNext: () -> Unit,
    composer: Composer?,
    i: Int,
) {
    val group = composer!!.startRestartGroup(1604373237)
    // Each compared parameter contributes a changed or unchanged bit. The modifier is never
    // compared, so its bits are a constant.
    val changed = i or
        (if (group.changed(isVisible)) 4 else 2) or
        0x30 or
        (if (group.changedInstance(onDismiss)) 256 else 128) or
        (if (group.changedInstance(onSkip)) 2048 else 1024) or
        (if (group.changedInstance(onAction)) 16384 else 8192) or
        (if (group.changedInstance(onNext)) 131072 else 65536)
    val usedModifier: Modifier?
    // The content is emitted unless recomposition can be skipped.
    if (((0x12493 and changed) != 74898 || !group.skipping)) {
        VisibilityAnimations.animatedVisibility(
            isVisible,
            null,
            AnimationSpecs.enterTransition(null, null, null, 15),
            AnimationSpecs.exitTransition(null, null, null, 15),
            null,
            composableLambda(
                group,
                932973517,
                true,
                RecoveryVisibilityContent(
                    isVisible,
                    onDismiss,
                    onNext,
                    onSkip,
                    onAction
                ),
            ),
            group,
            (changed and 0xe) or 0x30d80,
            18,
        )
        // When content is emitted, the caller's modifier is replaced by the default, and the
        // restart lambda receives that default.
        usedModifier = Modifier
    } else {
        group.skipToGroupEnd()
        // When recomposition is skipped, the caller's modifier is passed on to the restart lambda
        // unchanged.
        usedModifier = modifier
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        // Registers a restart lambda with the same arguments, so this group can recompose on its
        // own.
        scope.d = RecoveryInfoModalRestart(isVisible, usedModifier, onDismiss, onSkip, onAction, onNext, i)
    }
}

/**
 * Makes the modal window edge-to-edge, with transparent system bars and dark bar icons.
 */
fun ApplyTransparentStatusBar(
    composer: Composer?,
    i: Int
) {
    val group = composer!!.startRestartGroup(1729378160)
    if ((i != 0 || !group.skipping)) {
        // Assumes the parent of the composition view owns a modal window. Otherwise the cast
        // throws.
        val view = (group.consume(LocalView) as View).parent as View
        val window = (view as ModalWindowOwner).modalWindow
        WindowDecor.setFitsSystemWindows(window, false)
        // Color 0 is fully transparent, so content drawn behind the bars shows through.
        window.statusBarColor = 0
        window.navigationBarColor = 0
        // Stops the system from adding a contrast scrim that would undo the transparent bars.
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
        val viewHandle = ViewInsetsHandle(view)
        // Picks the insets controller for the running API level: 35 and up, 30 to 34, or older.
        val insetsController: InsetsController.Impl = if (Build.VERSION.SDK_INT >= 35) {
            InsetsController.Api35Impl(
                window,
                viewHandle
            )
        } else if (Build.VERSION.SDK_INT >= 30) {
            InsetsController.Api30Impl(
                window,
                viewHandle
            )
        } else {
            InsetsController.LegacyImpl(
                window,
                viewHandle
            )
        }
        insetsController.setLightStatusBars(true)
        insetsController.setLightNavigationBars(true)
    } else {
        group.skipToGroupEnd()
    }
    val scope = group.endRestartGroup()
    if (scope != null) {
        scope.d = ApplyTransparentStatusBarRestart()
    }
}
