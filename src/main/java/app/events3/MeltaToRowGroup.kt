/*
 * Renders a bottom-sheet group of two tappable labeled rows, height and then units, separated by a
 * divider. Each row reads its value from the shared state, and its click hands the coroutine scope
 * to the state's matching callback.
 */
package app.events3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import androidx.compose.ui.res.painterResource
import app.designsystem.bottomsheet.BottomSheetScope
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R

class MeltaToRowGroup(
    private val actions: CoroutineScope,
    private val state: PersonalDetailsViewState,
) {

        /**
         * As an extension on BottomSheetScope, this can only be called where a bottom sheet scope
         * is the receiver.
         */
        @Composable
        operator fun BottomSheetScope.invoke() {
            val heightTitle = stringResource(R.string.profile_height)
            val heightValue = state.height
            val heightIcon = painterResource(R.drawable.ic_chevron)
            // Keying remember on actions and state keeps one click lambda across recompositions
            // until either changes.
            val onHeightClick = remember(actions, state) { { state.onHeightClick(actions) } }
            TableRowLabeled(
                title = heightTitle,
                value = heightValue,
                icon = heightIcon,
                onClick = onHeightClick,
            )

            DividerPreview()

            val unitsTitle = stringResource(R.string.profile_units)
            val unitsTitleValue = state.units
            val unitsIcon = painterResource(R.drawable.ic_chevron)
            // Uses the same keys as the height handler, so both handlers are rebuilt together.
            val onUnitClick = remember(actions, state) { { state.onUnitsClick(actions) } }
            TableRowLabeled(
                title = unitsTitle,
                value = unitsTitleValue,
                icon = unitsIcon,
                onClick = onUnitClick,
            )
        }
}
