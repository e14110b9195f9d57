package coachinfo

import androidx.compose.material3.wc_2

class SetBottomSheetStateAction(
    private val expanded: Boolean,
    private val sheetState: wc_2
) {

    // Moves the sheet into the state that matches [expanded]
    suspend operator fun invoke() {
        // The flag is fixed at construction, so every call takes the same branch.
        if (expanded) {
            sheetState.g()
        } else {
            sheetState.d()
        }
    }
}
