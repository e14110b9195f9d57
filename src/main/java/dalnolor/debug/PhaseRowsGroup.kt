/*
 * Bottom sheet content that draws one PhaseRow per phase in the view state. Each row shares one
 * handler type that launches duration updates, and dividers separate the rows.
 */
package dalnolor.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.designsystem.bottomsheet.BottomSheetScope
import app.ui.components2.DividerPreview
import kotlinx.coroutines.CoroutineScope

internal class PhaseRowsGroup(
    private val state: DalnoLorDebugViewState,
    private val coroutineScope: CoroutineScope,
    ) : @Composable (BottomSheetScope) -> Unit {

    @Composable
    override fun invoke(scope: BottomSheetScope) {
        state.phases.forEachIndexed { index, item ->

            val onPeriodValueChanged = remember(coroutineScope, state) {
                PhaseSelectedHandler(state, coroutineScope)
            }
            PhaseRow(item, onPeriodValueChanged)

            // Dividers go only between rows. One phase gives no divider, and an empty list draws
            // nothing.
            if (index != state.phases.lastIndex) {
                DividerPreview()
            }
        }
    }
}
