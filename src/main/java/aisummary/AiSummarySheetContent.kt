/*
 * Provides a column-scoped composable body for DeleteFoodDialog, building a launch callback and a
 * close callback from the view state, coroutine scope and mutable state. Both are remembered and
 * rebuilt only when the scope or view state instance changes. The navigator is captured but not
 * part of the change check.
 */
package aisummary

import androidx.compose.runtime.Composer
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.DeleteFoodDialog
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class AiSummarySheetContent(
    val viewState: CalorieTrackerAiSummaryViewState,
    val actions: CoroutineScope,
    val navigator: MutableState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping.
        if (((flags and 0x11) != 16 || !composer.skipping)) {
            // Cached callbacks, rebuilt when the captured scope or view state changes
            val launchChanged = composer.changedInstance(actions) or composer.changedInstance(viewState)
            // The launch slot is read before the close slot, and that order must stay fixed so
            // each remembered value keeps its meaning.
            var launch = composer.rememberedValue()
            if (launchChanged || launch == Composer.Empty) {
                launch = AiSummaryLaunchAction(actions, viewState, navigator, 0)
                composer.updateRememberedValue(launch)
            }
            val closeChanged = composer.changedInstance(actions) or composer.changedInstance(viewState)
            var close = composer.rememberedValue()
            if (closeChanged || close == Composer.Empty) {
                close = AiSummaryCloseAction(viewState, actions, navigator)
                composer.updateRememberedValue(close)
            }
            // Launch and close are passed positionally, so swapping them would swap the dialog's
            // two actions.
            DeleteFoodDialog(launch as () -> Unit, close as () -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
