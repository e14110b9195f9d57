/*
 * Composes the firmware update screen body: the main bottom sheet, a confirmation sheet, and
 * animated content that switches with the update state. The two sheets are shown from `showSheet`
 * and `inProgress`. Each sheet gets a dismiss lambda stored through the composer and rebuilt only
 * when its inputs change. The animated content uses a fade transition and a per-subtype content
 * key. All remembered slots are read positionally, so the order of `rememberedValue` calls below
 * must not change.
 */
package app.actions

import androidx.compose.runtime.Composer
import bottomsheet.BottomSheets
import kotlinx.coroutines.CoroutineScope
import app.render.m3_2
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState

class FirmwareUpdateSheetContent(
    val scope: CoroutineScope,
    val updateState: UpdateState,
    val showSheet: MutableState<Boolean>,
    val inProgress: MutableState<Boolean>,
    val contentState: m3_2,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller has not reported on `paddingValues` (bits 1 and 2 clear), the composer's
        // own comparison sets 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // The mask 0x13 keeps bits 0, 1 and 4. The body is skipped only when the result is 18,
        // that is bit 4 plus an unchanged `paddingValues`, and the composer is skipping.
        if (((changed and 0x13) != 18 || !composer.skipping)) {
            // Main bottom sheet
            val sheetVisible = showSheet.value
            val invalid = composer.changedInstance(scope) or composer.changed(updateState)
            var onDismissRequest = composer.rememberedValue()
            val empty = Composer.Empty
            // The dismiss handler is rebuilt when scope or updateState checks true, or when the
            // stored value is Composer.Empty.
            if (invalid || onDismissRequest === empty) {
                onDismissRequest = SheetDismissRequest(updateState, scope, showSheet)
                composer.updateRememberedValue(onDismissRequest)
            }
            // The sheet body is a remembered composable lambda. SheetActionsContent renders it
            // from the same state, scope and `showSheet`.
            BottomSheets.BottomSheet(
                sheetVisible,
                onDismissRequest as Function0<Unit>,
                null,
                true,
                null,
                0L,
                0L,
                null,
                rememberComposableLambda(1566387898, SheetActionsContent(updateState, scope, showSheet), composer),
                composer,
                100666368,
                244,
            )

            // Confirmation sheet
            val confirmationVisible = inProgress.value
            var onConfirmationDismiss = composer.rememberedValue()
            // This lambda captures only inProgress, so it is created only when the stored value is
            // Composer.Empty and has no change checks.
            if (onConfirmationDismiss === empty) {
                onConfirmationDismiss = HideSheetLambda(0, inProgress)
                composer.updateRememberedValue(onConfirmationDismiss)
            }
            // This sheet passes false where the main sheet passes true, and its body is the
            // confirmation footer bound to `inProgress`.
            BottomSheets.BottomSheet(
                confirmationVisible,
                onConfirmationDismiss as Function0<Unit>,
                null,
                false,
                null,
                0L,
                0L,
                null,
                rememberComposableLambda(914674787, SheetFooterContent(updateState, scope, inProgress), composer),
                composer,
                100663344,
                252,
            )

            // The transition spec and the content key mapper capture nothing, so each is created
            // once and kept for the composition's lifetime.
            var transitionSpec = composer.rememberedValue()
            if (transitionSpec === empty) {
                transitionSpec = FadeTransitionSpec()
                composer.updateRememberedValue(transitionSpec)
            }
            val function = transitionSpec as Function1<Any, Any>
            var labelMapper = composer.rememberedValue()
            if (labelMapper === empty) {
                labelMapper = FirmwareStateLabelMapper(0)
                composer.updateRememberedValue(labelMapper)
            }
            // Targets that give the same key count as the same content. For example, two different
            // Available states both map to "Available" and do not animate between each other,
            // while Available to UpdateInProgress fades over 500 ms.
            androidx.compose.animation.AnimatedContent(
                updateState,
                null,
                function,
                null,
                "",
                labelMapper as Function1<Any, Any>,
                rememberComposableLambda(-1774584472, FirmwareStateContent(paddingValues, contentState, scope, updateState, inProgress), composer),
                composer,
                1794432,
                10,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
