package coachinfo

import androidx.compose.material3.SheetState

class SetBottomSheetStateAction(
    private val expanded: Boolean,
    private val sheetState: SheetState
) {

    // Moves the sheet into the state that matches [expanded]
    suspend operator fun invoke() {
        // The flag is fixed at construction, so every call takes the same branch.
        if (expanded) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
