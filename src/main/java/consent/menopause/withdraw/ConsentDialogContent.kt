/*
 * Content lambda, given PaddingValues, that shows the withdrawal consent dialog for menopause
 * analytical purposes. It works out whether paddingValues changed and skips when nothing did.
 * Otherwise it remembers a cancel callback and a confirm callback built from scope and state, and
 * passes them with the title, description and button string resources to ConsentDialog.
 */
package consent.menopause.withdraw

import androidx.camera.camera2.internal.l5_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ui.ConsentDialog
import com.jalvivo.workoutme.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues

private class ConsentDialogContent(
    private val scope: CoroutineScope,
    private val state: ConsentsViewModel,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // If the caller left the padding bits of changed at 0, padding's change state is unknown.
        // It is then checked here, with 4 meaning changed and 2 meaning the same.
        val needsDark = (changed and 6) == 0
        var currentChanged = changed
        if (needsDark) {
            currentChanged = currentChanged or if (composer.changed(paddingValues)) 4 else 2
        }
        // The mask 0x13 keeps bits 0, 1 and 4. Example: changed = 16 with equal padding becomes 16
        // or 2 = 18, and 18 and 0x13 = 18, so the dialog is skipped if the composer is skipping.
        if ((currentChanged and 0x13) != 18 || !composer.skipping) {
            val modifier = Modifier.padding(paddingValues)
            val cancelChanged = composer.changedInstance(scope) or composer.changedInstance(state)
            // Each rememberedValue call moves on to the next slot, so the cancel slot and then the
            // confirm slot must be read in this fixed order on every composition.
            var onCancel = composer.rememberedValue()
            if (cancelChanged || onCancel === Composer.Empty) {
                onCancel = l5_2(1, scope, state)
                composer.updateRememberedValue(onCancel)
            }
            val confirmChanged = composer.changedInstance(scope) or composer.changedInstance(state)
            var onConfirm = composer.rememberedValue()
            if (confirmChanged || onConfirm === Composer.Empty) {
                onConfirm = EmptyLambda(0, scope, state)
                composer.updateRememberedValue(onConfirm)
            }
            @Suppress("UNCHECKED_CAST")
            ConsentDialog(
                null,
                R.string.menopause_withdraw_analytical_screen_purposes_consent_title,
                R.string.menopause_withdraw_analytical_screen_purposes_consent_description,
                5,
                R.string.menopause_withdraw_consent_cancel_button,
                onCancel as Function0<Unit>,
                R.string.menopause_withdraw_consent_confirm_button,
                onConfirm as Function0<Unit>,
                modifier,
                composer,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
