/*
 * Provides a column-scoped composable body that remembers two callbacks built from the view state,
 * coroutine scope and mutable state, then passes them to LeaveEditWeightDialog as its two actions.
 * Each callback is rebuilt only when the scope or view state instance differs from the last
 * composition. The navigator is captured but not compared, so a new navigator alone keeps the old
 * callbacks.
 */
package aisummary

import androidx.compose.runtime.Composer
import app.weightinput.LeaveEditWeightDialog
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import kotlin.Unit
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class AiSummaryBottomSheetContent2(
    val viewState: CalorieTrackerAiSummaryViewState,
    val actions: CoroutineScope,
    val navigator: MutableState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ColumnScope,
        composer: Composer,
        flags: Int
    ) {
        // The body runs unless the masked flags equal 16 and the composer reports it may skip; in
        // that case the whole group is skipped.
        if (((flags and 0x11) != 16 || !composer.skipping)) {
            // Cached callbacks, rebuilt when the captured scope or view state changes
            val primaryChanged = composer.changedInstance(actions) or composer.changedInstance(viewState)
            // Remembered slots are read in call order, so the two remember steps must keep this
            // order on every composition for each slot to hold the same callback.
            var primaryAction = composer.rememberedValue()
            if (primaryChanged || primaryAction == Composer.Empty) {
                primaryAction = MultiActionLambda(
                    actions,
                    viewState,
                    navigator,
                    0
                )
                composer.updateRememberedValue(primaryAction)
            }
            val refreshChanged = composer.changedInstance(actions) or composer.changedInstance(viewState)
            var refreshAction = composer.rememberedValue()
            if (refreshChanged || refreshAction == Composer.Empty) {
                refreshAction = RefreshAiSummaryAction(viewState, actions, navigator)
                composer.updateRememberedValue(refreshAction)
            }
            // The casts rely on both remembered objects being no-argument callbacks.
            LeaveEditWeightDialog(
                primaryAction as () -> Unit,
                refreshAction as () -> Unit,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
