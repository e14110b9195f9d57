/*
 * Draws one labeled table row in a ColumnScope with a string-resource label, a chevron icon and a
 * click handler built from viewState and scope. The handler stays in the composition's remembered
 * slot and is replaced only when scope or viewState is a different instance or nothing is stored
 * yet.
 */
package scale.debug

import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import app.compose.draw.StringResources
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope

internal class WeightRecordsRow(
    private val viewState: IxleZaViewState,
    private val scope: CoroutineScope,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        tableRowGroup: ColumnScope,
        composer: Composer,
        i: Int,
    ) {
        // Renders unless (i and 0x11) == 16; e.g. i = 16 skips to composer.skipToGroupEnd().
        if ((i and 0x11) != 16 || !composer.skipping) {
            val label = StringResources.stringResource(R.string.scale_debug_weight_records_title, emptyArray(), composer)
            val iconStartImage = painterResource(R.drawable.ic_chevron, composer, 0)
            // Bitwise or, not ||, so both changedInstance checks run on every pass and the
            // composer's slot reads keep the same order.
            val changed = composer.changedInstance(scope) or composer.changedInstance(viewState)
            var onClick = composer.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                // The stored object is cast to () -> Unit when handed to TableRowLabeled, so it
                // must be callable with no arguments.
                onClick = DietConsentViewModelProvider(viewState, scope)
                composer.updateRememberedValue(onClick)
            }
            TableRowLabeled(
                label, null, null, null, null, iconStartImage, null, null, null, null, 0L, false, false,
                onClick as () -> Unit, null,
                composer, 262144, 0, 24542,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
