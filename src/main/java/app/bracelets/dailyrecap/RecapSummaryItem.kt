/*
 * Lazy-list item that shows the recap summary from the loaded state across the full width, tagged
 * for UI tests.
 */
package app.bracelets.dailyrecap

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui2.GardeLiaSummary

internal class RecapSummaryItem(
    private val state: GardeLiaState.Loaded,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.fillMaxWidth(fraction = 1.0f).testTag("gardeLiaSummarySection")
        GardeLiaSummary(
            summary = state.summary,
            bottomPadding = if (state.isFirstTimeSeen) 0.dp else 24.dp,
            modifier = modifier,
        )
    }
}
