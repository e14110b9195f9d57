/*
 * Renders SkipSection as the content of a lazy list item. It passes on the three modal bottom
 * sheet states given at construction, in the same order.
 */
package onboarding.debugpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

class DebugPanelThreeStateItemLambda(
    private val firstState: ModalBottomSheetState,
    private val secondState: ModalBottomSheetState,
    private val thirdState: ModalBottomSheetState,
) {
    @Composable
    fun LazyItemScope.Content() {
        SkipSection(
            firstState = firstState,
            secondState = secondState,
            thirdState = thirdState
        )
    }
}
