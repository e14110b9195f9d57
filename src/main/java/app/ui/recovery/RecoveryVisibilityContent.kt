package app.ui.recovery

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import async.subscriptions.ComposableLambdas
import composeruntime.Effects
import dialogs.ModalProperties
import dialogs.Modals
import soltebex.ui.RecoveryModalContent

/**
 * Body of the animated visibility block. It starts an effect keyed on visibility and shows the
 * modal popup.
 */
class RecoveryVisibilityContent(
    @JvmField val isVisible: Boolean,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onNext: () -> Unit,
    @JvmField val onSkip: () -> Unit,
    @JvmField val onAction: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int,
    ) {
        // The effect body is recreated only when the visibility or the callback changes.
        val invalid = composer.changed(isVisible) or composer.changed(onDismiss)
        var effect = composer.rememberedValue()
        if (invalid || effect === Composer.Empty) {
            effect = RecoveryInfoSuspendAction(isVisible, onDismiss)
            composer.updateRememberedValue(effect)
        }
        // Keyed on isVisible, so the effect restarts each time visibility flips. Its body calls
        // onDismiss only when visible.
        Effects.launchedEffect(composer, isVisible, effect as Function2<*, *, *>)

        // The popup gets onNext as its first callback, and the modal content gets onNext, onSkip
        // and onAction.
        Modals.ModalPopup(
            onNext,
            ModalProperties(true, false, null, false, false, 36),
            ComposableLambdas.composableLambda(
                589305316,
                RecoveryModalContent(onNext, onSkip, onAction),
                composer,
            ),
            composer,
            432,
            0,
        )
    }
}
