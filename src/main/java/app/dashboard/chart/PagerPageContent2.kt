/*
 * Adapts content that needs a current-page flag to the pager's page signature.
 */
package app.dashboard.chart

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerPageContent2(
    private val content: @Composable PagerScope.(Int, Boolean) -> Unit,
    private val pagerState: PagerState,
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // Reading currentPage in composition recomposes the page whenever it changes, so the flag
        // stays in step.
        val isCurrentPage = page == pagerState.currentPage
        content(scope, page, isCurrentPage)
    }
}
