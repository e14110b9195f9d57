/*
 * Draws a trial label at the bottom centre of a full-width box inside the caller's BoxScope, using
 * a composable function object built from a loaded purchase state and a visibility flag. Which
 * label appears depends on the state's trial selection.
 */
package app.purchase.trial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TopAppBarContent(
    private val state: NewPurchaseWithTrialViewState.Loaded,
    private val visible: Boolean,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(box: BoxScope) = with(box) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // A selected trial shows TrialLabelSecond and any other case shows TrialLabel; both
            // get the same visibility flag.
            if (state.processPurchaseProps.isTrialSelected) {
                TrialLabelSecond(isDarkTheme = null, isVisible = visible)
            } else {
                TrialLabel(isDarkTheme = null, isVisible = visible)
            }
        }
    }
}
