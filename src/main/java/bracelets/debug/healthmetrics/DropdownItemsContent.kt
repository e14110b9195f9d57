package bracelets.debug.healthmetrics

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState

/**
 * One dropdown row per entry of metrics.availableSources; an empty list gives a menu with no rows.
 */
class DropdownItemsContent(
    val metrics: HealthDataViewState,
    val expanded: MutableState<Boolean>,
    val selectedSource: MutableState<HealthDataPointSource>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(p1: ColumnScope, composer: Composer, p3: Int) {
        // Skips the content when recomposition is not required
        if (((p3 and 0x11) != 16 || !composer.skipping)) {
            for (source in metrics.availableSources) {
                val text = rememberComposableLambda(1919897859, true, DropdownItemText(source), composer, 0)
                val changed = composer.changed(source.ordinal)
                var onClick = composer.rememberedValue()
                // A new SelectSourceAction is built only when composer.t reports the ordinal
                // changed or the stored value is the Composer.Empty marker; otherwise the stored
                // one is reused.
                if (changed || onClick === Composer.Empty) {
                    onClick = SelectSourceAction(source, expanded, selectedSource)
                    composer.updateRememberedValue(onClick)
                }
                DropdownMenuItem(text, onClick as () -> Unit, null, false, null, null, composer, 6)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
