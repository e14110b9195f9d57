/*
 * Moves focus to the given requester, but only once the sheet has settled in the expanded state.
 */
package app.search.suggestion

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.focus.FocusRequester

internal fun expandSheet(sheetState: SheetState, focusRequester: FocusRequester) {
    // Any other sheet value leaves focus unchanged.
    when (sheetState.currentValue) {
        SheetValue.Expanded -> {
            focusRequester.requestFocus()
        }
        else -> {}
    }
}
