/*
 * Renders the fitness tracker banner as a padded list item whose click launches a fitness tracker
 * action built from the coroutine scope and the available dashboard state. The action is
 * remembered in the composer and rebuilt only when either object is replaced by a different
 * instance.
 */
package sleep.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fitness.chart.FitnessTrackerBanner
import layout.PaddingModifiers
import app.ui.modifier.ItemScope
import kotlinx.coroutines.CoroutineScope

internal class ActionItemContent(
    val viewModel: CoroutineScope,
    val uiState: DashboardState.Available
) : Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(scope: ItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val view = viewModel
            // The non-short-circuit or makes both changedInstance calls run on every pass, so the
            // composer's slot reads stay in the same order each time.
            val invalid = composer.changedInstance(view) or composer.changedInstance(uiState)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = LaunchFitnessTrackerAction(view, uiState)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            FitnessTrackerBanner(
                48,
                composer,
                PaddingModifiers.paddingSidesDefault(
                    PaddingModifiers.paddingSymmetricDefault(Modifier, 20F, 0F, 2),
                    0F, 32F, 0F, 0F, 13
                ),
                onClick as Function0<Unit>
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
