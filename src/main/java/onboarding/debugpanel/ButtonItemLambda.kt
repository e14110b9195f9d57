/*
 * Renders ButtonsSection as the content of a lazy list item, bound to the view state given at
 * construction.
 */
package onboarding.debugpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ButtonItemLambda(private val viewState: OnboardingDebugPanelViewState,) {
    @Composable
    fun LazyItemScope.Content() {
        ButtonsSection(viewState = viewState)
    }
}
