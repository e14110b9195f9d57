/*
 * Composable body that takes padding and draws the edit-entry screen content inside it; it draws
 * nothing while the view state is null.
 */
package app.solrilor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class InnerPaddingContent(private val state: EditUnusualSolriLorEntryViewState?) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        if (state != null) {
            AddWeightDataPointScreenContent(state, innerPadding)
        }
    }
}
