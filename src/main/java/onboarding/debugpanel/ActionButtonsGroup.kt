/*
 * Renders three labeled rows, separated by dividers, each opening its own modal bottom sheet:
 * presets, destinations and skip scenarios. Each click launches a coroutine in the given scope
 * because showing a sheet suspends while it animates, and a click handler cannot suspend.
 */
package onboarding.debugpanel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionButtonsGroup(
    private val scope: CoroutineScope,
    private val presetState: ModalBottomSheetState,
    private val destinationState: ModalBottomSheetState,
    private val skipState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        TableRowLabeled(
            title = stringResource(R.string.onboarding_debug_choose_preset),
            onClick = {
                scope.launch {
                    presetState.show()
                }
            },
        )

        DividerPreview()

        TableRowLabeled(
            title = stringResource(R.string.onboarding_debug_choose_destination),
            onClick = {
                scope.launch {
                    destinationState.show()
                }
            },
        )

        DividerPreview()

        TableRowLabeled(
            title = stringResource(R.string.onboarding_debug_skip_scenario),
            onClick = {
                scope.launch {
                    skipState.show()
                }
            },
        )
    }
}
