/*
 * Invoking it suspends until the bottom sheet state's show call returns.
 */
package debugpanel.hostoverride

import androidx.compose.material.ModalBottomSheetState

class ShowSheetAction(
    private val sheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
