/*
 * Renders StateSection as the content of a lazy list item for the view state fixed at
 * construction.
 */
package onboarding.debugpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ViewStateItemLambda(private val viewState: OnboardingDebugPanelViewState) {
    @Composable
    fun LazyItemScope.Content() {
        StateSection(viewState = viewState)
    }
}
