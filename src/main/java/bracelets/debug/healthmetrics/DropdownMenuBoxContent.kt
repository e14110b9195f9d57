/*
 * Composable content for an exposed dropdown box that shows the selected source's name in a text
 * field and lists the view state's sources in a menu below it. The menu items from
 * DropdownItemsContent share the same expanded and selectedSource states, so picking one changes
 * what this field shows on the next composition.
 */
package bracelets.debug.healthmetrics

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.compose.runtime.internal.rememberComposableLambda
import io.intercom.android.sdk.survey.ui.questiontype.files.m_2
import kotlin.jvm.functions.Function3
import app.ui.history.SwitchViewModelLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState

class DropdownMenuBoxContent(
    val metrics: HealthDataViewState,
    val selectedSource: MutableState<HealthDataPointSource>,
    val expanded: MutableState<Boolean>,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {

    override fun invoke(p1: ExposedDropdownMenuBoxScope, p2: Composer, p3: Int) {
        // Marks whether the scope changed since the last composition
        val dirty = if ((p3 and 6) == 0) {
            // Bit 8 chooses changedInstance over changed; a changed scope adds 4, an unchanged one
            // adds 2. For example, p3 of 0 with a changed scope gives dirty 4.
            p3 or (if (if ((p3 and 8) == 0) p2.changed(p1) else p2.changedInstance(p1)) 4 else 2)
        } else {
            p3
        }
        // Skips only when the masked bits equal 18 and the composer allows skipping: dirty 0x12
        // skips, while 0x14 (scope changed) gives 0x10 and recomposes.
        if (((dirty and 0x13) != 18 || !p2.skipping)) {
            val selectedSourceText = selectedSource.value.name
            val modifier = p1.e(Modifier, "PrimaryNotEditable").fillMaxWidth(1.0f)
            var onValueChange = p2.rememberedValue()
            // Remembered slots are read in call order, so this read must stay before the dismiss
            // lambda's read. Each callback is created only on the first composition.
            if (onValueChange === Composer.Empty) {
                onValueChange = m_2(1)
                p2.updateRememberedValue(onValueChange)
            }
            TextField(
                selectedSourceText, onValueChange as (String) -> Unit, modifier, false, true, null, null, null,
                rememberComposableLambda(-1353214914, true, DropdownTrailingIcon(expanded), p2, 0), null, false, null, null, null, false, 0, 0,
                null, null, p2, 805330992, 0, 0, 8388072
            )
            val expandedValue = expanded.value
            var onDismissRequest = p2.rememberedValue()
            if (onDismissRequest === Composer.Empty) {
                onDismissRequest = SwitchViewModelLambda(2, expanded)
                p2.updateRememberedValue(onDismissRequest)
            }
            // The scope's change bits from dirty are shifted left three into the 0x70 field of
            // this flags argument, next to the constant 6.
            p1.a(
                expandedValue, onDismissRequest as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f,
                rememberComposableLambda(-834307963, true, DropdownItemsContent(metrics, expanded, selectedSource), p2, 0),
                p2, 48, 6 or ((dirty shl 3) and 0x70), 1020
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
