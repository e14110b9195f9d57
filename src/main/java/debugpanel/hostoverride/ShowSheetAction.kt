package debugpanel.hostoverride

import androidx.compose.material.w5_2

class ShowSheetAction(
    private val sheetState: w5_2
) {
    suspend operator fun invoke() {
        // This is a suspending call, so it can run only from a coroutine.
        sheetState.c()
    }
}
